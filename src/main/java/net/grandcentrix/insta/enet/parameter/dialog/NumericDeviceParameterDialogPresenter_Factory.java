/*
 * Supplies NumericDeviceParameterDialogPresenter instances for dependency injection. It keeps one
 * provider for each constructor argument, and get() takes a value from every provider, builds a
 * new presenter with them and then applies the members injector to it. The three NumberFormat
 * providers have the same type, so their position alone maps them to the user integer, user
 * decimal and machine formats. The argument order in the constructor, in create and in get must
 * therefore match the presenter's constructor.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.parameter.DeviceParameterHolder;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public final class NumericDeviceParameterDialogPresenter_Factory
        implements Factory<NumericDeviceParameterDialogPresenter> {
  /**
   * Applied to each new presenter after construction, to fill any members injected outside the
   * constructor.
   */
  private final MembersInjector<NumericDeviceParameterDialogPresenter>
      numericDeviceParameterDialogPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DeviceParameterHolder> deviceParameterHolderProvider;

  private final Provider<EnetCatalogLocalization> localizationProvider;

  /**
   * This and the next two providers share one type; only their position tells the integer, decimal
   * and machine formats apart.
   */
  private final Provider<NumberFormat> integerFormatProvider;

  private final Provider<NumberFormat> decimalFormatProvider;

  private final Provider<NumberFormat> machineFormatProvider;

  /**
   * Its decimal separator is the one the presenter puts into its input pattern.
   */
  private final Provider<DecimalFormatSymbols> decimalFormatSymbolsProvider;

  public NumericDeviceParameterDialogPresenter_Factory(
      MembersInjector<NumericDeviceParameterDialogPresenter>
          numericDeviceParameterDialogPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceParameterHolder> deviceParameterHolderProvider,
      Provider<EnetCatalogLocalization> localizationProvider,
      Provider<NumberFormat> integerFormatProvider,
      Provider<NumberFormat> decimalFormatProvider,
      Provider<NumberFormat> machineFormatProvider,
      Provider<DecimalFormatSymbols> decimalFormatSymbolsProvider) {
    this.numericDeviceParameterDialogPresenterMembersInjector =
        numericDeviceParameterDialogPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.deviceParameterHolderProvider = deviceParameterHolderProvider;
    this.localizationProvider = localizationProvider;
    this.integerFormatProvider = integerFormatProvider;
    this.decimalFormatProvider = decimalFormatProvider;
    this.machineFormatProvider = machineFormatProvider;
    this.decimalFormatSymbolsProvider = decimalFormatSymbolsProvider;
  }

  /**
   * Each call asks every provider again and returns a new presenter; whether the arguments are
   * shared between presenters depends on each provider.
   */
  @Override
  public NumericDeviceParameterDialogPresenter get() {
    return MembersInjectors.injectMembers(
        numericDeviceParameterDialogPresenterMembersInjector,
        new NumericDeviceParameterDialogPresenter(
            dataManagerProvider.get(),
            deviceParameterHolderProvider.get(),
            localizationProvider.get(),
            integerFormatProvider.get(),
            decimalFormatProvider.get(),
            machineFormatProvider.get(),
            decimalFormatSymbolsProvider.get()));
  }

  /**
   * Static entry point taking the same arguments in the same order as the constructor.
   */
  public static Factory<NumericDeviceParameterDialogPresenter> create(
      MembersInjector<NumericDeviceParameterDialogPresenter>
          numericDeviceParameterDialogPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceParameterHolder> deviceParameterHolderProvider,
      Provider<EnetCatalogLocalization> localizationProvider,
      Provider<NumberFormat> integerFormatProvider,
      Provider<NumberFormat> decimalFormatProvider,
      Provider<NumberFormat> machineFormatProvider,
      Provider<DecimalFormatSymbols> decimalFormatSymbolsProvider) {
    return new NumericDeviceParameterDialogPresenter_Factory(
        numericDeviceParameterDialogPresenterMembersInjector,
        dataManagerProvider,
        deviceParameterHolderProvider,
        localizationProvider,
        integerFormatProvider,
        decimalFormatProvider,
        machineFormatProvider,
        decimalFormatSymbolsProvider);
  }
}
