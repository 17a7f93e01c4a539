/*
 * Supplies a SceneHolder from ActionPickerModule.provideSceneHolder, which takes no arguments. The
 * class is stateless, so create() returns one static INSTANCE, and get() throws a
 * NullPointerException on a null result.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.actionpicker.holder.SceneHolder;

public final class ActionPickerModule_ProvideSceneHolderFactory implements Factory<SceneHolder> {
  private static final ActionPickerModule_ProvideSceneHolderFactory INSTANCE = new ActionPickerModule_ProvideSceneHolderFactory();

  @Override
  public SceneHolder get() {  
    return Preconditions.checkNotNull(
        ActionPickerModule.provideSceneHolder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SceneHolder> create() {  
    return INSTANCE;
  }

  public static SceneHolder proxyProvideSceneHolder() {  
    return ActionPickerModule.provideSceneHolder();
  }
}
