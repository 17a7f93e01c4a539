/*
 * Tracks database update events from the event source and tells listeners when an update starts or
 * ends. The constructor subscribes to DATABASE_UPDATE_STARTED and DATABASE_UPDATE_ENDED events.
 * Each event is recorded in mLastDatabaseEvent; an end also triggers DataManager.loadData.
 * Listeners are then called through onDatabaseEvent, and isDatabaseUpdateInProgress reads the
 * recorded event.
 */
package net.grandcentrix.insta.enet.net;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.Event;
import net.grandcentrix.libenet.EventType;

@Singleton
public class DatabaseUpdateObserver {

    private final DataManager mDataManager;

    private final List<OnDatabaseUpdateListener> mListeners = new ArrayList<>();

    /**
     * Null until the first event, so no update counts as in progress at start.
     */
    private EventType mLastDatabaseEvent;

    @Inject
    public DatabaseUpdateObserver(EventListener eventListener, DataManager dataManager) {

        mDataManager = dataManager;

        createAndSubscribeEventObservable(eventListener);
    }

    public void addListener(@NonNull OnDatabaseUpdateListener onDatabaseUpdateListener) {
        mListeners.add(onDatabaseUpdateListener);
    }

    public void removeListener(@NonNull OnDatabaseUpdateListener onDatabaseUpdateListener) {
        mListeners.remove(onDatabaseUpdateListener);
    }

    public boolean isDatabaseUpdateInProgress() {

        return mLastDatabaseEvent == EventType.DATABASE_UPDATE_STARTED;
    }

    private void onDatabaseEvent(EventType type) {
        // Any type other than STARTED counts as an end; the subscription asks only for the two
        // update types.
        if (type == EventType.DATABASE_UPDATE_STARTED) {
            reportDatabaseUpdateStarted();
        } else {
            reportDatabaseUpdateEnded();
        }
    }

    private void reportDatabaseUpdateEnded() {
        for (OnDatabaseUpdateListener listener : mListeners) {
            listener.onDatabaseUpdateEnded();
        }
    }

    private void reportDatabaseUpdateStarted() {
        for (OnDatabaseUpdateListener listener : mListeners) {
            listener.onDatabaseUpdateStarted();
        }
    }

    @SuppressLint("CheckResult")
    private void createAndSubscribeEventObservable(EventListener eventListener) {

        // The event is recorded and loadData is started before the schedulers are applied. By the
        // time a listener runs, isDatabaseUpdateInProgress already reflects that event, and an end
        // has already asked for fresh data.
        eventListener.observeEvents(EventType.DATABASE_UPDATE_STARTED, EventType.DATABASE_UPDATE_ENDED)
                .map(Event::getType)
                .doOnNext(mLastDatabaseEvent -> this.mLastDatabaseEvent = mLastDatabaseEvent)
                .doOnNext(type -> {

                    if (type == EventType.DATABASE_UPDATE_ENDED) {
                        mDataManager.loadData();
                    }
                })
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .subscribe(this::onDatabaseEvent, Throwable::printStackTrace);
    }

    public interface OnDatabaseUpdateListener {
        void onDatabaseUpdateEnded();

        void onDatabaseUpdateStarted();
    }
}
