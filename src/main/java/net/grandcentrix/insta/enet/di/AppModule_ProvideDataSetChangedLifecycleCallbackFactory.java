/*
 * Supplies DataSetChangedLifecycleObserver to the graph. Each get resolves an EventListener and a
 * LibEnet through their providers, then calls AppModule.provideDataSetChangedLifecycleCallback
 * with them in that order, and rejects a null result.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.lifecycle.observer.DataSetChangedLifecycleObserver;
import net.grandcentrix.libenet.LibEnet;

public final class AppModule_ProvideDataSetChangedLifecycleCallbackFactory implements Factory<DataSetChangedLifecycleObserver> {

    private final AppModule module;

    private final Provider<EventListener> eventListenerProvider;

    /**
     * Asked on every get call; sharing of the LibEnet instance depends on its binding's scope.
     */
    private final Provider<LibEnet> libEnetProvider;

    public AppModule_ProvideDataSetChangedLifecycleCallbackFactory(AppModule module,
            Provider<EventListener> eventListenerProvider, Provider<LibEnet> libEnetProvider) {
        this.module = module;
        this.eventListenerProvider = eventListenerProvider;
        this.libEnetProvider = libEnetProvider;
    }

    @Override
    public DataSetChangedLifecycleObserver get() {
        // The event listener is passed before LibEnet to match the module method's signature,
        // which then reorders them for the observer's constructor. A null result makes
        // checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDataSetChangedLifecycleCallback(eventListenerProvider.get(), libEnetProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataSetChangedLifecycleObserver> create(AppModule module,
            Provider<EventListener> eventListenerProvider, Provider<LibEnet> libEnetProvider) {
        return new AppModule_ProvideDataSetChangedLifecycleCallbackFactory(module, eventListenerProvider, libEnetProvider);
    }

    /**
     * This method simply returns the result of {@link AppModule#provideDataSetChangedLifecycleCallback(EventListener, LibEnet)}.
     */
    public static DataSetChangedLifecycleObserver proxyProvideDataSetChangedLifecycleCallback(AppModule instance,
            EventListener eventListener, LibEnet libEnet) {
        // Calls the module directly with no null check.
        return instance.provideDataSetChangedLifecycleCallback(eventListener, libEnet);
    }
}
