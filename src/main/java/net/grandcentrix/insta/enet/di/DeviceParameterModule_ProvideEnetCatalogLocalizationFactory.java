/*
 * Supplies an EnetCatalogLocalization: each get reads a Context from the provider and asks
 * DeviceParameterModule.provideEnetCatalogLocalization for a value, with nothing kept between
 * calls. create wraps the constructor, and the static proxy calls the module method with a Context
 * it is given.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

public final class DeviceParameterModule_ProvideEnetCatalogLocalizationFactory implements Factory<EnetCatalogLocalization> {
  private final DeviceParameterModule module;
  private final Provider<Context> contextProvider;

  public DeviceParameterModule_ProvideEnetCatalogLocalizationFactory(DeviceParameterModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnetCatalogLocalization get() {  
    // The module method is not marked nullable, so a null result fails right away with this
    // message rather than further down at the place it is used.
    return Preconditions.checkNotNull(
        module.provideEnetCatalogLocalization(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnetCatalogLocalization> create(DeviceParameterModule module, Provider<Context> contextProvider) {  
    return new DeviceParameterModule_ProvideEnetCatalogLocalizationFactory(module, contextProvider);
  }

  public static EnetCatalogLocalization proxyProvideEnetCatalogLocalization(DeviceParameterModule instance, Context context) {  
    return instance.provideEnetCatalogLocalization(context);
  }
}
