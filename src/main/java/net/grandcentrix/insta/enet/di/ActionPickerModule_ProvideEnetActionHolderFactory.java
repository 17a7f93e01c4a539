/*
 * Supplies an EnetActionHolder from ActionPickerModule.provideEnetActionHolder, which takes no
 * arguments. The class keeps no state, so create() returns one shared static INSTANCE, and get()
 * throws a NullPointerException on a null result.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.actionpicker.holder.EnetActionHolder;

public final class ActionPickerModule_ProvideEnetActionHolderFactory implements Factory<EnetActionHolder> {
  private static final ActionPickerModule_ProvideEnetActionHolderFactory INSTANCE = new ActionPickerModule_ProvideEnetActionHolderFactory();

  @Override
  public EnetActionHolder get() {  
    return Preconditions.checkNotNull(
        ActionPickerModule.provideEnetActionHolder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnetActionHolder> create() {  
    return INSTANCE;
  }

  public static EnetActionHolder proxyProvideEnetActionHolder() {  
    return ActionPickerModule.provideEnetActionHolder();
  }
}
