/*
 * Supplies the HockeyLoggingTree binding: get() fetches a Context from the injected provider on
 * every call, passes it to AppModule.provideHockeyLoggingTree and returns the result. create
 * builds the factory from the module and provider, and the static proxy calls the module with a
 * Context the caller already holds.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.util.hockey.HockeyLoggingTree;

public final class AppModule_ProvideHockeyLoggingTreeFactory implements Factory<HockeyLoggingTree> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideHockeyLoggingTreeFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public HockeyLoggingTree get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideHockeyLoggingTree(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HockeyLoggingTree> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideHockeyLoggingTreeFactory(module, contextProvider);
  }

  public static HockeyLoggingTree proxyProvideHockeyLoggingTree(AppModule instance, Context context) {
    return instance.provideHockeyLoggingTree(context);
  }
}
