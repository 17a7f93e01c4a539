/*
 * Turns an EventListener into an EventListenerClient for Dagger. get() fetches the listener from
 * listenerProvider, passes it to the module's provideEventListenerClient and throws if the result
 * is null. No instance is kept between calls.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.libenet.EventListenerClient;

public final class LibEnetModule_ProvideEventListenerClientFactory
    implements Factory<EventListenerClient> {
  private final LibEnetModule module;
  /**
   * Resolved lazily, once per get() call.
   */
  private final Provider<EventListener> listenerProvider;

  public LibEnetModule_ProvideEventListenerClientFactory(
      LibEnetModule module, Provider<EventListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public EventListenerClient get() {  
    // listenerProvider.get() runs before the module method; a null from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEventListenerClient(listenerProvider.get())
            , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventListenerClient> create(
      LibEnetModule module, Provider<EventListener> listenerProvider) {  
    return new LibEnetModule_ProvideEventListenerClientFactory(module, listenerProvider);
  }

  /** Proxies {@link LibEnetModule#provideEventListenerClient(EventListener)}. */
  public static EventListenerClient proxyProvideEventListenerClient(
      LibEnetModule instance, EventListener listener) {  
    // Bypasses both the provider and the null check.
    return instance.provideEventListenerClient(listener);
  }
}
