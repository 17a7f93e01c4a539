/*
 * Supplies a TimerHolder from ActionPickerModule.provideTimerHolder, which takes no arguments. The
 * class holds no state, so create() returns one shared static INSTANCE, and get() throws a
 * NullPointerException if the result is null.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.actionpicker.holder.TimerHolder;

public final class ActionPickerModule_ProvideTimerHolderFactory implements Factory<TimerHolder> {
  private static final ActionPickerModule_ProvideTimerHolderFactory INSTANCE = new ActionPickerModule_ProvideTimerHolderFactory();

  @Override
  public TimerHolder get() {  
    return Preconditions.checkNotNull(
        ActionPickerModule.provideTimerHolder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimerHolder> create() {  
    return INSTANCE;
  }

  public static TimerHolder proxyProvideTimerHolder() {  
    return ActionPickerModule.provideTimerHolder();
  }
}
