/*
 * Builds SwitchDetailPresenter instances. get pulls one value from each of the four providers, in
 * constructor order, into a new presenter. It then runs the members injector on that presenter
 * before returning it, so every call yields a fresh instance. create is a static shorthand for the
 * constructor.
 */
package net.grandcentrix.insta.enet.detail.switches;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;

public final class SwitchDetailPresenter_Factory implements Factory<SwitchDetailPresenter> {
  /**
   * Applied after construction to any injected members that are not constructor arguments.
   */
  private final MembersInjector<SwitchDetailPresenter> switchDetailPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  /**
   * Only stores the arguments; no provider is queried until get.
   */
  public SwitchDetailPresenter_Factory(
      MembersInjector<SwitchDetailPresenter> switchDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    this.switchDetailPresenterMembersInjector = switchDetailPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
  }

  @Override
  public SwitchDetailPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        switchDetailPresenterMembersInjector,
        new SwitchDetailPresenter(
            dataManagerProvider.get(),
            favoriteManagerProvider.get(),
            connectionManagerProvider.get(),
            connectionEventObserverProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static Factory<SwitchDetailPresenter> create(
      MembersInjector<SwitchDetailPresenter> switchDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    return new SwitchDetailPresenter_Factory(
        switchDetailPresenterMembersInjector,
        dataManagerProvider,
        favoriteManagerProvider,
        connectionManagerProvider,
        connectionEventObserverProvider);
  }
}
