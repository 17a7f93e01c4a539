/*
 * Builds a ConnectionEventObserver on each get() from an ErrorListener provider and an
 * EnetConnectionManager provider. create wraps the two providers in a new factory.
 */
package net.grandcentrix.insta.enet.net;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.lib.ErrorListener;

public final class ConnectionEventObserver_Factory implements Factory<ConnectionEventObserver> {
  private final Provider<ErrorListener> errorListenerProvider;

  private final Provider<EnetConnectionManager> managerProvider;

  public ConnectionEventObserver_Factory(Provider<ErrorListener> errorListenerProvider, Provider<EnetConnectionManager> managerProvider) {  
    this.errorListenerProvider = errorListenerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ConnectionEventObserver get() {  
    // Both providers are called on each get(), and the new observer registers itself with the
    // ErrorListener it receives.
    return new ConnectionEventObserver(errorListenerProvider.get(), managerProvider.get());
  }

  public static Factory<ConnectionEventObserver> create(Provider<ErrorListener> errorListenerProvider, Provider<EnetConnectionManager> managerProvider) {  
      return new ConnectionEventObserver_Factory(errorListenerProvider, managerProvider);
  }
}
