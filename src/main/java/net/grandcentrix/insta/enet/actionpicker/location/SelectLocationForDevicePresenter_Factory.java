/*
 * Creates SelectLocationForDevicePresenter objects for Dagger. Each get() call takes a DataManager
 * and a DeviceActionMetadata from their providers, calls the package-private constructor with
 * them, and passes the new presenter to the members injector before returning it. create() is a
 * static shortcut that wraps the three dependencies in a new factory.
 */
package net.grandcentrix.insta.enet.actionpicker.location;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;

public final class SelectLocationForDevicePresenter_Factory
    implements Factory<SelectLocationForDevicePresenter> {
  /**
   * This injector is applied only after construction, so any injected members of the presenter or
   * its base class are filled after the constructor has finished.
   */
  private final MembersInjector<SelectLocationForDevicePresenter>
      selectLocationForDevicePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DeviceActionMetadata> actionMetadataProvider;

  public SelectLocationForDevicePresenter_Factory(
      MembersInjector<SelectLocationForDevicePresenter>
          selectLocationForDevicePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceActionMetadata> actionMetadataProvider) {
    this.selectLocationForDevicePresenterMembersInjector =
        selectLocationForDevicePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.actionMetadataProvider = actionMetadataProvider;
  }

  @Override
  public SelectLocationForDevicePresenter get() {
    // The providers are asked on every call, so two get() calls yield two presenters. Those
    // presenters share one metadata object only if its provider keeps returning the same instance.
    return MembersInjectors.injectMembers(
        selectLocationForDevicePresenterMembersInjector,
        new SelectLocationForDevicePresenter(
            dataManagerProvider.get(), actionMetadataProvider.get()));
  }

  public static Factory<SelectLocationForDevicePresenter> create(
      MembersInjector<SelectLocationForDevicePresenter>
          selectLocationForDevicePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceActionMetadata> actionMetadataProvider) {
    return new SelectLocationForDevicePresenter_Factory(
        selectLocationForDevicePresenterMembersInjector, dataManagerProvider, actionMetadataProvider);
  }
}
