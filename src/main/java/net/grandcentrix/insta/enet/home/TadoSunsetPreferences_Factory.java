/*
 * Dagger factory for TadoSunsetPreferences. get() asks the PreferencesStore provider on every call
 * and passes the result to newInstance, which calls the @Inject constructor. The factory keeps no
 * instance, so each get() returns a new wrapper.
 */
package net.grandcentrix.insta.enet.home;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.grandcentrix.insta.enet.preferences.PreferencesStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TadoSunsetPreferences_Factory implements Factory<TadoSunsetPreferences> {
  private final Provider<PreferencesStore> preferencesStoreProvider;

  private TadoSunsetPreferences_Factory(Provider<PreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public TadoSunsetPreferences get() {
    return newInstance(preferencesStoreProvider.get());
  }

  public static TadoSunsetPreferences_Factory create(
      Provider<PreferencesStore> preferencesStoreProvider) {
    // The constructor is private, so this is the only way to build the factory.
    return new TadoSunsetPreferences_Factory(preferencesStoreProvider);
  }

  public static TadoSunsetPreferences newInstance(PreferencesStore preferencesStore) {
    return new TadoSunsetPreferences(preferencesStore);
  }
}
