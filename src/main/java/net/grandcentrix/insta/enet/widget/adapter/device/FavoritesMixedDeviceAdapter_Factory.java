/*
 * Creates FavoritesMixedDeviceAdapter instances for Dagger: each get call takes a DataManager and
 * a DeviceFactory from their providers, builds a new adapter through its injected constructor and
 * then runs the members injector on it before returning it. The static create method wraps the
 * same three inputs in a new factory.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.DeviceFactory;

public final class FavoritesMixedDeviceAdapter_Factory implements Factory<FavoritesMixedDeviceAdapter> {
  private final MembersInjector<FavoritesMixedDeviceAdapter> favoritesMixedDeviceAdapterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DeviceFactory> deviceFactoryProvider;

  public FavoritesMixedDeviceAdapter_Factory(
      MembersInjector<FavoritesMixedDeviceAdapter> favoritesMixedDeviceAdapterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceFactory> deviceFactoryProvider) {
    this.favoritesMixedDeviceAdapterMembersInjector = favoritesMixedDeviceAdapterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.deviceFactoryProvider = deviceFactoryProvider;
  }

  @Override
  public FavoritesMixedDeviceAdapter get() {
    // Constructor injection happens first and members injection second, so injected fields are set
    // only after the constructor has run.
    return MembersInjectors.injectMembers(
        favoritesMixedDeviceAdapterMembersInjector,
        new FavoritesMixedDeviceAdapter(dataManagerProvider.get(), deviceFactoryProvider.get()));
  }

  /**
   * Same as calling the constructor; it only returns the result typed as the Factory interface.
   */
  public static Factory<FavoritesMixedDeviceAdapter> create(
      MembersInjector<FavoritesMixedDeviceAdapter> favoritesMixedDeviceAdapterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceFactory> deviceFactoryProvider) {
    return new FavoritesMixedDeviceAdapter_Factory(
        favoritesMixedDeviceAdapterMembersInjector, dataManagerProvider, deviceFactoryProvider);
  }
}
