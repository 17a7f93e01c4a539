/*
 * Dagger factory that builds a SelectActionPresenter. It pulls a DataManager and a
 * DeviceActionMetadata from their providers, passes them to the package-private constructor, and
 * then runs the members injector on the new instance. Each get call constructs a new presenter and
 * asks both providers again.
 */
package net.grandcentrix.insta.enet.actionpicker.action;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;

public final class SelectActionPresenter_Factory implements Factory<SelectActionPresenter> {
  private final MembersInjector<SelectActionPresenter> selectActionPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<DeviceActionMetadata> deviceActionMetadataProvider;

  public SelectActionPresenter_Factory(
      MembersInjector<SelectActionPresenter> selectActionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceActionMetadata> deviceActionMetadataProvider) {
    this.selectActionPresenterMembersInjector = selectActionPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.deviceActionMetadataProvider = deviceActionMetadataProvider;
  }

  /**
   * Construction happens before member injection, so fields set by injection are not yet available
   * while the constructor runs.
   */
  @Override
  public SelectActionPresenter get() {
    return MembersInjectors.injectMembers(
        selectActionPresenterMembersInjector,
        new SelectActionPresenter(
            dataManagerProvider.get(), deviceActionMetadataProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<SelectActionPresenter> create(
      MembersInjector<SelectActionPresenter> selectActionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceActionMetadata> deviceActionMetadataProvider) {
    return new SelectActionPresenter_Factory(
        selectActionPresenterMembersInjector, dataManagerProvider, deviceActionMetadataProvider);
  }
}
