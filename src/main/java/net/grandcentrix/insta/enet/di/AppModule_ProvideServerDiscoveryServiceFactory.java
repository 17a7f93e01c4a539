/*
 * Supplies the ServerDiscoveryService binding by pulling a Context from the provider and passing
 * it to AppModule.provideServerDiscoveryService. The Context is fetched when get() runs, not in
 * the constructor, so building the factory never touches the Context binding.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.fle.ServerDiscoveryService;

public final class AppModule_ProvideServerDiscoveryServiceFactory implements Factory<ServerDiscoveryService> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideServerDiscoveryServiceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public ServerDiscoveryService get() {
    // A null service stops here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideServerDiscoveryService(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerDiscoveryService> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideServerDiscoveryServiceFactory(module, contextProvider);
  }

  public static ServerDiscoveryService proxyProvideServerDiscoveryService(AppModule instance, Context context) {
    return instance.provideServerDiscoveryService(context);
  }
}
