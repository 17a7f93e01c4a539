/*
 * Creates SelectDevicePresenter objects for Dagger. Each get() call asks the two providers for a
 * DataManager and a DeviceActionMetadata, passes them to the constructor, and then runs the
 * members injector on the new presenter. Because the injector runs second, field and method
 * injection only happens after the constructor has returned.
 */
package net.grandcentrix.insta.enet.actionpicker.device;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;

public final class SelectDevicePresenter_Factory implements Factory<SelectDevicePresenter> {
  private final MembersInjector<SelectDevicePresenter> selectDevicePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DeviceActionMetadata> actionMetadataProvider;

  public SelectDevicePresenter_Factory(
      MembersInjector<SelectDevicePresenter> selectDevicePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceActionMetadata> actionMetadataProvider) {
    this.selectDevicePresenterMembersInjector = selectDevicePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.actionMetadataProvider = actionMetadataProvider;
  }

  @Override
  public SelectDevicePresenter get() {
    // The providers are asked on every call, so each get() builds a new presenter. Whether two
    // presenters share one DataManager or metadata object depends only on how those providers are
    // scoped.
    return MembersInjectors.injectMembers(
        selectDevicePresenterMembersInjector,
        new SelectDevicePresenter(dataManagerProvider.get(), actionMetadataProvider.get()));
  }

  public static Factory<SelectDevicePresenter> create(
      MembersInjector<SelectDevicePresenter> selectDevicePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceActionMetadata> actionMetadataProvider) {
    return new SelectDevicePresenter_Factory(
        selectDevicePresenterMembersInjector, dataManagerProvider, actionMetadataProvider);
  }
}
