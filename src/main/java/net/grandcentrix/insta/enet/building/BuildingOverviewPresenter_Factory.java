/*
 * Builds BuildingOverviewPresenter instances for dependency injection. get() takes one value from
 * each of the five providers in constructor order: data manager, preferences, connection observer,
 * event listener and third-party system manager. It constructs a new presenter, passes it through
 * the members injector and returns that same instance. Each get() call therefore yields a new
 * presenter, while whether the dependency values are shared depends on the providers. create is a
 * static equivalent of the constructor and stores the same six arguments.
 */
package net.grandcentrix.insta.enet.building;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.preferences.BuildingOverviewPreferences;
import net.grandcentrix.libenet.ThirdPartySystemManager;

public final class BuildingOverviewPresenter_Factory implements Factory<BuildingOverviewPresenter> {
  /**
   * Applied to each presenter after its constructor has run.
   */
  private final MembersInjector<BuildingOverviewPresenter> buildingOverviewPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<BuildingOverviewPreferences> preferencesProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  private final Provider<EventListener> eventListenerProvider;

  private final Provider<ThirdPartySystemManager> managerProvider;

  public BuildingOverviewPresenter_Factory(
      MembersInjector<BuildingOverviewPresenter> buildingOverviewPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<BuildingOverviewPreferences> preferencesProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider,
      Provider<EventListener> eventListenerProvider,
      Provider<ThirdPartySystemManager> managerProvider) {
    this.buildingOverviewPresenterMembersInjector = buildingOverviewPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
    this.eventListenerProvider = eventListenerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public BuildingOverviewPresenter get() {
    // Constructor arguments are resolved first, then members injection runs on the finished
    // object. MembersInjectors.injectMembers returns the injected instance, which becomes the
    // result of get().
    return MembersInjectors.injectMembers(
        buildingOverviewPresenterMembersInjector,
        new BuildingOverviewPresenter(
            dataManagerProvider.get(),
            preferencesProvider.get(),
            connectionEventObserverProvider.get(),
            eventListenerProvider.get(),
            managerProvider.get()));
  }

  public static Factory<BuildingOverviewPresenter> create(
      MembersInjector<BuildingOverviewPresenter> buildingOverviewPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<BuildingOverviewPreferences> preferencesProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider,
      Provider<EventListener> eventListenerProvider,
      Provider<ThirdPartySystemManager> managerProvider) {
    return new BuildingOverviewPresenter_Factory(
        buildingOverviewPresenterMembersInjector,
        dataManagerProvider,
        preferencesProvider,
        connectionEventObserverProvider,
        eventListenerProvider,
        managerProvider);
  }
}
