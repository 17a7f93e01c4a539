/*
 * Supplies an AbstractCompareOperandPresenter to Dagger by passing six dependencies to the static
 * ActionPickerModule.provideCompareOperandPresenter. Each dependency is held as a Provider in a
 * final field. get() resolves all six on each call, passes them to the module method and rejects a
 * null result. create() builds a new instance around the given providers, while the proxy method
 * calls the module method directly with values that are already resolved.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.param.OperandPresenterFactory;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractCompareOperandPresenter;

public final class ActionPickerModule_ProvideCompareOperandPresenterFactory implements Factory<AbstractCompareOperandPresenter> {
  /**
   * The six provider fields are set once in the constructor and read only in get(). Whether a
   * provider hands out a fresh or a shared object is decided where it is wired, not here.
   */
  private final Provider<OperandPresenterFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OperandMetadata> operandMetadataProvider;

  private final Provider<OperandHolder> operandHolderProvider;

  private final Provider<OperandFactory> operandFactoryProvider;

  private final Provider<NumberFormat> numberFormatProvider;

  public ActionPickerModule_ProvideCompareOperandPresenterFactory(Provider<OperandPresenterFactory> factoryProvider, Provider<DataManager> dataManagerProvider, Provider<OperandMetadata> operandMetadataProvider, Provider<OperandHolder> operandHolderProvider, Provider<OperandFactory> operandFactoryProvider, Provider<NumberFormat> numberFormatProvider) {  
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.operandMetadataProvider = operandMetadataProvider;
    this.operandHolderProvider = operandHolderProvider;
    this.operandFactoryProvider = operandFactoryProvider;
    this.numberFormatProvider = numberFormatProvider;
  }

  @Override
  public AbstractCompareOperandPresenter get() {  
    // Java evaluates the arguments left to right, so on every call the providers are queried in
    // declared order, from the presenter factory to the number format. If the module method
    // returns null, checkNotNull throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        ActionPickerModule.provideCompareOperandPresenter(factoryProvider.get(), dataManagerProvider.get(), operandMetadataProvider.get(), operandHolderProvider.get(), operandFactoryProvider.get(), numberFormatProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbstractCompareOperandPresenter> create(Provider<OperandPresenterFactory> factoryProvider, Provider<DataManager> dataManagerProvider, Provider<OperandMetadata> operandMetadataProvider, Provider<OperandHolder> operandHolderProvider, Provider<OperandFactory> operandFactoryProvider, Provider<NumberFormat> numberFormatProvider) {  
    return new ActionPickerModule_ProvideCompareOperandPresenterFactory(factoryProvider, dataManagerProvider, operandMetadataProvider, operandHolderProvider, operandFactoryProvider, numberFormatProvider);
  }

  /**
   * Unlike get(), this path has no null check and returns whatever the module method returns.
   */
  public static AbstractCompareOperandPresenter proxyProvideCompareOperandPresenter(OperandPresenterFactory factory, DataManager dataManager, OperandMetadata operandMetadata, OperandHolder operandHolder, OperandFactory operandFactory, NumberFormat numberFormat) {  
    return ActionPickerModule.provideCompareOperandPresenter(factory, dataManager, operandMetadata, operandHolder, operandFactory, numberFormat);
  }
}
