/*
 * Builds CreateAccountPresenter instances for dependency injection. Each get() takes a value from
 * all three providers and passes them to the presenter's constructor. It then runs the members
 * injector on the new object, so field and method injection happen after construction. The static
 * create() method returns a factory that holds the providers without calling them yet.
 */
package net.grandcentrix.insta.enet.account.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.LibEnetAccountUtil;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.CreateAccountFacade;

public final class CreateAccountPresenter_Factory
    implements Factory<CreateAccountPresenter> {

  /**
   * Applied to the presenter after its constructor has returned, so any fields it injects are not
   * yet set while the constructor runs.
   */
  private final MembersInjector<CreateAccountPresenter> createAccountPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CreateAccountFacade> createAccountFacadeProvider;

  private final Provider<LibEnetAccountUtil> accountUtilProvider;

  public CreateAccountPresenter_Factory(
      MembersInjector<CreateAccountPresenter> createAccountPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CreateAccountFacade> createAccountFacadeProvider,
      Provider<LibEnetAccountUtil> accountUtilProvider) {
    this.createAccountPresenterMembersInjector = createAccountPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.createAccountFacadeProvider = createAccountFacadeProvider;
    this.accountUtilProvider = accountUtilProvider;
  }

  @Override
  public CreateAccountPresenter get() {
    // The provider order here must match the constructor's parameter order: data manager, account
    // facade, account util. Every get() asks each provider again, so whether callers share one
    // instance depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        createAccountPresenterMembersInjector,
        new CreateAccountPresenter(
            dataManagerProvider.get(), createAccountFacadeProvider.get(), accountUtilProvider.get()));
  }

  public static Factory<CreateAccountPresenter> create(
      MembersInjector<CreateAccountPresenter> createAccountPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CreateAccountFacade> createAccountFacadeProvider,
      Provider<LibEnetAccountUtil> accountUtilProvider) {
    return new CreateAccountPresenter_Factory(
        createAccountPresenterMembersInjector,
        dataManagerProvider,
        createAccountFacadeProvider,
        accountUtilProvider);
  }
}
