/*
 * Dagger Factory exposing LibEnetModule.provideConnectionManager. get() fetches LibEnet from its
 * provider, has the module read its ConnectionManager, and rejects a null result with
 * NullPointerException.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.LibEnet;

public final class LibEnetModule_ProvideConnectionManagerFactory implements Factory<ConnectionManager> {
  private final LibEnetModule module;

  /**
   * Consulted only inside get(), never during construction.
   */
  private final Provider<LibEnet> libEnetProvider;

  public LibEnetModule_ProvideConnectionManagerFactory(LibEnetModule module,
      Provider<LibEnet> libEnetProvider) {
    this.module = module;
    this.libEnetProvider = libEnetProvider;
  }

  @Override
  public ConnectionManager get() {
    // Every get() makes a new module call; this class keeps no ConnectionManager between calls.
    return Preconditions.checkNotNull(
        module.provideConnectionManager(libEnetProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionManager> create(LibEnetModule module,
      Provider<LibEnet> libEnetProvider) {
    return new LibEnetModule_ProvideConnectionManagerFactory(module, libEnetProvider);
  }

  /**
   * Direct module call with a given LibEnet and no null check.
   */
  public static ConnectionManager proxyProvideConnectionManager(LibEnetModule instance,
      LibEnet libEnet) {
    return instance.provideConnectionManager(libEnet);
  }
}
