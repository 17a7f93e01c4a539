/*
 * Supplies ErrorListener instances for dependency injection. get() constructs the listener with a
 * server discovery service from its provider, then passes it through the members injector before
 * returning it. create only wraps both collaborators in a new factory.
 */
package net.grandcentrix.insta.enet.lib;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.fle.ServerDiscoveryService;

public final class ErrorListener_Factory implements Factory<ErrorListener> {
  private final MembersInjector<ErrorListener> errorListenerMembersInjector;

  private final Provider<ServerDiscoveryService> serverDiscoveryServiceProvider;

  public ErrorListener_Factory(
      MembersInjector<ErrorListener> errorListenerMembersInjector,
      Provider<ServerDiscoveryService> serverDiscoveryServiceProvider) {
    this.errorListenerMembersInjector = errorListenerMembersInjector;
    this.serverDiscoveryServiceProvider = serverDiscoveryServiceProvider;
  }

  @Override
  public ErrorListener get() {
    // Members injection runs only after the constructor has stored the discovery service.
    return MembersInjectors.injectMembers(
        errorListenerMembersInjector, new ErrorListener(serverDiscoveryServiceProvider.get()));
  }

  public static Factory<ErrorListener> create(
      MembersInjector<ErrorListener> errorListenerMembersInjector,
      Provider<ServerDiscoveryService> serverDiscoveryServiceProvider) {
    return new ErrorListener_Factory(errorListenerMembersInjector, serverDiscoveryServiceProvider);
  }
}
