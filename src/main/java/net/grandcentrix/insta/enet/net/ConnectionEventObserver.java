/*
 * Tracks network error state from libenet error callbacks and passes it to listeners and Rx
 * streams. The constructor registers this object with ErrorListener. onError keeps only
 * NETWORK_ERROR and NETWORK_ERROR_ENDED, records the last one and notifies every registered
 * listener. connectionErrorObservable registers one listener per subscriber and removes it on
 * dispose. createDisableUiObservable combines that stream with the connection manager's connecting
 * flag.
 */
package net.grandcentrix.insta.enet.net;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.lib.ErrorListener;
import net.grandcentrix.libenet.ErrorType;

@Singleton
public class ConnectionEventObserver implements ErrorListener.OnErrorListener {

    /**
     * Copy-on-write iteration works on a snapshot, so a listener can be added or removed, for
     * example by a disposal, while a report loop is running.
     */
    private final List<OnConnectionErrorListener> mListeners = new CopyOnWriteArrayList<>();

    private final EnetConnectionManager mConnectionManager;

    /**
     * Null until the first network event arrives, so hasConnectionError starts out false.
     */
    private ErrorType mLastErrorType;

    @Inject
    public ConnectionEventObserver(ErrorListener errorListener, EnetConnectionManager connectionManager) {

        errorListener.addListener(this);

        mConnectionManager = connectionManager;
    }

    public void addListener(@NonNull OnConnectionErrorListener onConnectionErrorListener) {
        mListeners.add(onConnectionErrorListener);
    }

    /**
     * @return An Observable that emits {@link ErrorType#NETWORK_ERROR} events
     * in case of a connection error remembers the last known state and emits immediately
     **/
    public Observable<ErrorType> connectionErrorObservable() {
        return Observable.create(new ObservableOnSubscribe<ErrorType>() {

            @Override
            public void subscribe(ObservableEmitter<ErrorType> emitter) {

                final OnConnectionErrorListener listener = new OnConnectionErrorListener() {

                    @Override
                    public void onConnectionErrorEnded() {

                        // After dispose, events from a report loop that is still running are
                        // dropped instead of reaching a finished emitter.
                        if (!emitter.isDisposed()) {
                            emitter.onNext(ErrorType.NETWORK_ERROR_ENDED);
                        }
                    }

                    @Override
                    public void onConnectionErrorStarted() {

                        if (!emitter.isDisposed()) {
                            emitter.onNext(ErrorType.NETWORK_ERROR);
                        }
                    }
                };

                addListener(listener);

                // Disposing the subscription unregisters its listener, so a disposed stream is not
                // kept in mListeners.
                Disposable disposable = Disposables.fromAction(() -> removeListener(listener));
                emitter.setDisposable(disposable);

                // Each new subscriber gets the current state right away: NETWORK_ERROR if the last
                // recorded type was NETWORK_ERROR, otherwise NETWORK_ERROR_ENDED, which includes
                // the case where no network event was ever seen.
                emitter.onNext((hasConnectionError())
                        ? ErrorType.NETWORK_ERROR
                        : ErrorType.NETWORK_ERROR_ENDED);
            }

        });
    }

    public Observable<Boolean> createEnableUiObservable() {

        return createDisableUiObservable().map(disable -> !disable);
    }

    /**
     * @return an Observable which maps {@link ConnectionEventObserver#connectionErrorObservable()}
     * and {@link EnetConnectionManager#getIsConnectingObservable()}
     **/
    public Observable<Boolean> createDisableUiObservable() {

        // combineLatest waits until both sources have emitted; the error side emits as soon as it
        // is subscribed. For example, no error while connecting gives true, and if the error then
        // ends while connecting continues, the value stays true and distinctUntilChanged holds
        // back the repeat.
        return Observable.combineLatest(
                connectionErrorObservable().map(errorType -> errorType == ErrorType.NETWORK_ERROR),
                mConnectionManager.getIsConnectingObservable(),
                (errorOccurred, connecting) -> errorOccurred || connecting
        ).distinctUntilChanged();
    }

    public boolean hasConnectionError() {

        return mLastErrorType == ErrorType.NETWORK_ERROR;
    }

    @Override
    public void onError(@NonNull net.grandcentrix.libenet.Error error) {
        ErrorType type = error.getType();
        // Other error types are ignored and leave the recorded state unchanged.
        if (isNetworkError(type)) {
            mLastErrorType = type;

            // Repeated NETWORK_ERROR events each notify the listeners again; nothing removes
            // duplicates here.
            if (hasConnectionError()) {
                reportErrorStarted();
            } else {
                reportErrorEnded();
            }
        }
    }

    public void removeListener(@NonNull OnConnectionErrorListener onConnectionErrorListener) {
        mListeners.remove(onConnectionErrorListener);
    }

    /**
     * checks if the ErrorType is NETWORK_ERROR or NETWORK_ERROR_ENDED
     */
    private boolean isNetworkError(ErrorType type) {
        return type == ErrorType.NETWORK_ERROR
                || type == ErrorType.NETWORK_ERROR_ENDED;
    }

    private void reportErrorEnded() {
        for (OnConnectionErrorListener listener : mListeners) {
            listener.onConnectionErrorEnded();
        }
    }

    private void reportErrorStarted() {
        for (OnConnectionErrorListener listener : mListeners) {
            listener.onConnectionErrorStarted();
        }
    }

    public interface OnConnectionErrorListener {
        void onConnectionErrorEnded();

        void onConnectionErrorStarted();
    }
}
