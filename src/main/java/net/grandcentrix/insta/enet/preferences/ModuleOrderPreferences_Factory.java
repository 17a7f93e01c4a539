/*
 * Supplies ModuleOrderPreferences to Dagger. Each get() takes a store from the PreferencesStore
 * provider and builds a new instance. create() is a static equivalent of the constructor.
 */
package net.grandcentrix.insta.enet.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleOrderPreferences_Factory implements Factory<ModuleOrderPreferences> {
  private final Provider<PreferencesStore> preferencesStoreProvider;

  public ModuleOrderPreferences_Factory(Provider<PreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public ModuleOrderPreferences get() {
    return new ModuleOrderPreferences(preferencesStoreProvider.get());
  }

  public static Factory<ModuleOrderPreferences> create(Provider<PreferencesStore> preferencesStoreProvider) {
    return new ModuleOrderPreferences_Factory(preferencesStoreProvider);
  }
}
