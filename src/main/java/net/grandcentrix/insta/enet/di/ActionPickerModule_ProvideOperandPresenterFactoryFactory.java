/*
 * Supplies the OperandPresenterFactory that the compare, list and switch operand factories in this
 * package receive through their first provider. The module method takes no arguments, so create()
 * returns one shared static INSTANCE.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.actionpicker.param.OperandPresenterFactory;

public final class ActionPickerModule_ProvideOperandPresenterFactoryFactory implements Factory<OperandPresenterFactory> {
  private static final ActionPickerModule_ProvideOperandPresenterFactoryFactory INSTANCE = new ActionPickerModule_ProvideOperandPresenterFactoryFactory();

  @Override
  public OperandPresenterFactory get() {  
    return Preconditions.checkNotNull(
        ActionPickerModule.provideOperandPresenterFactory(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperandPresenterFactory> create() {  
    return INSTANCE;
  }

  /**
   * Calls the module method directly and skips the null check done in get().
   */
  public static OperandPresenterFactory proxyProvideOperandPresenterFactory() {  
    return ActionPickerModule.provideOperandPresenterFactory();
  }
}
