/*
 * Creates a fresh ExtensionDimmerDetailPresenter on every get call. Each call pulls a DataManager,
 * FavoriteManager, ConnectionManager and ConnectionEventObserver from the providers and passes
 * them to the presenter's constructor. It then runs the stored members injector on the new object
 * before returning it, so constructor injection always happens before field injection. The factory
 * holds only final references, so any scoping or caching of the presenter has to come from
 * whatever wraps it.
 */
package net.grandcentrix.insta.enet.detail.dimmer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;

public final class ExtensionDimmerDetailPresenter_Factory implements Factory<ExtensionDimmerDetailPresenter> {
  /**
   * Fills the presenter's injectable fields after construction, covering whatever the four
   * constructor arguments do not.
   */
  private final MembersInjector<ExtensionDimmerDetailPresenter> extensionDimmerDetailPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  /**
   * Stores the arguments only; no provider is queried until get.
   */
  public ExtensionDimmerDetailPresenter_Factory(
      MembersInjector<ExtensionDimmerDetailPresenter> extensionDimmerDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    this.extensionDimmerDetailPresenterMembersInjector = extensionDimmerDetailPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
  }

  @Override
  public ExtensionDimmerDetailPresenter get() {
    // The providers are queried left to right in argument order, and
    // MembersInjectors.injectMembers returns the same presenter it injected, so each call yields a
    // distinct, fully injected object.
    return MembersInjectors.injectMembers(
        extensionDimmerDetailPresenterMembersInjector,
        new ExtensionDimmerDetailPresenter(dataManagerProvider.get(), favoriteManagerProvider.get(), connectionManagerProvider.get(), connectionEventObserverProvider.get()));
  }

  /**
   * A static wrapper around the constructor, typed to the Factory interface.
   */
  public static Factory<ExtensionDimmerDetailPresenter> create(
      MembersInjector<ExtensionDimmerDetailPresenter> extensionDimmerDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    return new ExtensionDimmerDetailPresenter_Factory(
        extensionDimmerDetailPresenterMembersInjector, dataManagerProvider, favoriteManagerProvider, connectionManagerProvider, connectionEventObserverProvider);
  }
}
