/*
 * Builds BlindsDetailPresenter instances for Dagger. Each get call asks the four providers for the
 * constructor arguments, creates a new presenter and then runs the members injector on it. The
 * providers are held and queried on every get, so their own scoping decides whether presenters
 * share collaborators. create is a static shortcut for the constructor.
 */
package net.grandcentrix.insta.enet.detail.blinds;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;

public final class BlindsDetailPresenter_Factory implements Factory<BlindsDetailPresenter> {
  /**
   * Applies field and method injection after construction; the constructor itself receives only
   * the four managers.
   */
  private final MembersInjector<BlindsDetailPresenter> blindsDetailPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  public BlindsDetailPresenter_Factory(
      MembersInjector<BlindsDetailPresenter> blindsDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    this.blindsDetailPresenterMembersInjector = blindsDetailPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
  }

  @Override
  public BlindsDetailPresenter get() {
    // The constructor arguments are fetched in parameter order, and the presenter is returned only
    // after the members injector has run on it.
    return MembersInjectors.injectMembers(
        blindsDetailPresenterMembersInjector,
        new BlindsDetailPresenter(
            dataManagerProvider.get(),
            favoriteManagerProvider.get(),
            connectionManagerProvider.get(),
            connectionEventObserverProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and only wraps them in a new factory.
   */
  public static Factory<BlindsDetailPresenter> create(
      MembersInjector<BlindsDetailPresenter> blindsDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    return new BlindsDetailPresenter_Factory(
        blindsDetailPresenterMembersInjector,
        dataManagerProvider,
        favoriteManagerProvider,
        connectionManagerProvider,
        connectionEventObserverProvider);
  }
}
