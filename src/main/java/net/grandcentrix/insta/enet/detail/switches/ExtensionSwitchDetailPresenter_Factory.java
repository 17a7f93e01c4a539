/*
 * Dagger factory that builds an ExtensionSwitchDetailPresenter from four dependencies. create
 * stores one provider per dependency; each get() call then asks every provider for its current
 * value and passes the four results to newInstance, which calls the presenter constructor.
 * newInstance can also be called directly with ready objects, skipping the providers entirely.
 */
package net.grandcentrix.insta.enet.detail.switches;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtensionSwitchDetailPresenter_Factory implements Factory<ExtensionSwitchDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  // Private, so instances come only from create; the providers are fixed for the factory's
  // lifetime.
  private ExtensionSwitchDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
  }

  @Override
  public ExtensionSwitchDetailPresenter get() {
    // The values are fetched in the constructor's parameter order: data manager, favorites,
    // connection manager, then the event observer. Nothing is cached, so every call yields a new
    // presenter.
    return newInstance(dataManagerProvider.get(), favoriteManagerProvider.get(), connectionManagerProvider.get(), connectionEventObserverProvider.get());
  }

  public static ExtensionSwitchDetailPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    return new ExtensionSwitchDetailPresenter_Factory(dataManagerProvider, favoriteManagerProvider, connectionManagerProvider, connectionEventObserverProvider);
  }

  // Plain pass-through to the constructor, with no null checks of its own.
  public static ExtensionSwitchDetailPresenter newInstance(DataManager dataManager,
      FavoriteManager favoriteManager, ConnectionManager connectionManager,
      ConnectionEventObserver connectionEventObserver) {
    return new ExtensionSwitchDetailPresenter(dataManager, favoriteManager, connectionManager, connectionEventObserver);
  }
}
