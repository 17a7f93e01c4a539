/*
 * Supplies DataManager to the graph through AppModule.provideDataManager. On each get it pulls one
 * value from each of four providers (location manager, automation manager, event listener, device
 * factory), passes them to the module and rejects a null result.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.LocationManager;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {

    private final AppModule module;

    /**
     * Each of the four providers is asked once per get call, in field order.
     */
    private final Provider<LocationManager> locationManagerProvider;

    private final Provider<AutomationManager> automationManagerProvider;

    private final Provider<EventListener> eventListenerProvider;

    private final Provider<DeviceFactory> deviceFactoryProvider;

    public AppModule_ProvideDataManagerFactory(AppModule module, Provider<LocationManager> locationManagerProvider,
            Provider<AutomationManager> automationManagerProvider, Provider<EventListener> eventListenerProvider,
            Provider<DeviceFactory> deviceFactoryProvider) {
        this.module = module;
        this.locationManagerProvider = locationManagerProvider;
        this.automationManagerProvider = automationManagerProvider;
        this.eventListenerProvider = eventListenerProvider;
        this.deviceFactoryProvider = deviceFactoryProvider;
    }

    @Override
    public DataManager get() {
      // Arguments are resolved left to right: location manager, automation manager, event
      // listener, then device factory. A provider that throws stops construction before the module
      // is called, and a null DataManager makes checkNotNull throw NullPointerException.
      return Preconditions.checkNotNull(
        module.provideDataManager(locationManagerProvider.get(), automationManagerProvider.get(), eventListenerProvider.get(), deviceFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataManager> create(AppModule module,
            Provider<LocationManager> locationManagerProvider,
            Provider<AutomationManager> automationManagerProvider,
            Provider<EventListener> eventListenerProvider,
            Provider<DeviceFactory> deviceFactoryProvider) {
      // Just wraps the five arguments; no provider is asked until get.
      return new AppModule_ProvideDataManagerFactory(module, locationManagerProvider, automationManagerProvider, eventListenerProvider, deviceFactoryProvider);
    }

    /**
     * This method simply returns the result of {@link AppModule#provideDataManager(LocationManager, AutomationManager, EventListener, DeviceFactory)}.
     */
    public static DataManager proxyProvideDataManager(AppModule instance,
            LocationManager locationManager,
            AutomationManager automationManager,
            EventListener eventListener,
            DeviceFactory deviceFactory) {
      // Passes the given objects straight through, with no provider lookup or null check.
      return instance.provideDataManager(locationManager, automationManager, eventListener, deviceFactory);
    }
}
