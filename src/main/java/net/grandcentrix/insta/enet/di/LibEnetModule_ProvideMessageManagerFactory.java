/*
 * Obtains a MessageManager from LibEnet for Dagger. get() requests a LibEnet from libEnetProvider,
 * hands it to the module's provideMessageManager and rejects null. The factory caches nothing, so
 * each call goes through the module again.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.libenet.LibEnet;
import net.grandcentrix.libenet.MessageManager;

public final class LibEnetModule_ProvideMessageManagerFactory
    implements Factory<MessageManager> {
  private final LibEnetModule module;
  /**
   * Read on each get() call rather than at construction.
   */
  private final Provider<LibEnet> libEnetProvider;

  public LibEnetModule_ProvideMessageManagerFactory(
      LibEnetModule module, Provider<LibEnet> libEnetProvider) {
    this.module = module;
    this.libEnetProvider = libEnetProvider;
  }

  @Override
  public MessageManager get() {  
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        module.provideMessageManager(libEnetProvider.get())
            , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageManager> create(
      LibEnetModule module, Provider<LibEnet> libEnetProvider) {  
    return new LibEnetModule_ProvideMessageManagerFactory(module, libEnetProvider);
  }

  /** Proxies {@link LibEnetModule#provideMessageManager(LibEnet)}. */
  public static MessageManager proxyProvideMessageManager(
      LibEnetModule instance, LibEnet libEnet) {  
    return instance.provideMessageManager(libEnet);
  }
}
