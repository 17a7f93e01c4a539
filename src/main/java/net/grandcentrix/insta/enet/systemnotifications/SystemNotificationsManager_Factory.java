/*
 * Dagger factory for SystemNotificationsManager that combines a Context provider and a
 * TadoSunsetPreferences provider. get() draws both values on every call and passes them to
 * newInstance, which calls the @Inject constructor directly. The private constructor leaves create
 * as the only way to obtain the factory.
 */
package net.grandcentrix.insta.enet.systemnotifications;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.grandcentrix.insta.enet.home.TadoSunsetPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemNotificationsManager_Factory implements Factory<SystemNotificationsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TadoSunsetPreferences> tadoSunsetPreferencesProvider;

  private SystemNotificationsManager_Factory(Provider<Context> contextProvider,
      Provider<TadoSunsetPreferences> tadoSunsetPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.tadoSunsetPreferencesProvider = tadoSunsetPreferencesProvider;
  }

  @Override
  public SystemNotificationsManager get() {
    // Arguments follow the constructor order, context first. No manager is cached, so each call
    // builds a new one.
    return newInstance(contextProvider.get(), tadoSunsetPreferencesProvider.get());
  }

  public static SystemNotificationsManager_Factory create(Provider<Context> contextProvider,
      Provider<TadoSunsetPreferences> tadoSunsetPreferencesProvider) {
    return new SystemNotificationsManager_Factory(contextProvider, tadoSunsetPreferencesProvider);
  }

  public static SystemNotificationsManager newInstance(Context context,
      TadoSunsetPreferences tadoSunsetPreferences) {
    return new SystemNotificationsManager(context, tadoSunsetPreferences);
  }
}
