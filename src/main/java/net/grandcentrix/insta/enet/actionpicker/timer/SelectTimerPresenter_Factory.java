/*
 * Builds SelectTimerPresenter instances. Each get() pulls a DataManager and a StatusActionMetadata
 * from their providers and passes them to the constructor. It then runs the members injector over
 * the new object before returning it. The static create method only wraps the three arguments in a
 * new factory and calls no provider.
 */
package net.grandcentrix.insta.enet.actionpicker.timer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.StatusActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;

public final class SelectTimerPresenter_Factory implements Factory<SelectTimerPresenter> {
  private final MembersInjector<SelectTimerPresenter> selectTimerPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<StatusActionMetadata> actionMetadataProvider;

  public SelectTimerPresenter_Factory(
      MembersInjector<SelectTimerPresenter> selectTimerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<StatusActionMetadata> actionMetadataProvider) {
    this.selectTimerPresenterMembersInjector = selectTimerPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.actionMetadataProvider = actionMetadataProvider;
  }

  @Override
  public SelectTimerPresenter get() {
    // Constructor injection comes first and member injection second, so injected fields are set
    // only after the constructor has run; a new presenter is built on every call.
    return MembersInjectors.injectMembers(
        selectTimerPresenterMembersInjector,
        new SelectTimerPresenter(dataManagerProvider.get(), actionMetadataProvider.get()));
  }

  public static Factory<SelectTimerPresenter> create(
      MembersInjector<SelectTimerPresenter> selectTimerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<StatusActionMetadata> actionMetadataProvider) {
    return new SelectTimerPresenter_Factory(
        selectTimerPresenterMembersInjector, dataManagerProvider, actionMetadataProvider);
  }
}
