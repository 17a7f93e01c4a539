/*
 * Produces PrivacyStatementStore instances. Each get builds a store from the Context the provider
 * supplies, then runs the members injector on it before returning it. The static create method
 * builds the factory itself from the injector and the context provider.
 */
package net.grandcentrix.insta.enet.privacy;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrivacyStatementStore_Factory implements Factory<PrivacyStatementStore> {
  private final MembersInjector<PrivacyStatementStore> privacyStatementStoreMembersInjector;

  private final Provider<Context> contextProvider;

  public PrivacyStatementStore_Factory(
      MembersInjector<PrivacyStatementStore> privacyStatementStoreMembersInjector,
      Provider<Context> contextProvider) {
    this.privacyStatementStoreMembersInjector = privacyStatementStoreMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivacyStatementStore get() {
    // Field injection runs after the constructor, so the constructor cannot rely on injected
    // members.
    return MembersInjectors.injectMembers(
        privacyStatementStoreMembersInjector, new PrivacyStatementStore(contextProvider.get()));
  }

  public static Factory<PrivacyStatementStore> create(
      MembersInjector<PrivacyStatementStore> privacyStatementStoreMembersInjector,
      Provider<Context> contextProvider) {
    return new PrivacyStatementStore_Factory(privacyStatementStoreMembersInjector, contextProvider);
  }
}
