/*
 * Dagger factory for the SystemNotificationsManager that AppModule provides. It keeps the module
 * instance and a TadoSunsetPreferences provider. get() fetches the preferences and hands both to
 * the static helper, which calls the module method and turns a null result into an immediate
 * exception.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.grandcentrix.insta.enet.home.TadoSunsetPreferences;
import net.grandcentrix.insta.enet.systemnotifications.SystemNotificationsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSystemNotificationsManagerFactory implements Factory<SystemNotificationsManager> {
  private final AppModule module;

  private final Provider<TadoSunsetPreferences> preferencesProvider;

  private AppModule_ProvideSystemNotificationsManagerFactory(AppModule module,
      Provider<TadoSunsetPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SystemNotificationsManager get() {
    // Every call runs the module method again; this factory stores no manager between calls.
    return provideSystemNotificationsManager(module, preferencesProvider.get());
  }

  public static AppModule_ProvideSystemNotificationsManagerFactory create(AppModule module,
      Provider<TadoSunsetPreferences> preferencesProvider) {
    return new AppModule_ProvideSystemNotificationsManagerFactory(module, preferencesProvider);
  }

  // Static so a caller holding a module and a preferences object can get the manager without
  // building a factory.
  public static SystemNotificationsManager provideSystemNotificationsManager(AppModule instance,
      TadoSunsetPreferences preferences) {
    // A provides method must not return null; checkNotNull throws at injection time instead of
    // letting a null manager reach consumers.
    return Preconditions.checkNotNull(instance.provideSystemNotificationsManager(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
