/*
 * Supplies a DeviceFactory to Dagger. Each get() calls the module's provideDeviceFactory again,
 * with no caching, and rejects a null result.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.model.DeviceFactory;

public final class LibEnetModule_ProvideDeviceFactoryFactory implements Factory<DeviceFactory> {
  private final LibEnetModule module;

  public LibEnetModule_ProvideDeviceFactoryFactory(LibEnetModule module) {
    this.module = module;
  }

  @Override
  public DeviceFactory get() {  
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideDeviceFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceFactory> create(LibEnetModule module) {  
    return new LibEnetModule_ProvideDeviceFactoryFactory(module);
  }

  /** Proxies {@link LibEnetModule#provideDeviceFactory()}. */
  public static DeviceFactory proxyProvideDeviceFactory(LibEnetModule instance) {  
    // Unlike get(), no null check is applied here.
    return instance.provideDeviceFactory();
  }
}
