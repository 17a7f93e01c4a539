/*
 * Supplies an OperandMetadata from ActionPickerModule.provideOperandMetadata, which takes no
 * arguments. One static INSTANCE is shared through create(), and get() rejects a null result with
 * a NullPointerException.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;

public final class ActionPickerModule_ProvideOperandMetadataFactory implements Factory<OperandMetadata> {
  private static final ActionPickerModule_ProvideOperandMetadataFactory INSTANCE = new ActionPickerModule_ProvideOperandMetadataFactory();

  @Override
  public OperandMetadata get() {  
    return Preconditions.checkNotNull(
        ActionPickerModule.provideOperandMetadata(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperandMetadata> create() {  
    return INSTANCE;
  }

  public static OperandMetadata proxyProvideOperandMetadata() {  
    return ActionPickerModule.provideOperandMetadata();
  }
}
