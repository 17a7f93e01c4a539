/*
 * Builds RoomOverviewPresenter for Dagger. Its constructor only stores the member injector and one
 * Provider per constructor argument. Each get() call asks every provider for an instance, passes
 * them to the presenter constructor, then hands the new presenter to the member injector before
 * returning it. Nothing is cached, so every get() creates a separate presenter, and a new instance
 * of each dependency unless the providers themselves reuse one.
 */
package net.grandcentrix.insta.enet.room;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.preferences.ModuleOrderPreferences;
import net.grandcentrix.libenet.ThirdPartySystemManager;

public final class RoomOverviewPresenter_Factory implements Factory<RoomOverviewPresenter> {
  /**
   * Applied to each presenter after construction; this covers only the presenter's injectable
   * members, not its constructor arguments.
   */
  private final MembersInjector<RoomOverviewPresenter> roomOverviewPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ModuleOrderPreferences> moduleOrderPreferencesProvider;

  private final Provider<ConnectionEventObserver> connectionEventObserverProvider;

  /**
   * Supplies the libenet manager; the presenter wraps it in EnetThirdPartySystemManager.
   */
  private final Provider<ThirdPartySystemManager> managerProvider;

  private final Provider<HeaterDeviceActionController> heaterDeviceActionControllerProvider;

  public RoomOverviewPresenter_Factory(
      MembersInjector<RoomOverviewPresenter> roomOverviewPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<ModuleOrderPreferences> moduleOrderPreferencesProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider,
      Provider<ThirdPartySystemManager> managerProvider,
      Provider<HeaterDeviceActionController> heaterDeviceActionControllerProvider) {
    this.roomOverviewPresenterMembersInjector = roomOverviewPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.moduleOrderPreferencesProvider = moduleOrderPreferencesProvider;
    this.connectionEventObserverProvider = connectionEventObserverProvider;
    this.managerProvider = managerProvider;
    this.heaterDeviceActionControllerProvider = heaterDeviceActionControllerProvider;
  }

  @Override
  public RoomOverviewPresenter get() {
    // Providers are called in the order of the constructor parameters, so the argument order here
    // must match RoomOverviewPresenter's constructor.
    return MembersInjectors.injectMembers(
        roomOverviewPresenterMembersInjector,
        new RoomOverviewPresenter(
            dataManagerProvider.get(),
            moduleOrderPreferencesProvider.get(),
            connectionEventObserverProvider.get(),
            managerProvider.get(),
            heaterDeviceActionControllerProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor; no provider is called
   * until get().
   */
  public static Factory<RoomOverviewPresenter> create(
      MembersInjector<RoomOverviewPresenter> roomOverviewPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<ModuleOrderPreferences> moduleOrderPreferencesProvider,
      Provider<ConnectionEventObserver> connectionEventObserverProvider,
      Provider<ThirdPartySystemManager> managerProvider,
      Provider<HeaterDeviceActionController> heaterDeviceActionControllerProvider) {
    return new RoomOverviewPresenter_Factory(
        roomOverviewPresenterMembersInjector,
        dataManagerProvider,
        moduleOrderPreferencesProvider,
        connectionEventObserverProvider,
        managerProvider,
        heaterDeviceActionControllerProvider);
  }
}
