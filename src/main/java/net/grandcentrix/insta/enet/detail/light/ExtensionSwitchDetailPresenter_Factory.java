/*
 * Builds a new ExtensionSwitchDetailPresenter on each get call. It reads a data manager, a
 * favorite manager, the current account and a connection event observer from their providers and
 * passes them to the presenter's constructor. It then gives the new instance to the members
 * injector, so any injectable fields are filled before the presenter is returned. Nothing is
 * cached, so each call uses whatever the providers supply at that moment, and create is a static
 * shorthand for the constructor.
 */
package net.grandcentrix.insta.enet.detail.light;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.Account;
import net.grandcentrix.libenet.FavoriteManager;

public final class ExtensionSwitchDetailPresenter_Factory implements Factory<ExtensionSwitchDetailPresenter> {
  /**
   * Fills the presenter's injectable fields after construction, while the four providers below
   * supply the constructor arguments.
   */
  private final MembersInjector<ExtensionSwitchDetailPresenter> extensionSwitchDetailPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<FavoriteManager> favoriteManagerProvider;
  private final Provider<Account> currentAccountProvider;
  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  public ExtensionSwitchDetailPresenter_Factory(
      MembersInjector<ExtensionSwitchDetailPresenter> extensionSwitchDetailPresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider, 
      Provider<FavoriteManager> favoriteManagerProvider, 
      Provider<Account> currentAccountProvider, 
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {  
    this.extensionSwitchDetailPresenterMembersInjector = extensionSwitchDetailPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
  }

  @Override
  public ExtensionSwitchDetailPresenter get() {
    // The provider values are passed in the constructor's parameter order: data manager, favorite
    // manager, account, connection observer. Any change to that constructor signature must be
    // mirrored here.
    return MembersInjectors.injectMembers(
        extensionSwitchDetailPresenterMembersInjector, new ExtensionSwitchDetailPresenter(dataManagerProvider.get(), favoriteManagerProvider.get(), currentAccountProvider.get(), connectionEventObserverProvider.get()));
  }

  public static Factory<ExtensionSwitchDetailPresenter> create(
      MembersInjector<ExtensionSwitchDetailPresenter> extensionSwitchDetailPresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider, 
      Provider<FavoriteManager> favoriteManagerProvider, 
      Provider<Account> currentAccountProvider, 
      Provider<ConnectionEventObserver> connectionEventObserverProvider) {  
    return new ExtensionSwitchDetailPresenter_Factory(
        extensionSwitchDetailPresenterMembersInjector, dataManagerProvider, favoriteManagerProvider, currentAccountProvider, connectionEventObserverProvider);
  }
}
