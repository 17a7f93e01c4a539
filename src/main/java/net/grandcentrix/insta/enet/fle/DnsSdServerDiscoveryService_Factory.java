/*
 * Creates a new DnsSdServerDiscoveryService on every get(), using whatever Context the provider
 * returns at that moment; create() wraps a provider into such a factory.
 */
package net.grandcentrix.insta.enet.fle;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DnsSdServerDiscoveryService_Factory implements Factory<DnsSdServerDiscoveryService> {
  private final Provider<Context> contextProvider;

  public DnsSdServerDiscoveryService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DnsSdServerDiscoveryService get() {
    return new DnsSdServerDiscoveryService(contextProvider.get());
  }

  public static Factory<DnsSdServerDiscoveryService> create(Provider<Context> contextProvider) {
    return new DnsSdServerDiscoveryService_Factory(contextProvider);
  }
}
