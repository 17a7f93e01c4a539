/*
 * Supplies the DoubleDeviceParameterAdapterDelegate binding. On each get() it resolves a catalog
 * localization and a NumberFormat and passes both to
 * DeviceParameterModule.provideDoubleDeviceParameterAdapter, which builds a new delegate around
 * them.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.parameter.adapter.DoubleDeviceParameterAdapterDelegate;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public final class DeviceParameterModule_ProvideDoubleDeviceParameterAdapterFactory implements Factory<DoubleDeviceParameterAdapterDelegate> {
  private final DeviceParameterModule module;
  private final Provider<EnetCatalogLocalization> catalogLocalizationProvider;
  private final Provider<NumberFormat> numberFormatProvider;

  public DeviceParameterModule_ProvideDoubleDeviceParameterAdapterFactory(DeviceParameterModule module, Provider<EnetCatalogLocalization> catalogLocalizationProvider, Provider<NumberFormat> numberFormatProvider) {
    this.module = module;
    this.catalogLocalizationProvider = catalogLocalizationProvider;
    this.numberFormatProvider = numberFormatProvider;
  }

  @Override 
  public DoubleDeviceParameterAdapterDelegate get() {
    return Preconditions.checkNotNull(
        module.provideDoubleDeviceParameterAdapter(catalogLocalizationProvider.get(), numberFormatProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoubleDeviceParameterAdapterDelegate> create(DeviceParameterModule module, Provider<EnetCatalogLocalization> catalogLocalizationProvider, Provider<NumberFormat> numberFormatProvider) {
    return new DeviceParameterModule_ProvideDoubleDeviceParameterAdapterFactory(module, catalogLocalizationProvider, numberFormatProvider);
  }
}
