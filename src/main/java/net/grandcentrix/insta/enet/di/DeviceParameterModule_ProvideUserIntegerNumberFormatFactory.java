/*
 * Supplies the user-facing integer NumberFormat from the Locale resolved on each get(), via
 * provideUserIntegerNumberFormat, which uses an integer instance with grouping off. Fractions
 * round half-even when formatting, so 2.5 gives "2", 3.5 gives "4" and 12345.6 gives "12346"
 * rather than "12,346". Parsing stops at the decimal separator.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class DeviceParameterModule_ProvideUserIntegerNumberFormatFactory implements Factory<NumberFormat> {
  private final DeviceParameterModule module;
  private final Provider<Locale> localeProvider;

  public DeviceParameterModule_ProvideUserIntegerNumberFormatFactory(DeviceParameterModule module, Provider<Locale> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override 
  public NumberFormat get() {
    return Preconditions.checkNotNull(
        module.provideUserIntegerNumberFormat(localeProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NumberFormat> create(DeviceParameterModule module, Provider<Locale> localeProvider) {
    return new DeviceParameterModule_ProvideUserIntegerNumberFormatFactory(module, localeProvider);
  }
}
