/*
 * Supplies the DeviceParameterAdapter binding, which needs a catalog localization plus integer and
 * double adapter delegates. Each of the three is held as a Provider and resolved on every get(),
 * then handed to DeviceParameterModule.provideDeviceParameterAdapter. That method constructs a new
 * adapter and is unscoped, so each get() yields a distinct adapter.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.parameter.adapter.DeviceParameterAdapter;
import net.grandcentrix.insta.enet.parameter.adapter.DoubleDeviceParameterAdapterDelegate;
import net.grandcentrix.insta.enet.parameter.adapter.IntegerDeviceParameterAdapterDelegate;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public final class DeviceParameterModule_ProvideDeviceParameterAdapterFactory implements Factory<DeviceParameterAdapter> {
  private final DeviceParameterModule module;
  private final Provider<EnetCatalogLocalization> localizationProvider;
  private final Provider<IntegerDeviceParameterAdapterDelegate> integerDeviceParameterAdapterDelegateProvider;
  private final Provider<DoubleDeviceParameterAdapterDelegate> doubleDeviceParameterAdapterDelegateProvider;

  public DeviceParameterModule_ProvideDeviceParameterAdapterFactory(DeviceParameterModule module, Provider<EnetCatalogLocalization> localizationProvider, Provider<IntegerDeviceParameterAdapterDelegate> integerDeviceParameterAdapterDelegateProvider, Provider<DoubleDeviceParameterAdapterDelegate> doubleDeviceParameterAdapterDelegateProvider) {
    this.module = module;
    this.localizationProvider = localizationProvider;
    this.integerDeviceParameterAdapterDelegateProvider = integerDeviceParameterAdapterDelegateProvider;
    this.doubleDeviceParameterAdapterDelegateProvider = doubleDeviceParameterAdapterDelegateProvider;
  }

  @Override 
  public DeviceParameterAdapter get() {
    // Arguments resolve left to right: localization first, then the integer delegate, then the
    // double one, and the module passes them to the adapter constructor in that same order. The
    // two delegate providers have distinct types, so swapping them in create or in the constructor
    // would not compile.
    return Preconditions.checkNotNull(
        module.provideDeviceParameterAdapter(localizationProvider.get(), integerDeviceParameterAdapterDelegateProvider.get(), doubleDeviceParameterAdapterDelegateProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceParameterAdapter> create(DeviceParameterModule module, Provider<EnetCatalogLocalization> localizationProvider, Provider<IntegerDeviceParameterAdapterDelegate> integerDeviceParameterAdapterDelegateProvider, Provider<DoubleDeviceParameterAdapterDelegate> doubleDeviceParameterAdapterDelegateProvider) {
    return new DeviceParameterModule_ProvideDeviceParameterAdapterFactory(module, localizationProvider, integerDeviceParameterAdapterDelegateProvider, doubleDeviceParameterAdapterDelegateProvider);
  }
}
