/*
 * Builds a DatabaseUpdateObserver on each get() from an EventListener provider and a DataManager
 * provider. create wraps the two providers in a new factory.
 */
package net.grandcentrix.insta.enet.net;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;

public final class DatabaseUpdateObserver_Factory implements Factory<DatabaseUpdateObserver> {
  private final Provider<EventListener> eventListenerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public DatabaseUpdateObserver_Factory(Provider<EventListener> eventListenerProvider, Provider<DataManager> dataManagerProvider) {  
    this.eventListenerProvider = eventListenerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DatabaseUpdateObserver get() {  
    // Both providers are called on each get(), and the new observer subscribes to database events
    // in its constructor.
    return new DatabaseUpdateObserver(eventListenerProvider.get(), dataManagerProvider.get());
  }

  public static Factory<DatabaseUpdateObserver> create(Provider<EventListener> eventListenerProvider, Provider<DataManager> dataManagerProvider) {  
      return new DatabaseUpdateObserver_Factory(eventListenerProvider, dataManagerProvider);
  }
}
