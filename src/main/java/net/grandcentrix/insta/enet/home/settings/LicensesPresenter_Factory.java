/*
 * Builds a new LicensesPresenter on each get call, using a DataManager taken from its provider,
 * then runs the members injector over the new instance before returning it. Nothing is cached, so
 * two get calls give two separate presenters.
 */
package net.grandcentrix.insta.enet.home.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;

public final class LicensesPresenter_Factory implements Factory<LicensesPresenter> {
  private final MembersInjector<LicensesPresenter> licensesPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public LicensesPresenter_Factory(
      MembersInjector<LicensesPresenter> licensesPresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider) {  
    this.licensesPresenterMembersInjector = licensesPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LicensesPresenter get() {
    // Construction comes first and field injection second, because the injector can only fill
    // fields on an object that already exists. The returned presenter is the one injectMembers
    // hands back.
    return MembersInjectors.injectMembers(
        licensesPresenterMembersInjector, new LicensesPresenter(dataManagerProvider.get()));
  }

  public static Factory<LicensesPresenter> create(
      MembersInjector<LicensesPresenter> licensesPresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider) {  
    return new LicensesPresenter_Factory(licensesPresenterMembersInjector, dataManagerProvider);
  }
}
