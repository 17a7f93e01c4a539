/*
 * Dagger members injector that sets the package-visible mDeviceFactory field on a
 * DeviceListCardView from a provider, using a fresh get() on each call.
 */
package net.grandcentrix.insta.enet.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DeviceFactory;

public final class DeviceListCardView_MembersInjector implements MembersInjector<DeviceListCardView> {
  private final Provider<DeviceFactory> mDeviceFactoryProvider;

  public DeviceListCardView_MembersInjector(Provider<DeviceFactory> mDeviceFactoryProvider) {
    this.mDeviceFactoryProvider = mDeviceFactoryProvider;
  }

  public static MembersInjector<DeviceListCardView> create(Provider<DeviceFactory> mDeviceFactoryProvider) {
    return new DeviceListCardView_MembersInjector(mDeviceFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceListCardView instance) {
    // A null instance is rejected before the field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDeviceFactory = mDeviceFactoryProvider.get();
  }

  /**
   * Static variant that injects a single instance, taking the provider directly rather than the
   * stored one.
   */
  public static void injectMDeviceFactory(
      DeviceListCardView instance, Provider<DeviceFactory> mDeviceFactoryProvider) {
    instance.mDeviceFactory = mDeviceFactoryProvider.get();
  }
}
