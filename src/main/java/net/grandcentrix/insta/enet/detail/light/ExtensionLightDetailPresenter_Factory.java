package net.grandcentrix.insta.enet.detail.light;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.Account;
import net.grandcentrix.libenet.FavoriteManager;

/**
 * Builds an ExtensionLightDetailPresenter by constructor, then injects its remaining fields.
 */
public final class ExtensionLightDetailPresenter_Factory implements Factory<ExtensionLightDetailPresenter> {
  private final MembersInjector<ExtensionLightDetailPresenter> extensionLightDetailPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<Account> currentAccountProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  public ExtensionLightDetailPresenter_Factory(
      MembersInjector<ExtensionLightDetailPresenter> extensionLightDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<Account> currentAccountProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    this.extensionLightDetailPresenterMembersInjector = extensionLightDetailPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
  }

  @Override
  public ExtensionLightDetailPresenter get() {
    // Field injection happens after construction, so the constructor must not rely on injected
    // fields.
    return MembersInjectors.injectMembers(
        extensionLightDetailPresenterMembersInjector,
        new ExtensionLightDetailPresenter(dataManagerProvider.get(), favoriteManagerProvider.get(), currentAccountProvider.get(), connectionEventObserverProvider.get()));
  }

  /**
   * Arguments are passed through in constructor order to the factory constructor.
   */
  public static Factory<ExtensionLightDetailPresenter> create(
      MembersInjector<ExtensionLightDetailPresenter> extensionLightDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<Account> currentAccountProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {
    return new ExtensionLightDetailPresenter_Factory(
        extensionLightDetailPresenterMembersInjector, dataManagerProvider, favoriteManagerProvider, currentAccountProvider, connectionEventObserverProvider);
  }
}
