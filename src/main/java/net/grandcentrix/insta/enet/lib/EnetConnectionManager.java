/*
 * Runs library connection calls as observables and keeps one connecting flag in a BehaviorSubject.
 * Activate and update set the flag when they build their observable and reload data after the
 * result. They clear the flag on completion or error, and cache the result so every subscriber
 * shares one call. The call itself runs only on subscription, so the flag stays set until a caller
 * subscribes and the call terminates. reset drops both cached observables only while idle.
 * deleteConnection triggers reset when subscribed and resets preferences once a result arrives.
 */
package net.grandcentrix.insta.enet.lib;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.preferences.PreferencesStore;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.Connection;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.ConnectionType;
import net.grandcentrix.libenet.Result;
import net.grandcentrix.libenet.ResultCode;

/**
 * Wraps the library connection manager. It lets at most one activate or update run at a time and
 * shares its result with every caller; an update asked for meanwhile runs after it.
 */
@Singleton
public class EnetConnectionManager {

    private final ConnectionManager mConnectionManager;

    private final DataManager mDataManager;

    private final PreferencesStore mPreferencesStore;

    /**
     * Starts at false and is the only source of isConnecting. New observers immediately receive
     * the current value.
     */
    private final BehaviorSubject<Boolean> mIsConnectingSubject;

    /**
     * Null until the first activate or update and after an idle reset. An update also stores its
     * observable here.
     */
    @Nullable
    private Observable<Result> mActivateObservable;

    @Nullable
    private Observable<Result> mUpdateObservable;

    @Inject
    public EnetConnectionManager(ConnectionManager connectionManager,
                                 DataManager dataManager,
                                 PreferencesStore preferencesStore) {
        mConnectionManager = connectionManager;
        mDataManager = dataManager;
        mPreferencesStore = preferencesStore;
        mIsConnectingSubject = BehaviorSubject.createDefault(false);
    }

    public Observable<Result> activateConnection() {
        // While a connect is running, the cached observable of that run is returned, also when an
        // update is the one running.
        if (!isConnecting()) {
            setIsConnecting(true);
            // The doOnTerminate clears the flag on both success and error. cache replays the
            // single Result, so later subscribers do not repeat the library call.
            mActivateObservable = Observable.fromCallable(() -> mConnectionManager.activateConnection(null, false))
                                            .doOnNext(result -> mDataManager.loadData())
                                            .compose(RxUtil.applyDefaultObservableSchedulers())
                                            .doOnTerminate(() -> setIsConnecting(false))
                                            .cache();
        }
        return mActivateObservable;
    }

    public Observable<Result> deleteConnection(String connectionId) {
        // A null library result is replaced with a GENERIC_ERROR Result, because an RxJava 2
        // callable may not produce null.
        return Observable.fromCallable(() -> {
            Result result = mConnectionManager.deleteConnection(connectionId);
            if (result == null) {
                result = new Result(ResultCode.GENERIC_ERROR, null, null);
            }
            return result;
        })
                         .compose(RxUtil.applyDefaultObservableSchedulers())
                         .doOnSubscribe(disposable -> reset())
                         .doOnNext(result -> mPreferencesStore.resetPreferences());
    }

    @Nullable
    public Connection getActiveConnection() {
        return mConnectionManager.getActiveConnection();
    }

    public ConnectionType getActiveConnectionType() {
        return mConnectionManager.getActiveConnectionType();
    }

    @NonNull
    public String getPreconstructedUserManagementUrl() {
        return mConnectionManager.getUserManagementUrl();
    }

    @Nullable
    public Connection getSelectedConnection() {
        return mConnectionManager.getSelectedConnection();
    }

    public void reset() {
        // Ignored while connecting, so callers of a running activate or update keep sharing its
        // cached observable.
        if (!isConnecting()) {
            mActivateObservable = null;
            mUpdateObservable = null;
        }
    }

    public Observable<Result> updateConnection(@Nullable Connection connection) {
        // A null connection returns the previously cached update observable, which can be null.
        // A connection given while a connect is in progress is updated once that connect ends.
        if (isConnecting() && connection != null) {
            // The subject replays its current value, so if the connect already ended the filter
            // passes at once. The recursive call re-checks the flag and may wait again if another
            // call started meanwhile.
            return mIsConnectingSubject.filter(connecting -> !connecting).take(1)
                                       .flatMap(connecting -> updateConnection(connection));
        }
        if (!isConnecting() && connection != null) {
            setIsConnecting(true);
            mUpdateObservable = Observable.fromCallable(() -> mConnectionManager.updateConnection(connection))
                                          .doOnNext(result -> mDataManager.loadData())
                                          .compose(RxUtil.applyDefaultObservableSchedulers())
                                          .doOnTerminate(() -> setIsConnecting(false))
                                          .cache();
            // an activate asked for while this update runs shares its result
            mActivateObservable = mUpdateObservable;
        }
        // For a null connection this is the last stored update observable, which may belong to an
        // earlier, finished update or be null.
        return mUpdateObservable;
    }

    public Observable<Boolean> getIsConnectingObservable() {
        return mIsConnectingSubject;
    }

    public Observable<Connection> getActiveConnectionChangeObservable() {
        // Emits on every flag value, including the replayed current one, and skips values while no
        // active connection exists.
        return getIsConnectingObservable().filter(b -> getActiveConnection() != null)
                                          .map(b -> getActiveConnection());
    }

    public boolean isConnecting() {
        // Never null here because the subject was created with a default value.
        return mIsConnectingSubject.getValue();
    }

    private void setIsConnecting(boolean connecting) {
        mIsConnectingSubject.onNext(connecting);
    }
}
