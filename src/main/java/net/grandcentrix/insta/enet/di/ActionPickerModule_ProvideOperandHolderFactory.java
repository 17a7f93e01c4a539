/*
 * Supplies an OperandHolder from the argument-free ActionPickerModule.provideOperandHolder. The
 * class holds no state, so create() always returns the same static INSTANCE. get() throws a
 * NullPointerException if the module method returns null.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;

public final class ActionPickerModule_ProvideOperandHolderFactory implements Factory<OperandHolder> {
  private static final ActionPickerModule_ProvideOperandHolderFactory INSTANCE = new ActionPickerModule_ProvideOperandHolderFactory();

  @Override
  public OperandHolder get() {  
    return Preconditions.checkNotNull(
        ActionPickerModule.provideOperandHolder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperandHolder> create() {  
    return INSTANCE;
  }

  public static OperandHolder proxyProvideOperandHolder() {  
    return ActionPickerModule.provideOperandHolder();
  }
}
