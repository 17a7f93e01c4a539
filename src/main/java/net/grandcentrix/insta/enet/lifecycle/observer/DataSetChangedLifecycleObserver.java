/*
 * Refreshes every libenet cache whenever a SERVER_DATASET_CHANGED event arrives. The subscription
 * is made once, in the constructor. Both lifecycle hooks do nothing, so refreshes happen whether
 * the app is in the foreground or not.
 */
package net.grandcentrix.insta.enet.lifecycle.observer;

import android.annotation.SuppressLint;

import io.reactivex.schedulers.Schedulers;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.libenet.EventType;
import net.grandcentrix.libenet.LibEnet;

import timber.log.Timber;

/**
 * This observer listens to the SERVER_DATASET_CHANGED event and updates all caches of libenet
 * after receiving it.
 */
public class DataSetChangedLifecycleObserver extends ForegroundLifecycleObserver {

    /**
     * updateAllCaches(true) runs on the thread that emits the event, because observeOn(io) comes
     * after it. Only the final "End" log moves to the io scheduler.
     */
    @SuppressLint("CheckResult")
    public DataSetChangedLifecycleObserver(final LibEnet enet,
            final EventListener eventListener) {
        eventListener.observeEvents(EventType.SERVER_DATASET_CHANGED)
                .doOnNext(event -> Timber.d("SERVER_DATASET_CHANGED Start"))
                .doOnNext(event -> enet.updateAllCaches(true))
                .observeOn(Schedulers.io())
                .subscribe(event -> Timber.d("SERVER_DATASET_CHANGED End")
                        , Throwable::printStackTrace);
    }

    @Override
    void onDidEnterForeground() {
        // ignore
    }

    @Override
    void onDidEnterBackground() {
        // ignore
    }
}
