/*
 * Supplies the machine NumberFormat, fixed to Locale.ROOT so that its output does not follow the
 * user's locale. With the default settings, 1234.5678 formats as "1,234.568". A null result raises
 * NullPointerException.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;

public final class DeviceParameterModule_ProvideMachineNumberFormatFactory implements Factory<NumberFormat> {
  private final DeviceParameterModule module;

  public DeviceParameterModule_ProvideMachineNumberFormatFactory(DeviceParameterModule module) {
    this.module = module;
  }

  @Override 
  public NumberFormat get() {
    return Preconditions.checkNotNull(
        module.provideMachineNumberFormat(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NumberFormat> create(DeviceParameterModule module) {
    return new DeviceParameterModule_ProvideMachineNumberFormatFactory(module);
  }
}
