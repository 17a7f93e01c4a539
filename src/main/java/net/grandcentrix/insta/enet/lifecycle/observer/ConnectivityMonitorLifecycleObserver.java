/*
 * Ties the connectivity receiver to the observed lifecycle: it is registered on ON_START and
 * unregistered on ON_STOP. Connectivity changes are therefore received only between those two
 * events.
 */
package net.grandcentrix.insta.enet.lifecycle.observer;

import net.grandcentrix.insta.enet.remote.connectivity.ConnectivityChangeBroadcastReceiver;

/**
 * Registers the {@link ConnectivityChangeBroadcastReceiver} when entering the foreground and
 * unregisters it when entering the background.
 */
public class ConnectivityMonitorLifecycleObserver extends ForegroundLifecycleObserver {

    private final ConnectivityChangeBroadcastReceiver mConnectionChangedReceiver;

    public ConnectivityMonitorLifecycleObserver(ConnectivityChangeBroadcastReceiver connectionChangedReceiver) {
        mConnectionChangedReceiver = connectionChangedReceiver;
    }

    /**
     * Runs on ON_START through the base class annotation.
     */
    @Override
    void onDidEnterForeground() {
        mConnectionChangedReceiver.register();
    }

    /**
     * Runs on ON_STOP, balancing the register call made on ON_START.
     */
    @Override
    void onDidEnterBackground() {
        mConnectionChangedReceiver.unregister();
    }
}
