/*
 * Creates AccountListPresenter instances: get() builds one from a DataManager and an
 * AccountListFacade freshly requested from the providers, then applies the members injector before
 * returning it. create wraps the constructor.
 */
package net.grandcentrix.insta.enet.account.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.AccountListFacade;

public final class AccountListPresenter_Factory implements Factory<AccountListPresenter> {
  /**
   * Run over every new presenter after its constructor, for any injected fields or methods.
   */
  private final MembersInjector<AccountListPresenter> accountListPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AccountListFacade> accountListFacadeProvider;

  public AccountListPresenter_Factory(
      MembersInjector<AccountListPresenter> accountListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<AccountListFacade> accountListFacadeProvider) {
    this.accountListPresenterMembersInjector = accountListPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.accountListFacadeProvider = accountListFacadeProvider;
  }

  @Override
  public AccountListPresenter get() {
    // Each get() call produces a new presenter, and its constructor logs the facade passed in.
    return MembersInjectors.injectMembers(
        accountListPresenterMembersInjector,
        new AccountListPresenter(
            dataManagerProvider.get(), accountListFacadeProvider.get()));
  }

  public static Factory<AccountListPresenter> create(
      MembersInjector<AccountListPresenter> accountListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<AccountListFacade> accountListFacadeProvider) {
    return new AccountListPresenter_Factory(
        accountListPresenterMembersInjector, 
        dataManagerProvider, 
        accountListFacadeProvider);
  }
}
