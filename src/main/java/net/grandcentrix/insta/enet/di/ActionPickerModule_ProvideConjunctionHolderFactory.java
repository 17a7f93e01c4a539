/*
 * Supplies a ConjunctionHolder from the argument-free ActionPickerModule.provideConjunctionHolder.
 * The class has no fields, so one static INSTANCE is shared, and create() returns it on each call.
 * get() throws a NullPointerException if the module method returns null.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.actionpicker.holder.ConjunctionHolder;

public final class ActionPickerModule_ProvideConjunctionHolderFactory implements Factory<ConjunctionHolder> {
  private static final ActionPickerModule_ProvideConjunctionHolderFactory INSTANCE = new ActionPickerModule_ProvideConjunctionHolderFactory();

  @Override
  public ConjunctionHolder get() {  
    return Preconditions.checkNotNull(
        ActionPickerModule.provideConjunctionHolder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConjunctionHolder> create() {  
    return INSTANCE;
  }

  public static ConjunctionHolder proxyProvideConjunctionHolder() {  
    return ActionPickerModule.provideConjunctionHolder();
  }
}
