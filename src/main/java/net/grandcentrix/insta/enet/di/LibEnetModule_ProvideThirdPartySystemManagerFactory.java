/*
 * Supplies a ThirdPartySystemManager to the Dagger graph by passing a LibEnet, fetched from its
 * provider, into LibEnetModule.provideThirdPartySystemManager. get() repeats that provider lookup
 * and module call on every invocation, so any caching depends on how the provider is scoped.
 * create() wraps the module and provider into this factory, and the static proxy calls the module
 * method directly, without the null check.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.libenet.LibEnet;
import net.grandcentrix.libenet.ThirdPartySystemManager;

public final class LibEnetModule_ProvideThirdPartySystemManagerFactory
        implements Factory<ThirdPartySystemManager> {
  private final LibEnetModule module;

  private final Provider<LibEnet> libEnetProvider;

  public LibEnetModule_ProvideThirdPartySystemManagerFactory(
      LibEnetModule module, Provider<LibEnet> libEnetProvider) {
    this.module = module;
    this.libEnetProvider = libEnetProvider;
  }

  @Override
  public ThirdPartySystemManager get() {
    // A null from the module turns into a NullPointerException with this message here, instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideThirdPartySystemManager(libEnetProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdPartySystemManager> create(
      LibEnetModule module, Provider<LibEnet> libEnetProvider) {
    return new LibEnetModule_ProvideThirdPartySystemManagerFactory(module, libEnetProvider);
  }

  /** Proxies {@link LibEnetModule#provideThirdPartySystemManager(LibEnet)}. */
  public static ThirdPartySystemManager proxyProvideThirdPartySystemManager(
      LibEnetModule instance, LibEnet libEnet) {
    return instance.provideThirdPartySystemManager(libEnet);
  }
}
