/*
 * Builds a presenter on request. Each get creates a new DeferredTimePickerPresenter from the
 * provided DataManager and passes it through the members injector before returning it.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;

public final class DeferredTimePickerPresenter_Factory implements Factory<DeferredTimePickerPresenter> {
  private final MembersInjector<DeferredTimePickerPresenter> deferredTimePickerPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public DeferredTimePickerPresenter_Factory(
      MembersInjector<DeferredTimePickerPresenter> deferredTimePickerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.deferredTimePickerPresenterMembersInjector = deferredTimePickerPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DeferredTimePickerPresenter get() {
    // injectMembers applies the injector to the newly constructed instance and returns that same
    // instance. Constructor and member injection are therefore both done before any caller
    // receives it.
    return MembersInjectors.injectMembers(
        deferredTimePickerPresenterMembersInjector,
        new DeferredTimePickerPresenter(dataManagerProvider.get()));
  }

  /**
   * Static helper with the same effect as calling the constructor with these two arguments.
   */
  public static Factory<DeferredTimePickerPresenter> create(
      MembersInjector<DeferredTimePickerPresenter> deferredTimePickerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DeferredTimePickerPresenter_Factory(
        deferredTimePickerPresenterMembersInjector, dataManagerProvider);
  }
}
