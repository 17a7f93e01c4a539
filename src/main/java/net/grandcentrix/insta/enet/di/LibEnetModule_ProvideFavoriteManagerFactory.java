/*
 * Obtains a FavoriteManager from a LibEnet instance for Dagger. Each get() requests a LibEnet from
 * its provider, passes it to the module's provideFavoriteManager and rejects null. Whether that
 * LibEnet is shared depends on how its provider is bound.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.libenet.FavoriteManager;
import net.grandcentrix.libenet.LibEnet;

public final class LibEnetModule_ProvideFavoriteManagerFactory
    implements Factory<FavoriteManager> {
  private final LibEnetModule module;
  /**
   * Asked for a LibEnet on every get(), never at construction.
   */
  private final Provider<LibEnet> libEnetProvider;

  public LibEnetModule_ProvideFavoriteManagerFactory(
      LibEnetModule module, Provider<LibEnet> libEnetProvider) {
    this.module = module;
    this.libEnetProvider = libEnetProvider;
  }

  @Override
  public FavoriteManager get() {  
    // Throws NullPointerException with the message below when the module yields null.
    return Preconditions.checkNotNull(
        module.provideFavoriteManager(libEnetProvider.get())
            , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoriteManager> create(
      LibEnetModule module, Provider<LibEnet> libEnetProvider) {  
    return new LibEnetModule_ProvideFavoriteManagerFactory(module, libEnetProvider);
  }

  /** Proxies {@link LibEnetModule#provideFavoriteManager(LibEnet)}. */
  public static FavoriteManager proxyProvideFavoriteManager(
      LibEnetModule instance, LibEnet libEnet) {  
    return instance.provideFavoriteManager(libEnet);
  }
}
