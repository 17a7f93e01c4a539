/*
 * Builds TadoLoginPresenter instances for dependency injection. Each get() reads one value from
 * each of the five providers, passes them to the package-private constructor, then runs the
 * members injector over the new instance before returning it. create is a static shorthand for the
 * constructor. The providers are stored as given and only read inside get, so whether the
 * dependencies are new or shared objects depends on the providers' own scoping.
 */
package net.grandcentrix.insta.enet.systems.tado;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetTransactionManager;
import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetProjectManager;
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager;

public final class TadoLoginPresenter_Factory implements Factory<TadoLoginPresenter> {
    /**
     * Applied to each presenter after construction in get, through MembersInjectors.injectMembers,
     * which returns the same instance.
     */
    private final MembersInjector<TadoLoginPresenter> tadoLoginPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<EnetThirdPartySystemManager> thirdPartySystemManagerProvider;

    private final Provider<EnetProjectManager> projectManagerProvider;

    private final Provider<EventListener> eventListenerProvider;

    private final Provider<EnetTransactionManager> enetTransactionManagerProvider;

    public TadoLoginPresenter_Factory(
            MembersInjector<TadoLoginPresenter> tadoLoginPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<EnetThirdPartySystemManager> thirdPartySystemManagerProvider,
            Provider<EnetProjectManager> projectManagerProvider,
            Provider<EventListener> eventListenerProvider,
            Provider<EnetTransactionManager> enetTransactionManagerProvider) {
        this.tadoLoginPresenterMembersInjector = tadoLoginPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.thirdPartySystemManagerProvider = thirdPartySystemManagerProvider;
        this.projectManagerProvider = projectManagerProvider;
        this.eventListenerProvider = eventListenerProvider;
        this.enetTransactionManagerProvider = enetTransactionManagerProvider;
    }

    @Override
    public TadoLoginPresenter get() {
        // The argument order must match the presenter constructor: data manager, third-party
        // system manager, project manager, event listener, then transaction manager.
        return MembersInjectors.injectMembers(tadoLoginPresenterMembersInjector, new TadoLoginPresenter(
                dataManagerProvider.get(), thirdPartySystemManagerProvider.get(),
                projectManagerProvider.get(), eventListenerProvider.get(),
                enetTransactionManagerProvider.get()));
    }

    public static Factory<TadoLoginPresenter> create(
            MembersInjector<TadoLoginPresenter> tadoLoginPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<EnetThirdPartySystemManager> thirdPartySystemManagerProvider,
            Provider<EnetProjectManager> projectManagerProvider,
            Provider<EventListener> eventListenerProvider,
            Provider<EnetTransactionManager> enetTransactionManagerProvider) {
        return new TadoLoginPresenter_Factory(tadoLoginPresenterMembersInjector, dataManagerProvider,
                thirdPartySystemManagerProvider, projectManagerProvider, eventListenerProvider,
                enetTransactionManagerProvider);
    }
}
