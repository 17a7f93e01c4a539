/*
 * Creates the RpcClient for Dagger from an OkHttpClient and a CookieJar. get() resolves the HTTP
 * client first and the cookie jar second, in argument order, passes both to the module's
 * provideLibEnetRpcClient and rejects a null result. Each call repeats this, with nothing cached.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.libenet.RpcClient;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public final class LibEnetModule_ProvideLibEnetRpcClientFactory implements Factory<RpcClient> {
  private final LibEnetModule module;
  /**
   * Both providers are held unresolved until get().
   */
  private final Provider<OkHttpClient> httpClientProvider;
  private final Provider<CookieJar> cookieJarProvider;

  public LibEnetModule_ProvideLibEnetRpcClientFactory(LibEnetModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<CookieJar> cookieJarProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public RpcClient get() {  
    // Java evaluates arguments left to right, so if the HTTP client provider throws, the cookie
    // jar is never requested; a null RpcClient raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLibEnetRpcClient(httpClientProvider.get(), cookieJarProvider.get())
        , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RpcClient> create(LibEnetModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<CookieJar> cookieJarProvider) {  
    return new LibEnetModule_ProvideLibEnetRpcClientFactory(module, httpClientProvider, cookieJarProvider);
  }

  /** Proxies {@link LibEnetModule#provideLibEnetRpcClient(OkHttpClient,CookieJar)}. */
  public static RpcClient proxyProvideLibEnetRpcClient(LibEnetModule instance, OkHttpClient httpClient, CookieJar cookieJar) {  
    return instance.provideLibEnetRpcClient(httpClient, cookieJar);
  }
}
