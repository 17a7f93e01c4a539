/*
 * Creates RemoteLoginPresenter instances for dependency injection. Each get call takes a
 * DataManager and a RemoteAccountManager from their providers, passes them to the constructor,
 * then runs the members injector on the new object.
 */
package net.grandcentrix.insta.enet.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.RemoteAccountManager;

public final class RemoteLoginPresenter_Factory implements Factory<RemoteLoginPresenter>
{
    private final MembersInjector<RemoteLoginPresenter> remoteLoginPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<RemoteAccountManager> remoteAccountManagerProvider;

    public RemoteLoginPresenter_Factory(
            MembersInjector<RemoteLoginPresenter> remoteLoginPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<RemoteAccountManager> remoteAccountManagerProvider)
    {
        this.remoteLoginPresenterMembersInjector = remoteLoginPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.remoteAccountManagerProvider = remoteAccountManagerProvider;
    }

    @Override
    public RemoteLoginPresenter get()
    {
        // Constructor injection happens first and field injection on the finished instance second,
        // so injected fields are set only after the constructor has run.
        return MembersInjectors.injectMembers(remoteLoginPresenterMembersInjector,
                new RemoteLoginPresenter(dataManagerProvider.get(),
                        remoteAccountManagerProvider.get()));
    }

    /**
     * Static entry point that only wraps the three arguments in a new factory; no provider is
     * asked for a value until get is called.
     */
    public static Factory<RemoteLoginPresenter> create(
            MembersInjector<RemoteLoginPresenter> remoteLoginPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<RemoteAccountManager> remoteAccountManagerProvider)
    {
        return new RemoteLoginPresenter_Factory(remoteLoginPresenterMembersInjector,
                dataManagerProvider, remoteAccountManagerProvider);
    }
}
