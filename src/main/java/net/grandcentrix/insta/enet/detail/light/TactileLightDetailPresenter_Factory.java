/*
 * Builds TactileLightDetailPresenter instances. get takes a fresh value from each of the four
 * providers and passes them to the constructor. It then runs the members injector on the new
 * object before returning it. Nothing is cached, so every get call yields a separate presenter.
 */
package net.grandcentrix.insta.enet.detail.light;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;

public final class TactileLightDetailPresenter_Factory implements Factory<TactileLightDetailPresenter> {
  /**
   * Applied after construction to fill any fields the constructor does not take.
   */
  private final MembersInjector<TactileLightDetailPresenter> tactileLightDetailPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  /**
   * Only stores its arguments; no provider is called until get.
   */
  public TactileLightDetailPresenter_Factory(
      MembersInjector<TactileLightDetailPresenter> tactileLightDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    this.tactileLightDetailPresenterMembersInjector = tactileLightDetailPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
  }

  @Override
  public TactileLightDetailPresenter get() {
    // The providers are read in constructor order (DataManager, FavoriteManager,
    // ConnectionManager, ConnectionEventObserver), and the object returned is the one after
    // members injection.
    return MembersInjectors.injectMembers(tactileLightDetailPresenterMembersInjector, new TactileLightDetailPresenter(dataManagerProvider.get(), favoriteManagerProvider.get(), connectionManagerProvider.get(), connectionEventObserverProvider.get()));
  }

  /**
   * Static entry point with the same parameter order as the constructor, which it simply calls.
   */
  public static Factory<TactileLightDetailPresenter> create(
      MembersInjector<TactileLightDetailPresenter> tactileLightDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    return new TactileLightDetailPresenter_Factory(tactileLightDetailPresenterMembersInjector, dataManagerProvider, favoriteManagerProvider, connectionManagerProvider, connectionEventObserverProvider);
  }
}
