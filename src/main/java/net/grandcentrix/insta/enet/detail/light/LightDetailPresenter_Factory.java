/*
 * Builds LightDetailPresenter instances. get takes a fresh value from each of the four providers
 * and passes them to the constructor. It then runs the members injector on the new object before
 * returning it. Nothing is cached, so every get call yields a separate presenter.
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

public final class LightDetailPresenter_Factory implements Factory<LightDetailPresenter> {
  /**
   * Applied after construction to fill any fields the constructor does not take.
   */
  private final MembersInjector<LightDetailPresenter> lightDetailPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  /**
   * Only stores its arguments; no provider is called until get.
   */
  public LightDetailPresenter_Factory(
      MembersInjector<LightDetailPresenter> lightDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    this.lightDetailPresenterMembersInjector = lightDetailPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
  }

  @Override
  public LightDetailPresenter get() {
    // The providers are read in constructor order (DataManager, FavoriteManager,
    // ConnectionManager, ConnectionEventObserver), and the object returned is the one after
    // members injection.
    return MembersInjectors.injectMembers(lightDetailPresenterMembersInjector, new LightDetailPresenter(dataManagerProvider.get(), favoriteManagerProvider.get(), connectionManagerProvider.get(), connectionEventObserverProvider.get()));
  }

  /**
   * Static entry point with the same parameter order as the constructor, which it simply calls.
   */
  public static Factory<LightDetailPresenter> create(
      MembersInjector<LightDetailPresenter> lightDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    return new LightDetailPresenter_Factory(lightDetailPresenterMembersInjector, dataManagerProvider, favoriteManagerProvider, connectionManagerProvider, connectionEventObserverProvider);
  }
}
