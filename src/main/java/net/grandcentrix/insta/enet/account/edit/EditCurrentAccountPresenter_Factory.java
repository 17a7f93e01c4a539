/*
 * Builds EditCurrentAccountPresenter instances for Dagger. Each get() asks the providers for a
 * DataManager and an EditCurrentAccountFacade, calls the package-private constructor, then runs
 * the members injector over the new presenter before returning it. create is a static shorthand
 * for the constructor.
 */
package net.grandcentrix.insta.enet.account.edit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.EditCurrentAccountFacade;

public final class EditCurrentAccountPresenter_Factory implements Factory<EditCurrentAccountPresenter> {
  /**
   * Applied after construction to fill any injectable fields or methods of the presenter.
   */
  private final MembersInjector<EditCurrentAccountPresenter> editCurrentAccountPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EditCurrentAccountFacade> editCurrentAccountFacadeProvider;

  public EditCurrentAccountPresenter_Factory(
      MembersInjector<EditCurrentAccountPresenter> editCurrentAccountPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<EditCurrentAccountFacade> editCurrentAccountFacadeProvider) {
    this.editCurrentAccountPresenterMembersInjector = editCurrentAccountPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.editCurrentAccountFacadeProvider = editCurrentAccountFacadeProvider;
  }

  @Override
  public EditCurrentAccountPresenter get() {
    // Providers are queried on every call, so whether DataManager and the facade are shared
    // between presenters is decided by those providers' scopes, not here; the presenter itself is
    // new each time.
    return MembersInjectors.injectMembers(
        editCurrentAccountPresenterMembersInjector,
        new EditCurrentAccountPresenter(
            dataManagerProvider.get(), editCurrentAccountFacadeProvider.get()));
  }

  public static Factory<EditCurrentAccountPresenter> create(
      MembersInjector<EditCurrentAccountPresenter> editCurrentAccountPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<EditCurrentAccountFacade> editCurrentAccountFacadeProvider) {
    return new EditCurrentAccountPresenter_Factory(
        editCurrentAccountPresenterMembersInjector, 
        dataManagerProvider, 
        editCurrentAccountFacadeProvider);
  }
}
