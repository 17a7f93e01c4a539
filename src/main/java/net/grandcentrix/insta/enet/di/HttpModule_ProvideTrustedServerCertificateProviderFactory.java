/*
 * Dagger Factory exposing HttpModule.provideTrustedServerCertificateProvider. get() takes the
 * Android Context from its provider, has the module construct a new
 * TrustedServerCertificateProvider from it, and rejects a null result.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.net.TrustedServerCertificateProvider;

public final class HttpModule_ProvideTrustedServerCertificateProviderFactory implements Factory<TrustedServerCertificateProvider> {
  private final HttpModule module;

  /**
   * Asked for only inside get(), never in the constructor, so each call resolves the Context
   * again.
   */
  private final Provider<Context> contextProvider;

  public HttpModule_ProvideTrustedServerCertificateProviderFactory(HttpModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrustedServerCertificateProvider get() {
    return Preconditions.checkNotNull(
        module.provideTrustedServerCertificateProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrustedServerCertificateProvider> create(HttpModule module,
      Provider<Context> contextProvider) {
    return new HttpModule_ProvideTrustedServerCertificateProviderFactory(module, contextProvider);
  }

  /**
   * Same construction without the provider or the null check, for callers that already hold a
   * Context.
   */
  public static TrustedServerCertificateProvider proxyProvideTrustedServerCertificateProvider(
      HttpModule instance, Context context) {
    return instance.provideTrustedServerCertificateProvider(context);
  }
}
