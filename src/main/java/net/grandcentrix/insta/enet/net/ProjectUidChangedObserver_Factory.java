/*
 * Builds the observer from three providers. Each get() call draws fresh values from them and
 * constructs a new observer, whose constructor registers it with the ErrorListener.
 */
package net.grandcentrix.insta.enet.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.lib.ErrorListener;

public final class ProjectUidChangedObserver_Factory implements Factory<ProjectUidChangedObserver> {
  private final Provider<Context> contextProvider;

  private final Provider<ErrorListener> errorListenerProvider;

  private final Provider<EnetConnectionManager> connectionManagerProvider;

  public ProjectUidChangedObserver_Factory(Provider<Context> contextProvider, Provider<ErrorListener> errorListenerProvider, Provider<EnetConnectionManager> connectionManagerProvider) {  
    this.contextProvider = contextProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * get() never caches, so each call registers one more listener. Keeping a single instance is
   * left to whoever holds this factory.
   */
  @Override
  public ProjectUidChangedObserver get() {  
    return new ProjectUidChangedObserver(contextProvider.get(), errorListenerProvider.get(), connectionManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking its arguments in the same order.
   */
  public static Factory<ProjectUidChangedObserver> create(Provider<Context> contextProvider, Provider<ErrorListener> errorListenerProvider, Provider<EnetConnectionManager> connectionManagerProvider) {  
      return new ProjectUidChangedObserver_Factory(contextProvider, errorListenerProvider, connectionManagerProvider);
  }
}
