/*
 * Creates DeviceParameterAdapter instances for dependency injection. Each get() pulls a value from
 * all three providers, constructs a new adapter with them and then runs the members injector on
 * it. Whether the delegates or the localization are shared between adapters therefore depends on
 * how those providers are scoped, not on this class. The static create method builds the factory
 * while leaving every provider unresolved until get() is called.
 */
package net.grandcentrix.insta.enet.parameter.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public final class DeviceParameterAdapter_Factory implements Factory<DeviceParameterAdapter> {
  /**
   * Runs after construction and fills any injectable fields or methods of the adapter.
   */
  private final MembersInjector<DeviceParameterAdapter> deviceParameterAdapterMembersInjector;
  private final Provider<EnetCatalogLocalization> enetCatalogLocalizationProvider;
  private final Provider<IntegerDeviceParameterAdapterDelegate> integerDelegateProvider;
  private final Provider<DoubleDeviceParameterAdapterDelegate> doubleDelegateProvider;

  public DeviceParameterAdapter_Factory(
      MembersInjector<DeviceParameterAdapter> deviceParameterAdapterMembersInjector,
      Provider<EnetCatalogLocalization> enetCatalogLocalizationProvider,
      Provider<IntegerDeviceParameterAdapterDelegate> integerDelegateProvider,
      Provider<DoubleDeviceParameterAdapterDelegate> doubleDelegateProvider) {
    this.deviceParameterAdapterMembersInjector = deviceParameterAdapterMembersInjector;
    this.enetCatalogLocalizationProvider = enetCatalogLocalizationProvider;
    this.integerDelegateProvider = integerDelegateProvider;
    this.doubleDelegateProvider = doubleDelegateProvider;
  }

  @Override
  public DeviceParameterAdapter get() {
    // The members injector returns the same instance it injected, and that instance becomes the
    // result.
    return MembersInjectors.injectMembers(
        deviceParameterAdapterMembersInjector,
        new DeviceParameterAdapter(
            enetCatalogLocalizationProvider.get(), integerDelegateProvider.get(), doubleDelegateProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; no provider is queried until get().
   */
  public static Factory<DeviceParameterAdapter> create(
      MembersInjector<DeviceParameterAdapter> deviceParameterAdapterMembersInjector,
      Provider<EnetCatalogLocalization> enetCatalogLocalizationProvider,
      Provider<IntegerDeviceParameterAdapterDelegate> integerDelegateProvider,
      Provider<DoubleDeviceParameterAdapterDelegate> doubleDelegateProvider) {
    return new DeviceParameterAdapter_Factory(deviceParameterAdapterMembersInjector, enetCatalogLocalizationProvider, integerDelegateProvider, doubleDelegateProvider);
  }
}
