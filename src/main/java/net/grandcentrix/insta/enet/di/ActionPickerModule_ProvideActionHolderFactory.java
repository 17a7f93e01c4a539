/*
 * Adapts the static ActionPickerModule.provideActionHolder to Dagger's Factory interface. get
 * creates a new holder on every call and rejects null, while the single holder per
 * ActionPickerScope is kept outside this class.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;

public final class ActionPickerModule_ProvideActionHolderFactory implements Factory<ActionHolder> {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final ActionPickerModule_ProvideActionHolderFactory INSTANCE = new ActionPickerModule_ProvideActionHolderFactory();

  @Override
  public ActionHolder get() {    
    return Preconditions.checkNotNull(
        ActionPickerModule.provideActionHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Always returns the same shared INSTANCE rather than a new factory.
   */
  public static Factory<ActionHolder> create() {
    return INSTANCE;
  }

  /** Proxies {@link ActionPickerModule#provideActionHolder()}. */
  public static ActionHolder proxyProvideActionHolder() {
    // Calls the static module method directly, without the null check in get.
    return ActionPickerModule.provideActionHolder();
  }
}
