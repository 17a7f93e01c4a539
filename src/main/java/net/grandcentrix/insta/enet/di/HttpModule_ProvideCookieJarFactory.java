/*
 * Dagger factory for the OkHttp CookieJar. Each get() fetches a Context from its provider and
 * passes it to HttpModule.provideCookieJar, so the module is asked again on every call. A null
 * result throws a NullPointerException. proxyProvideCookieJar takes the Context directly and skips
 * both the provider and the null check.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class HttpModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final HttpModule module;

  private final Provider<Context> contextProvider;

  public HttpModule_ProvideCookieJarFactory(HttpModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieJar get() {
    return Preconditions.checkNotNull(
        module.provideCookieJar(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CookieJar> create(HttpModule module, Provider<Context> contextProvider) {
    return new HttpModule_ProvideCookieJarFactory(module, contextProvider);
  }

  public static CookieJar proxyProvideCookieJar(HttpModule instance, Context context) {
    return instance.provideCookieJar(context);
  }
}
