/*
 * Supplies the privacy statement PreferencesStore by taking a Context from its provider and
 * passing it to AppModule.providePrivacyStatementPreferencesStore on every get call, so nothing is
 * cached here. The static proxy calls the same module method with a Context it is given, bypassing
 * both the provider and the null check.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.preferences.PreferencesStore;

public final class AppModule_ProvidePrivacyStatementPreferencesStoreFactory implements Factory<PreferencesStore> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePrivacyStatementPreferencesStoreFactory(AppModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesStore get() {  
    // A null from the module becomes a NullPointerException with this message at this point,
    // instead of a null reaching an injection site that expects a store.
    return Preconditions.checkNotNull(
        module.providePrivacyStatementPreferencesStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesStore> create(AppModule module, Provider<Context> contextProvider) {  
    return new AppModule_ProvidePrivacyStatementPreferencesStoreFactory(module, contextProvider);
  }

  public static PreferencesStore proxyProvidePrivacyStatementPreferencesStore(AppModule instance, Context context) {  
    return instance.providePrivacyStatementPreferencesStore(context);
  }
}
