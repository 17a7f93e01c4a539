/*
 * Supplies an AbstractListOperandPresenter typed to AbstractListOperandView by passing five
 * dependencies to ActionPickerModule.provideListOperandPresenter. Its inputs match those of the
 * compare-operand factory except that there is no NumberFormat. Dependencies are held as Providers
 * and resolved only when get() runs, and that result is null-checked. The proxy method skips both
 * the providers and the check.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.param.OperandPresenterFactory;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractListOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractListOperandView;

public final class ActionPickerModule_ProvideListOperandPresenterFactory implements Factory<AbstractListOperandPresenter<AbstractListOperandView>> {
  /**
   * The five provider fields are assigned once in the constructor and read only in get(), so one
   * factory can serve many get() calls.
   */
  private final Provider<OperandPresenterFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OperandMetadata> operandMetadataProvider;

  private final Provider<OperandHolder> operandHolderProvider;

  private final Provider<OperandFactory> operandFactoryProvider;

  public ActionPickerModule_ProvideListOperandPresenterFactory(Provider<OperandPresenterFactory> factoryProvider, Provider<DataManager> dataManagerProvider, Provider<OperandMetadata> operandMetadataProvider, Provider<OperandHolder> operandHolderProvider, Provider<OperandFactory> operandFactoryProvider) {  
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.operandMetadataProvider = operandMetadataProvider;
    this.operandHolderProvider = operandHolderProvider;
    this.operandFactoryProvider = operandFactoryProvider;
  }

  @Override
  public AbstractListOperandPresenter<AbstractListOperandView> get() {  
    // On every call the five providers are queried left to right before the module method runs. A
    // null return makes checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        ActionPickerModule.provideListOperandPresenter(factoryProvider.get(), dataManagerProvider.get(), operandMetadataProvider.get(), operandHolderProvider.get(), operandFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbstractListOperandPresenter<AbstractListOperandView>> create(Provider<OperandPresenterFactory> factoryProvider, Provider<DataManager> dataManagerProvider, Provider<OperandMetadata> operandMetadataProvider, Provider<OperandHolder> operandHolderProvider, Provider<OperandFactory> operandFactoryProvider) {  
    return new ActionPickerModule_ProvideListOperandPresenterFactory(factoryProvider, dataManagerProvider, operandMetadataProvider, operandHolderProvider, operandFactoryProvider);
  }

  /**
   * Takes resolved values and returns the module method's result directly, with no null check.
   */
  public static AbstractListOperandPresenter<AbstractListOperandView> proxyProvideListOperandPresenter(OperandPresenterFactory factory, DataManager dataManager, OperandMetadata operandMetadata, OperandHolder operandHolder, OperandFactory operandFactory) {  
    return ActionPickerModule.provideListOperandPresenter(factory, dataManager, operandMetadata, operandHolder, operandFactory);
  }
}
