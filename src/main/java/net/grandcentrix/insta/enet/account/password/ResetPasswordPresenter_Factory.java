/*
 * Builds ResetPasswordPresenter instances for injection. Each get call creates a new presenter
 * from a fresh value of each of its three constructor providers. It then passes the presenter
 * through the members injector, which returns that same instance. Nothing is cached here, so any
 * sharing of presenters has to come from the component that uses this factory.
 */
package net.grandcentrix.insta.enet.account.password;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.LibEnetAccountUtil;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.AccountListFacade;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AccountListFacade> accountListFacadeProvider;

  private final Provider<LibEnetAccountUtil> accountUtilProvider;

  public ResetPasswordPresenter_Factory(
      MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<AccountListFacade> accountListFacadeProvider,
      Provider<LibEnetAccountUtil> accountUtilProvider) {
    this.resetPasswordPresenterMembersInjector = resetPasswordPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.accountListFacadeProvider = accountListFacadeProvider;
    this.accountUtilProvider = accountUtilProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // The three constructor arguments are resolved first, in declaration order. Member injection
    // runs only after the presenter is built.
    return MembersInjectors.injectMembers(
        resetPasswordPresenterMembersInjector,
        new ResetPasswordPresenter(
            dataManagerProvider.get(),
            accountListFacadeProvider.get(),
            accountUtilProvider.get()));
  }

  /**
   * This is the same as calling the constructor: the members injector comes first, then the three
   * providers.
   */
  public static Factory<ResetPasswordPresenter> create(
      MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<AccountListFacade> accountListFacadeProvider,
      Provider<LibEnetAccountUtil> accountUtilProvider) {
    return new ResetPasswordPresenter_Factory(
        resetPasswordPresenterMembersInjector,
        dataManagerProvider,
        accountListFacadeProvider,
        accountUtilProvider);
  }
}
