/*
 * Provides a LocationManager for Dagger from an Android Context and a LibEnet instance. get()
 * resolves the Context first, then LibEnet, passes both to the module's provideLocationManager and
 * throws if the result is null. No result is kept between calls.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.libenet.LibEnet;
import net.grandcentrix.libenet.LocationManager;

public final class LibEnetModule_ProvideLocationManagerFactory
    implements Factory<LocationManager> {
  private final LibEnetModule module;
  /**
   * Both providers are read only inside get(), so neither a Context nor a LibEnet is requested
   * when this factory is built.
   */
  private final Provider<Context> contextProvider;
  private final Provider<LibEnet> libEnetProvider;

  public LibEnetModule_ProvideLocationManagerFactory(
      LibEnetModule module,
      Provider<Context> contextProvider,
      Provider<LibEnet> libEnetProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.libEnetProvider = libEnetProvider;
  }

  @Override
  public LocationManager get() {  
    // If resolving the Context throws, LibEnet is never requested, since arguments evaluate left
    // to right.
    return Preconditions.checkNotNull(
        module.provideLocationManager(contextProvider.get(), libEnetProvider.get())
            , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationManager> create(
      LibEnetModule module,
      Provider<Context> contextProvider,
      Provider<LibEnet> libEnetProvider) {  
    return new LibEnetModule_ProvideLocationManagerFactory(module, contextProvider, libEnetProvider);
  }

  /** Proxies {@link LibEnetModule#provideLocationManager(Context,LibEnet)}. */
  public static LocationManager proxyProvideLocationManager(
      LibEnetModule instance, Context context, LibEnet libEnet) {  
    return instance.provideLocationManager(context, libEnet);
  }
}
