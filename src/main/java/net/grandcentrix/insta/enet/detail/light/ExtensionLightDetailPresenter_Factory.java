/*
 * Produces a new ExtensionLightDetailPresenter for each get call. It builds the presenter from the
 * current values of the DataManager, FavoriteManager, ConnectionManager and
 * ConnectionEventObserver providers. It then applies the stored members injector to the new
 * presenter and returns that same object. Constructor arguments are therefore always set before
 * injected fields, and because the factory keeps only final references, it never caches a
 * presenter itself.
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

public final class ExtensionLightDetailPresenter_Factory implements Factory<ExtensionLightDetailPresenter> {
  /**
   * Runs after construction to fill any injectable fields of the presenter.
   */
  private final MembersInjector<ExtensionLightDetailPresenter> extensionLightDetailPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  /**
   * Nothing is resolved here; each provider is first queried inside get.
   */
  public ExtensionLightDetailPresenter_Factory(
      MembersInjector<ExtensionLightDetailPresenter> extensionLightDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    this.extensionLightDetailPresenterMembersInjector = extensionLightDetailPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
  }

  @Override
  public ExtensionLightDetailPresenter get() {
    // Java evaluates the four get calls left to right, and the injected presenter is returned as
    // is, so two calls give two separate objects.
    return MembersInjectors.injectMembers(
        extensionLightDetailPresenterMembersInjector,
        new ExtensionLightDetailPresenter(dataManagerProvider.get(), favoriteManagerProvider.get(), connectionManagerProvider.get(), connectionEventObserverProvider.get()));
  }

  /**
   * A static shortcut for the constructor, returned as a Factory.
   */
  public static Factory<ExtensionLightDetailPresenter> create(
      MembersInjector<ExtensionLightDetailPresenter> extensionLightDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    return new ExtensionLightDetailPresenter_Factory(
        extensionLightDetailPresenterMembersInjector, dataManagerProvider, favoriteManagerProvider, connectionManagerProvider, connectionEventObserverProvider);
  }
}
