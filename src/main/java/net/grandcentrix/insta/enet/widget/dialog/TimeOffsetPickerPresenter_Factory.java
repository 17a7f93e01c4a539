/*
 * Creates TimeOffsetPickerPresenter instances for injection. get builds a presenter with a
 * DataManager from its provider, then passes it through the members injector before returning it.
 * create is a static shorthand for the constructor.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;

public final class TimeOffsetPickerPresenter_Factory implements Factory<TimeOffsetPickerPresenter> {
  private final MembersInjector<TimeOffsetPickerPresenter> timeOffsetPickerPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public TimeOffsetPickerPresenter_Factory(MembersInjector<TimeOffsetPickerPresenter> timeOffsetPickerPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
    this.timeOffsetPickerPresenterMembersInjector = timeOffsetPickerPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TimeOffsetPickerPresenter get() {  
    // Builds a new presenter on every call, so each injected fragment gets its own instance and
    // its own picker state.
    return MembersInjectors.injectMembers(timeOffsetPickerPresenterMembersInjector, new TimeOffsetPickerPresenter(dataManagerProvider.get()));
  }

  public static Factory<TimeOffsetPickerPresenter> create(MembersInjector<TimeOffsetPickerPresenter> timeOffsetPickerPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
      return new TimeOffsetPickerPresenter_Factory(timeOffsetPickerPresenterMembersInjector, dataManagerProvider);
  }
}
