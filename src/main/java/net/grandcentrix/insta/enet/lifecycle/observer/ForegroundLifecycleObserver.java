package net.grandcentrix.insta.enet.lifecycle.observer;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

/**
 * Makes it easier to handle the difference between entering and leaving the foreground.
 * {@link #onDidEnterForeground()} and {@link #onDidEnterBackground()} are called on
 * ON_START and ON_STOP accordingly.
 */
abstract class ForegroundLifecycleObserver implements LifecycleObserver {

    /**
     * This method is called when the lifecycle changes to ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    abstract void onDidEnterForeground();

    /**
     * This method is called when the lifecycle changes to ON_STOP.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    abstract void onDidEnterBackground();

}
