/*
 * Supplies ConnectivityMonitorLifecycleObserver to the graph. Each get first resolves a
 * ConnectivityChangeBroadcastReceiver through its provider, then hands it to
 * AppModule.provideConnectivityMonitorLifecycleCallback, and rejects a null result.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lifecycle.observer.ConnectivityMonitorLifecycleObserver;
import net.grandcentrix.insta.enet.remote.connectivity.ConnectivityChangeBroadcastReceiver;

public final class AppModule_ProvideConnectivityMonitorLifecycleCallbackFactory implements Factory<ConnectivityMonitorLifecycleObserver> {

    private final AppModule module;

    /**
     * Resolved lazily, only when get runs, so the receiver is not built until an observer is
     * requested.
     */
    private final Provider<ConnectivityChangeBroadcastReceiver> connectivityChangeBroadcastReceiverProvider;

    public AppModule_ProvideConnectivityMonitorLifecycleCallbackFactory(AppModule module,
            Provider<ConnectivityChangeBroadcastReceiver> connectivityChangeBroadcastReceiverProvider) {
        this.module = module;
        this.connectivityChangeBroadcastReceiverProvider = connectivityChangeBroadcastReceiverProvider;
    }

    @Override
    public ConnectivityMonitorLifecycleObserver get() {
        // No caching happens here; each call asks the module again, and a null result makes
        // checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideConnectivityMonitorLifecycleCallback(connectivityChangeBroadcastReceiverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConnectivityMonitorLifecycleObserver> create(AppModule module,
            Provider<ConnectivityChangeBroadcastReceiver> connectivityChangeBroadcastReceiverProvider) {
        // Only stores the module and provider; nothing is resolved until get is called.
        return new AppModule_ProvideConnectivityMonitorLifecycleCallbackFactory(module, connectivityChangeBroadcastReceiverProvider);
    }

    /**
     * This method simply returns the result of {@link AppModule#provideConnectivityMonitorLifecycleCallback(ConnectivityChangeBroadcastReceiver)}.
     */
    public static ConnectivityMonitorLifecycleObserver proxyProvideConnectivityMonitorLifecycleCallback(AppModule instance,
            ConnectivityChangeBroadcastReceiver connectivityChangeBroadcastReceiver) {
        // Bypasses the provider and the null check, so the caller must pass a ready receiver.
        return instance.provideConnectivityMonitorLifecycleCallback(connectivityChangeBroadcastReceiver);
    }
}
