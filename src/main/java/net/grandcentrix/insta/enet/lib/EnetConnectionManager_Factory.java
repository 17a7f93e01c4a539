/*
 * Supplies EnetConnectionManager instances for dependency injection. Each get() takes one value
 * from each of the three providers and passes them to the constructor. The order is connection
 * manager, data manager, then preferences store. Unlike the presenter factory, no members
 * injection follows.
 */
package net.grandcentrix.insta.enet.lib;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.preferences.PreferencesStore;
import net.grandcentrix.libenet.ConnectionManager;

public final class EnetConnectionManager_Factory implements Factory<EnetConnectionManager> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  public EnetConnectionManager_Factory(
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public EnetConnectionManager get() {
    // This factory keeps no instance of its own: each call constructs a new manager from whatever
    // the providers return.
    return new EnetConnectionManager(
        connectionManagerProvider.get(), dataManagerProvider.get(), preferencesStoreProvider.get());
  }

  public static Factory<EnetConnectionManager> create(
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    return new EnetConnectionManager_Factory(connectionManagerProvider, dataManagerProvider, preferencesStoreProvider);
  }
}
