/*
 * Wraps an ErrorListener into an ErrorListenerClient for Dagger. Each get() asks
 * errorListenerProvider for a listener, hands it to the module's provideErrorListenerClient and
 * rejects a null result. The factory keeps no state beyond the module and the provider.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.ErrorListener;
import net.grandcentrix.libenet.ErrorListenerClient;

public final class LibEnetModule_ProvideErrorListenerClientFactory
    implements Factory<ErrorListenerClient> {
  private final LibEnetModule module;
  /**
   * Not read in the constructor; the listener is fetched only when get() runs.
   */
  private final Provider<ErrorListener> errorListenerProvider;

  public LibEnetModule_ProvideErrorListenerClientFactory(
      LibEnetModule module, Provider<ErrorListener> errorListenerProvider) {
    this.module = module;
    this.errorListenerProvider = errorListenerProvider;
  }

  @Override
  public ErrorListenerClient get() {  
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideErrorListenerClient(errorListenerProvider.get())
            , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorListenerClient> create(
      LibEnetModule module, Provider<ErrorListener> errorListenerProvider) {  
    return new LibEnetModule_ProvideErrorListenerClientFactory(module, errorListenerProvider);
  }

  /** Proxies {@link LibEnetModule#provideErrorListenerClient(ErrorListener)}. */
  public static ErrorListenerClient proxyProvideErrorListenerClient(
      LibEnetModule instance, ErrorListener errorListener) {  
    // The caller supplies the listener directly, and no null check follows.
    return instance.provideErrorListenerClient(errorListener);
  }
}
