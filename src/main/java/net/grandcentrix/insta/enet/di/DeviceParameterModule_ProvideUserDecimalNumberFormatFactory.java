/*
 * Supplies the user-facing decimal NumberFormat: each get() resolves a Locale and passes it to
 * provideUserDecimalNumberFormat, which fixes exactly two fraction digits and turns grouping off.
 * For example, 1234.5 formats as "1234,50" under Locale.GERMANY and as "1234.50" under Locale.US,
 * and 0.125 rounds half-even to "0.12".
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class DeviceParameterModule_ProvideUserDecimalNumberFormatFactory implements Factory<NumberFormat> {
  private final DeviceParameterModule module;
  private final Provider<Locale> localeProvider;

  public DeviceParameterModule_ProvideUserDecimalNumberFormatFactory(DeviceParameterModule module, Provider<Locale> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override 
  public NumberFormat get() {
    return Preconditions.checkNotNull(
        module.provideUserDecimalNumberFormat(localeProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NumberFormat> create(DeviceParameterModule module, Provider<Locale> localeProvider) {
    return new DeviceParameterModule_ProvideUserDecimalNumberFormatFactory(module, localeProvider);
  }
}
