/*
 * Provides the SecureStorageClient for Dagger from an Android Context. get() takes a Context from
 * contextProvider, passes it to the module's provideSecureStorageClient and throws if that returns
 * null. Nothing is cached, so each get() calls the module again.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.libenet.SecureStorageClient;

public final class LibEnetModule_ProvideSecureStorageClientFactory
    implements Factory<SecureStorageClient> {
  private final LibEnetModule module;
  /**
   * The Context is fetched only when get() runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public LibEnetModule_ProvideSecureStorageClientFactory(
      LibEnetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureStorageClient get() {  
    // A null client raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSecureStorageClient(contextProvider.get())
            , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecureStorageClient> create(
      LibEnetModule module, Provider<Context> contextProvider) {  
    return new LibEnetModule_ProvideSecureStorageClientFactory(module, contextProvider);
  }

  /** Proxies {@link LibEnetModule#provideSecureStorageClient(Context)}. */
  public static SecureStorageClient proxyProvideSecureStorageClient(
      LibEnetModule instance, Context context) {  
    return instance.provideSecureStorageClient(context);
  }
}
