/*
 * Supplies BuildingOverviewPreferences to Dagger. Each get() takes a store from the
 * PreferencesStore provider and builds a new instance. create() is a static shortcut for the
 * constructor, returned typed as a Factory.
 */
package net.grandcentrix.insta.enet.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingOverviewPreferences_Factory implements Factory<BuildingOverviewPreferences> {
  private final Provider<PreferencesStore> preferencesStoreProvider;

  public BuildingOverviewPreferences_Factory(Provider<PreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public BuildingOverviewPreferences get() {
    return new BuildingOverviewPreferences(preferencesStoreProvider.get());
  }

  public static Factory<BuildingOverviewPreferences> create(Provider<PreferencesStore> preferencesStoreProvider) {
    return new BuildingOverviewPreferences_Factory(preferencesStoreProvider);
  }
}
