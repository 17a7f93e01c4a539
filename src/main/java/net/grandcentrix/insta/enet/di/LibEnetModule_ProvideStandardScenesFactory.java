/*
 * Supplies the list of StandardScene objects for Dagger, built by the module's
 * provideStandardScenes from an Android Context. get() fetches the Context, calls the module and
 * rejects a null list, while an empty list passes the check. Nothing is cached, so each get() asks
 * the module again.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import net.grandcentrix.libenet.StandardScene;

/**
 * Declared with ArrayList rather than List, so the dependency key it satisfies is
 * ArrayList<StandardScene>.
 */
public final class LibEnetModule_ProvideStandardScenesFactory implements
    Factory<ArrayList<StandardScene>> {
  private final LibEnetModule module;
  private final Provider<Context> contextProvider;

  public LibEnetModule_ProvideStandardScenesFactory(
      LibEnetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArrayList<StandardScene> get() {  
    // Only null is rejected, with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideStandardScenes(contextProvider.get())
            , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<StandardScene>> create(
      LibEnetModule module, Provider<Context> contextProvider) {  
    return new LibEnetModule_ProvideStandardScenesFactory(module, contextProvider);
  }

  /** Proxies {@link LibEnetModule#provideStandardScenes(Context)}. */
  public static ArrayList<StandardScene> proxyProvideStandardScenes(
      LibEnetModule instance, Context context) {  
    return instance.provideStandardScenes(context);
  }
}
