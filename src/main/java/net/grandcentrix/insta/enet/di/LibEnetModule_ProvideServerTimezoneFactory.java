/*
 * Supplies a TimeZone for Dagger, obtained from the module's provideServerTimezone using a LibEnet
 * instance. get() resolves LibEnet first, then calls the module and rejects null. The zone is
 * fetched again on each get(), since this factory stores none.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.TimeZone;

import javax.inject.Provider;

import net.grandcentrix.libenet.LibEnet;

public final class LibEnetModule_ProvideServerTimezoneFactory implements Factory<TimeZone> {
  private final LibEnetModule module;
  /**
   * Read lazily, once per get().
   */
  private final Provider<LibEnet> libenetProvider;

  public LibEnetModule_ProvideServerTimezoneFactory(
      LibEnetModule module, Provider<LibEnet> libenetProvider) {
    this.module = module;
    this.libenetProvider = libenetProvider;
  }

  @Override
  public TimeZone get() {  
    // A null TimeZone from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideServerTimezone(libenetProvider.get())
            , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimeZone> create(
      LibEnetModule module, Provider<LibEnet> libenetProvider) {  
    return new LibEnetModule_ProvideServerTimezoneFactory(module, libenetProvider);
  }

  /** Proxies {@link LibEnetModule#provideServerTimezone(LibEnet)}. */
  public static TimeZone proxyProvideServerTimezone(
      LibEnetModule instance, LibEnet libenet) {  
    return instance.provideServerTimezone(libenet);
  }
}
