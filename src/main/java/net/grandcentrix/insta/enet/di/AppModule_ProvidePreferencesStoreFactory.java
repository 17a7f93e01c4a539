/*
 * Supplies the PreferencesStore binding: each get() pulls a Context from the provider and hands it
 * to AppModule.providePreferencesStore. The factory caches nothing, so repeated get() calls reach
 * the module again, and any reuse of one store has to come from outside this class.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.preferences.PreferencesStore;

public final class AppModule_ProvidePreferencesStoreFactory implements Factory<PreferencesStore> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public PreferencesStore get() {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.providePreferencesStore(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesStore> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesStoreFactory(module, contextProvider);
  }

  public static PreferencesStore proxyProvidePreferencesStore(AppModule instance, Context context) {
    return instance.providePreferencesStore(context);
  }
}
