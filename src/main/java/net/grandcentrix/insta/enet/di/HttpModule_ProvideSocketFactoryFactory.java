/*
 * Dagger Factory exposing HttpModule.provideSocketFactory. get() obtains the X509TrustManager from
 * its provider, passes it to the module, and refuses a null result with a NullPointerException.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpModule_ProvideSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final HttpModule module;

  /**
   * Read on every get(); this class keeps no socket factory of its own.
   */
  private final Provider<X509TrustManager> trustManagerProvider;

  public HttpModule_ProvideSocketFactoryFactory(HttpModule module,
      Provider<X509TrustManager> trustManagerProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public SSLSocketFactory get() {
    return Preconditions.checkNotNull(
        module.provideSocketFactory(trustManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SSLSocketFactory> create(HttpModule module,
      Provider<X509TrustManager> trustManagerProvider) {
    return new HttpModule_ProvideSocketFactoryFactory(module, trustManagerProvider);
  }

  /**
   * Direct call with an already built trust manager. Unlike get(), it returns a null result
   * unchanged.
   */
  public static SSLSocketFactory proxyProvideSocketFactory(HttpModule instance,
      X509TrustManager trustManager) {
    return instance.provideSocketFactory(trustManager);
  }
}
