/*
 * Supplies EnetCatalogLocalization for injection. Each get() builds a new instance from the
 * provided Context, so each call reads the properties resource again.
 */
package net.grandcentrix.insta.enet.parameter.localization;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnetCatalogLocalization_Factory implements Factory<EnetCatalogLocalization> {
  private final Provider<Context> contextProvider;

  public EnetCatalogLocalization_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnetCatalogLocalization get() {
    return new EnetCatalogLocalization(contextProvider.get());
  }

  public static Factory<EnetCatalogLocalization> create(Provider<Context> contextProvider) {
    return new EnetCatalogLocalization_Factory(contextProvider);
  }
}
