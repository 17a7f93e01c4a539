/*
 * Creates PrivacyStatementManager instances, handing each the PreferencesStore its provider
 * returns at the moment get is called. create is a static shortcut for the constructor.
 */
package net.grandcentrix.insta.enet.privacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.preferences.PreferencesStore;

public final class PrivacyStatementManager_Factory implements Factory<PrivacyStatementManager> {
  private final Provider<PreferencesStore> mPrivacyPreferencesProvider;

  public PrivacyStatementManager_Factory(Provider<PreferencesStore> mPrivacyPreferencesProvider) {
    this.mPrivacyPreferencesProvider = mPrivacyPreferencesProvider;
  }

  @Override
  public PrivacyStatementManager get() {
    // Each call builds a new manager from a fresh provider lookup.
    return new PrivacyStatementManager(mPrivacyPreferencesProvider.get());
  }

  public static Factory<PrivacyStatementManager> create(Provider<PreferencesStore> mPrivacyPreferencesProvider) {
    return new PrivacyStatementManager_Factory(mPrivacyPreferencesProvider);
  }
}
