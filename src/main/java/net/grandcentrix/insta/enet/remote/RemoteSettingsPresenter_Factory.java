/*
 * Dagger Factory for RemoteSettingsPresenter. Each get() call builds a new presenter from the
 * current DataManager, RemoteAccountManager and ConnectionManager providers. It then runs the
 * members injector on that instance before returning it, so constructor injection happens first
 * and member injection second. create is a static shortcut to the constructor with the same
 * arguments.
 */
package net.grandcentrix.insta.enet.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.RemoteAccountManager;

public final class RemoteSettingsPresenter_Factory
    implements Factory<RemoteSettingsPresenter> {
  private final MembersInjector<RemoteSettingsPresenter>
      remoteSettingsPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<RemoteAccountManager> remoteAccountManagerProvider;
  private final Provider<ConnectionManager> connectionManagerProvider;

  public RemoteSettingsPresenter_Factory(
      MembersInjector<RemoteSettingsPresenter> remoteSettingsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RemoteAccountManager> remoteAccountManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.remoteSettingsPresenterMembersInjector = remoteSettingsPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.remoteAccountManagerProvider = remoteAccountManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public RemoteSettingsPresenter get() {
    // Provider values are fetched in the presenter constructor's parameter order: data manager,
    // account manager, connection manager. Since each call constructs a new presenter, the factory
    // holds no single instance.
    return MembersInjectors.injectMembers(
        remoteSettingsPresenterMembersInjector,
        new RemoteSettingsPresenter(
            dataManagerProvider.get(),
            remoteAccountManagerProvider.get(),
            connectionManagerProvider.get()));
  }

  public static Factory<RemoteSettingsPresenter> create(
      MembersInjector<RemoteSettingsPresenter> remoteSettingsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RemoteAccountManager> remoteAccountManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new RemoteSettingsPresenter_Factory(
        remoteSettingsPresenterMembersInjector,
        dataManagerProvider,
        remoteAccountManagerProvider,
        connectionManagerProvider);
  }
}
