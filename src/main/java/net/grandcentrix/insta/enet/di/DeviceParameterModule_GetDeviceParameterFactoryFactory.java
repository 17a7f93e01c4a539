/*
 * Supplies the DeviceParameterFactory binding by calling
 * DeviceParameterModule.getDeviceParameterFactory, which builds a new DeviceParameterFactoryImpl
 * on each call, and rejects null with a NullPointerException. The module method is
 * @DeviceParameterScope, so having one instance per component relies on the component caching what
 * this factory returns.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.model.device.parameter.DeviceParameterFactory;

public final class DeviceParameterModule_GetDeviceParameterFactoryFactory implements Factory<DeviceParameterFactory> {
  private final DeviceParameterModule module;

  public DeviceParameterModule_GetDeviceParameterFactoryFactory(DeviceParameterModule module) {
    this.module = module;
  }

  @Override 
  public DeviceParameterFactory get() {
    return Preconditions.checkNotNull(
        module.getDeviceParameterFactory(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceParameterFactory> create(DeviceParameterModule module) {
    return new DeviceParameterModule_GetDeviceParameterFactoryFactory(module);
  }
}
