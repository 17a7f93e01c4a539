/*
 * Supplies an AbstractSwitchableDeviceOperandPresenter by passing five dependencies to
 * ActionPickerModule.provideSwitchOperandPresenter. It takes the same inputs as the list-operand
 * factory, held as Providers. get() resolves them on each call and null-checks the result.
 * create() builds a new instance around given providers, and the proxy method calls the module
 * method directly with resolved values.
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
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractSwitchableDeviceOperandPresenter;

public final class ActionPickerModule_ProvideSwitchOperandPresenterFactory implements Factory<AbstractSwitchableDeviceOperandPresenter> {
  /**
   * The provider fields are final and set only in the constructor. None is queried until get() is
   * called.
   */
  private final Provider<OperandPresenterFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OperandMetadata> operandMetadataProvider;

  private final Provider<OperandHolder> operandHolderProvider;

  private final Provider<OperandFactory> operandFactoryProvider;

  public ActionPickerModule_ProvideSwitchOperandPresenterFactory(Provider<OperandPresenterFactory> factoryProvider, Provider<DataManager> dataManagerProvider, Provider<OperandMetadata> operandMetadataProvider, Provider<OperandHolder> operandHolderProvider, Provider<OperandFactory> operandFactoryProvider) {  
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.operandMetadataProvider = operandMetadataProvider;
    this.operandHolderProvider = operandHolderProvider;
    this.operandFactoryProvider = operandFactoryProvider;
  }

  @Override
  public AbstractSwitchableDeviceOperandPresenter get() {  
    // Arguments are evaluated left to right, so the presenter factory is fetched first and the
    // operand factory last. A null from the module method makes checkNotNull throw a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        ActionPickerModule.provideSwitchOperandPresenter(factoryProvider.get(), dataManagerProvider.get(), operandMetadataProvider.get(), operandHolderProvider.get(), operandFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbstractSwitchableDeviceOperandPresenter> create(Provider<OperandPresenterFactory> factoryProvider, Provider<DataManager> dataManagerProvider, Provider<OperandMetadata> operandMetadataProvider, Provider<OperandHolder> operandHolderProvider, Provider<OperandFactory> operandFactoryProvider) {  
    return new ActionPickerModule_ProvideSwitchOperandPresenterFactory(factoryProvider, dataManagerProvider, operandMetadataProvider, operandHolderProvider, operandFactoryProvider);
  }

  /**
   * This path applies no null check.
   */
  public static AbstractSwitchableDeviceOperandPresenter proxyProvideSwitchOperandPresenter(OperandPresenterFactory factory, DataManager dataManager, OperandMetadata operandMetadata, OperandHolder operandHolder, OperandFactory operandFactory) {  
    return ActionPickerModule.provideSwitchOperandPresenter(factory, dataManager, operandMetadata, operandHolder, operandFactory);
  }
}
