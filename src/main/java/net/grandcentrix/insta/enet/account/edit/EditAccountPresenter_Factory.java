/*
 * Creates EditAccountPresenter instances. It takes a data manager and an account list facade from
 * their providers, constructs the presenter with them, and then runs the members injector on the
 * result. The static create() method builds the factory from those providers without calling any
 * of them.
 */
package net.grandcentrix.insta.enet.account.edit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.AccountListFacade;

public final class EditAccountPresenter_Factory
    implements Factory<EditAccountPresenter> {

  /**
   * Runs after construction, so fields it injects are not available inside the presenter's
   * constructor.
   */
  private final MembersInjector<EditAccountPresenter> editAccountPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AccountListFacade> accountListFacadeProvider;

  public EditAccountPresenter_Factory(
      MembersInjector<EditAccountPresenter> editAccountPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<AccountListFacade> accountListFacadeProvider) {
    this.editAccountPresenterMembersInjector = editAccountPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.accountListFacadeProvider = accountListFacadeProvider;
  }

  @Override
  public EditAccountPresenter get() {
    // Every get() builds a new presenter. The providers are queried in constructor order: data
    // manager first, then account list facade.
    return MembersInjectors.injectMembers(
        editAccountPresenterMembersInjector,
        new EditAccountPresenter(dataManagerProvider.get(), accountListFacadeProvider.get()));
  }

  public static Factory<EditAccountPresenter> create(
      MembersInjector<EditAccountPresenter> editAccountPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<AccountListFacade> accountListFacadeProvider) {
    return new EditAccountPresenter_Factory(
        editAccountPresenterMembersInjector, dataManagerProvider, accountListFacadeProvider);
  }
}
