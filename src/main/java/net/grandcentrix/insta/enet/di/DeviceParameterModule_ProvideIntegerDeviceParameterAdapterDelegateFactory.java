/*
 * Supplies the IntegerDeviceParameterAdapterDelegate binding. Each get() resolves a catalog
 * localization and a NumberFormat and hands both to
 * DeviceParameterModule.provideIntegerDeviceParameterAdapterDelegate, which wraps them in a new
 * delegate.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.parameter.adapter.IntegerDeviceParameterAdapterDelegate;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public final class DeviceParameterModule_ProvideIntegerDeviceParameterAdapterDelegateFactory implements Factory<IntegerDeviceParameterAdapterDelegate> {
  private final DeviceParameterModule module;
  private final Provider<EnetCatalogLocalization> catalogLocalizationProvider;
  private final Provider<NumberFormat> numberFormatProvider;

  public DeviceParameterModule_ProvideIntegerDeviceParameterAdapterDelegateFactory(DeviceParameterModule module, Provider<EnetCatalogLocalization> catalogLocalizationProvider, Provider<NumberFormat> numberFormatProvider) {
    this.module = module;
    this.catalogLocalizationProvider = catalogLocalizationProvider;
    this.numberFormatProvider = numberFormatProvider;
  }

  @Override 
  public IntegerDeviceParameterAdapterDelegate get() {
    return Preconditions.checkNotNull(
        module.provideIntegerDeviceParameterAdapterDelegate(catalogLocalizationProvider.get(), numberFormatProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntegerDeviceParameterAdapterDelegate> create(DeviceParameterModule module, Provider<EnetCatalogLocalization> catalogLocalizationProvider, Provider<NumberFormat> numberFormatProvider) {
    return new DeviceParameterModule_ProvideIntegerDeviceParameterAdapterDelegateFactory(module, catalogLocalizationProvider, numberFormatProvider);
  }
}
