/*
 * Supplies the LoggingClient for Dagger. get() needs no inputs beyond the module and calls
 * provideLoggingClient afresh on every request, rejecting null.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.libenet.LoggingClient;

public final class LibEnetModule_ProvideLoggingClientFactory
    implements Factory<LoggingClient> {
  private final LibEnetModule module;

  public LibEnetModule_ProvideLoggingClientFactory(LibEnetModule module) {
    this.module = module;
  }

  @Override
  public LoggingClient get() {  
    // A null return becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLoggingClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoggingClient> create(LibEnetModule module) {  
    return new LibEnetModule_ProvideLoggingClientFactory(module);
  }

  /** Proxies {@link LibEnetModule#provideLoggingClient()}. */
  public static LoggingClient proxyProvideLoggingClient(LibEnetModule instance) {  
    // Returns the module's value unchecked, null included.
    return instance.provideLoggingClient();
  }
}
