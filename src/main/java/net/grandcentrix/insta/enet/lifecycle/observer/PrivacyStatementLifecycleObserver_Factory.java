/*
 * Builds PrivacyStatementLifecycleObserver instances for dependency injection, giving each one the
 * PrivacyStatementManager taken from a provider. The instance method get asks the provider again
 * on every call. Whether observers share one manager therefore depends on what the provider hands
 * out.
 */
package net.grandcentrix.insta.enet.lifecycle.observer;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.privacy.PrivacyStatementManager;

public final class PrivacyStatementLifecycleObserver_Factory implements Factory<PrivacyStatementLifecycleObserver> {
  private final Provider<PrivacyStatementManager> privacyStatementManagerProvider;

  public PrivacyStatementLifecycleObserver_Factory(Provider<PrivacyStatementManager> privacyStatementManagerProvider) {
    this.privacyStatementManagerProvider = privacyStatementManagerProvider;
  }

  @Override
  public PrivacyStatementLifecycleObserver get() {
    // Every call makes a new observer; nothing is cached in this factory.
    return new PrivacyStatementLifecycleObserver(privacyStatementManagerProvider.get());
  }

  public static Factory<PrivacyStatementLifecycleObserver> create(Provider<PrivacyStatementManager> privacyStatementManagerProvider) {
    return new PrivacyStatementLifecycleObserver_Factory(privacyStatementManagerProvider);
  }

  /** Proxies {@link PrivacyStatementLifecycleObserver#PrivacyStatementLifecycleObserver(PrivacyStatementManager)}. */
  public static PrivacyStatementLifecycleObserver newPrivacyStatementLifecycleObserver(PrivacyStatementManager privacyStatementManager) {
    // Bypasses the provider, for callers that already hold a manager.
    return new PrivacyStatementLifecycleObserver(privacyStatementManager);
  }
}
