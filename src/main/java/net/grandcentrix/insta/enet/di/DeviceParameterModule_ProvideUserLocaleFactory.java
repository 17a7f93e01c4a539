/*
 * Adapts DeviceParameterModule.provideUserLocale to Dagger's Factory interface. Each get() asks
 * the module for a new Locale and turns a null result into a NullPointerException, while the
 * static proxy calls the module directly without that check.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class DeviceParameterModule_ProvideUserLocaleFactory implements Factory<Locale> {
  private final DeviceParameterModule module;

  public DeviceParameterModule_ProvideUserLocaleFactory(DeviceParameterModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return Preconditions.checkNotNull(
        module.provideUserLocale(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Locale> create(DeviceParameterModule module) {
    return new DeviceParameterModule_ProvideUserLocaleFactory(module);
  }

  public static Locale proxyProvideUserLocale(DeviceParameterModule instance) {
    return instance.provideUserLocale();
  }
}
