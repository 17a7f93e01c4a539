/*
 * Supplies the DeviceParameterHolder binding through DeviceParameterModule.provideParameterHolder,
 * which creates a holder on every call. This factory by itself never shares instances; the
 * @DeviceParameterScope on the module method is what lets one component hand the same holder to
 * all its injection targets.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.parameter.DeviceParameterHolder;

public final class DeviceParameterModule_ProvideParameterHolderFactory implements Factory<DeviceParameterHolder> {
  private final DeviceParameterModule module;

  public DeviceParameterModule_ProvideParameterHolderFactory(DeviceParameterModule module) {
    this.module = module;
  }

  @Override 
  public DeviceParameterHolder get() {
    return Preconditions.checkNotNull(
        module.provideParameterHolder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceParameterHolder> create(DeviceParameterModule module) {
    return new DeviceParameterModule_ProvideParameterHolderFactory(module);
  }
}
