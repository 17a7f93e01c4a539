/*
 * Dagger factory for FavoritesModulePresenter. Each get() asks its four providers for a
 * DataManager, FavoriteManager, ConnectionEventObserver and HeaterDeviceActionController, builds a
 * new presenter with them, then runs the members injector on it before returning it. create wraps
 * the same five dependencies in a new factory.
 */
package net.grandcentrix.insta.enet.home.favorites;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.room.HeaterDeviceActionController;
import net.grandcentrix.libenet.FavoriteManager;

public final class FavoritesModulePresenter_Factory implements Factory<FavoritesModulePresenter> {
  /**
   * Applied after construction, so any field or method injection on the presenter happens only
   * once the constructor has finished.
   */
  private final MembersInjector<FavoritesModulePresenter> favoritesModulePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  private final Provider<HeaterDeviceActionController> heaterDeviceActionControllerProvider;

  public FavoritesModulePresenter_Factory(
      MembersInjector<FavoritesModulePresenter> favoritesModulePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider,
      Provider<HeaterDeviceActionController> heaterDeviceActionControllerProvider) {
    this.favoritesModulePresenterMembersInjector = favoritesModulePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
    this.heaterDeviceActionControllerProvider = heaterDeviceActionControllerProvider;
  }

  @Override
  public FavoritesModulePresenter get() {
    // Providers are queried in constructor argument order on every call. Whether presenters share
    // a DataManager or a HeaterDeviceActionController depends on how those bindings are scoped,
    // which matters because the presenter's onDestroy shuts its controller down.
    return MembersInjectors.injectMembers(
        favoritesModulePresenterMembersInjector,
        new FavoritesModulePresenter(
            dataManagerProvider.get(),
            favoriteManagerProvider.get(),
            connectionEventObserverProvider.get(),
            heaterDeviceActionControllerProvider.get()));
  }

  /**
   * Static entry point that only stores the providers; nothing is created until get() is called.
   */
  public static Factory<FavoritesModulePresenter> create(
      MembersInjector<FavoritesModulePresenter> favoritesModulePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider,
      Provider<HeaterDeviceActionController> heaterDeviceActionControllerProvider) {
    return new FavoritesModulePresenter_Factory(
        favoritesModulePresenterMembersInjector,
        dataManagerProvider,
        favoriteManagerProvider,
        connectionEventObserverProvider,
        heaterDeviceActionControllerProvider);
  }
}
