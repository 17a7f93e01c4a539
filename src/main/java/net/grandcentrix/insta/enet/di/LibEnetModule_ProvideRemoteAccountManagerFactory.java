/*
 * Obtains a RemoteAccountManager from LibEnet for Dagger. get() resolves LibEnet through
 * libEnetProvider, passes it to the module's provideRemoteAccountManager and rejects a null
 * result. The factory holds only the module and the provider, never a built manager.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.libenet.LibEnet;
import net.grandcentrix.libenet.RemoteAccountManager;

public final class LibEnetModule_ProvideRemoteAccountManagerFactory
    implements Factory<RemoteAccountManager> {
  private final LibEnetModule module;
  /**
   * Not touched in the constructor; queried once per get().
   */
  private final Provider<LibEnet> libEnetProvider;

  public LibEnetModule_ProvideRemoteAccountManagerFactory(
      LibEnetModule module, Provider<LibEnet> libEnetProvider) {
    this.module = module;
    this.libEnetProvider = libEnetProvider;
  }

  @Override
  public RemoteAccountManager get() {  
    // Preconditions.checkNotNull throws NullPointerException with the message below if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideRemoteAccountManager(libEnetProvider.get())
            , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteAccountManager> create(
      LibEnetModule module, Provider<LibEnet> libEnetProvider) {  
    return new LibEnetModule_ProvideRemoteAccountManagerFactory(module, libEnetProvider);
  }

  /** Proxies {@link LibEnetModule#provideRemoteAccountManager(LibEnet)}. */
  public static RemoteAccountManager proxyProvideRemoteAccountManager(
      LibEnetModule instance, LibEnet libEnet) {  
    return instance.provideRemoteAccountManager(libEnet);
  }
}
