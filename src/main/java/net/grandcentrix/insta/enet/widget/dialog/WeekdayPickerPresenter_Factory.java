/*
 * Builds a WeekdayPickerPresenter for the dependency graph. Each get call constructs a new
 * presenter with a DataManager taken from the provider, then passes it through the members
 * injector before returning it.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;

public final class WeekdayPickerPresenter_Factory implements Factory<WeekdayPickerPresenter> {
  /**
   * Applied to every presenter right after construction.
   */
  private final MembersInjector<WeekdayPickerPresenter> weekdayPickerPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WeekdayPickerPresenter_Factory(
      MembersInjector<WeekdayPickerPresenter> weekdayPickerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.weekdayPickerPresenterMembersInjector = weekdayPickerPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WeekdayPickerPresenter get() {
    // Construction runs first and injection second, so any injected fields are set only after the
    // constructor has finished.
    return MembersInjectors.injectMembers(
        weekdayPickerPresenterMembersInjector, new WeekdayPickerPresenter(dataManagerProvider.get()));
  }

  public static Factory<WeekdayPickerPresenter> create(
      MembersInjector<WeekdayPickerPresenter> weekdayPickerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WeekdayPickerPresenter_Factory(
        weekdayPickerPresenterMembersInjector, dataManagerProvider);
  }
}
