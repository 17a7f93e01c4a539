/*
 * Builds an EnetCatalogLocalization for Dagger from an Android Context. get() first pulls a
 * Context from contextProvider, passes it to the module's provideEnetCatalogLocalization, then
 * checks that the result is non-null. Nothing is cached, so each get() repeats both steps.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public final class LibEnetModule_ProvideEnetCatalogLocalizationFactory
    implements Factory<EnetCatalogLocalization> {
  private final LibEnetModule module;
  /**
   * Queried once per get(), not at construction, so the Context is resolved lazily.
   */
  private final Provider<Context> contextProvider;

  public LibEnetModule_ProvideEnetCatalogLocalizationFactory(
      LibEnetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnetCatalogLocalization get() {  
    // The Context argument is obtained before the module method runs; a null return is rejected
    // with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEnetCatalogLocalization(contextProvider.get())
            , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnetCatalogLocalization> create(
      LibEnetModule module, Provider<Context> contextProvider) {  
    return new LibEnetModule_ProvideEnetCatalogLocalizationFactory(module, contextProvider);
  }

  /** Proxies {@link LibEnetModule#provideEnetCatalogLocalization(Context)}. */
  public static EnetCatalogLocalization proxyProvideEnetCatalogLocalization(
      LibEnetModule instance, Context context) {  
    return instance.provideEnetCatalogLocalization(context);
  }
}
