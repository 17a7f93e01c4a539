/*
 * Dagger Factory exposing HttpModule.provideTrustManager. get() fetches the
 * TrustedServerCertificateProvider, has the module build the anonymous X509TrustManager around it,
 * and checks that the result is non-null.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import net.grandcentrix.insta.enet.net.TrustedServerCertificateProvider;

public final class HttpModule_ProvideTrustManagerFactory implements Factory<X509TrustManager> {
  private final HttpModule module;

  private final Provider<TrustedServerCertificateProvider> trustedCertProvider;

  public HttpModule_ProvideTrustManagerFactory(HttpModule module,
      Provider<TrustedServerCertificateProvider> trustedCertProvider) {
    this.module = module;
    this.trustedCertProvider = trustedCertProvider;
  }

  @Override
  public X509TrustManager get() {
    // Each get() makes the module build a new manager object; nothing here stores the previous
    // one.
    return Preconditions.checkNotNull(
        module.provideTrustManager(trustedCertProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<X509TrustManager> create(HttpModule module,
      Provider<TrustedServerCertificateProvider> trustedCertProvider) {
    return new HttpModule_ProvideTrustManagerFactory(module, trustedCertProvider);
  }

  /**
   * Skips the provider and the null check, taking the certificate provider as a plain argument.
   */
  public static X509TrustManager proxyProvideTrustManager(HttpModule instance,
      TrustedServerCertificateProvider trustedCertProvider) {
    return instance.provideTrustManager(trustedCertProvider);
  }
}
