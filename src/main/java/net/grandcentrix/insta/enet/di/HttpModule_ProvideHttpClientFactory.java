/*
 * Dagger Factory that supplies the OkHttpClient from HttpModule.provideHttpClient, pulling the
 * socket factory, trust manager and cookie jar from their Providers each time get() runs. The
 * static create only wraps construction. The proxy method calls the module with ready values and
 * skips both the providers and the null check.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public final class HttpModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  /**
   * The providers are asked only inside get(), never in the constructor, so dependencies are built
   * when the client is requested.
   */
  private final Provider<SSLSocketFactory> socketFactoryProvider;

  private final Provider<X509TrustManager> trustManagerProvider;

  private final Provider<CookieJar> cookieJarProvider;

  public HttpModule_ProvideHttpClientFactory(HttpModule module,
      Provider<SSLSocketFactory> socketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider, Provider<CookieJar> cookieJarProvider) {
    this.module = module;
    this.socketFactoryProvider = socketFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three providers are called in argument order before the module runs. A null client
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideHttpClient(socketFactoryProvider.get(), trustManagerProvider.get(), cookieJarProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HttpModule module,
      Provider<SSLSocketFactory> socketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider, Provider<CookieJar> cookieJarProvider) {
    return new HttpModule_ProvideHttpClientFactory(module, socketFactoryProvider, trustManagerProvider, cookieJarProvider);
  }

  public static OkHttpClient proxyProvideHttpClient(HttpModule instance,
      SSLSocketFactory socketFactory, X509TrustManager trustManager, CookieJar cookieJar) {
    return instance.provideHttpClient(socketFactory, trustManager, cookieJar);
  }
}
