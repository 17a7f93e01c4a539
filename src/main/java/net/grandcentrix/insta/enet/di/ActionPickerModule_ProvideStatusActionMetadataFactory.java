/*
 * Supplies a StatusActionMetadata from the argument-free
 * ActionPickerModule.provideStatusActionMetadata. With no fields to vary, one static INSTANCE is
 * shared through create().
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.actionpicker.holder.StatusActionMetadata;

public final class ActionPickerModule_ProvideStatusActionMetadataFactory implements Factory<StatusActionMetadata> {
  private static final ActionPickerModule_ProvideStatusActionMetadataFactory INSTANCE = new ActionPickerModule_ProvideStatusActionMetadataFactory();

  @Override
  public StatusActionMetadata get() {  
    return Preconditions.checkNotNull(
        ActionPickerModule.provideStatusActionMetadata(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusActionMetadata> create() {  
    return INSTANCE;
  }

  /**
   * Calls the module method directly and returns its result without the null check that get()
   * applies.
   */
  public static StatusActionMetadata proxyProvideStatusActionMetadata() {  
    return ActionPickerModule.provideStatusActionMetadata();
  }
}
