package net.grandcentrix.insta.enet.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;

import net.grandcentrix.insta.enet.lib.ErrorListener;
import net.grandcentrix.libenet.ErrorType;

/**
 * Turns ErrorListener callbacks into an Observable that emits only error types equal to a given
 * one.
 */
public class RxEnetError {

    /**
     * Creates an observable of errors which can be shown by the UI
     * <p>
     * <em>Warning:</em> The created observable registers a listener at {@code errorListener}. Unsubscribe
     * to remove it.
     *
     * @param errorListener The listener which should get observed for Errors
     * @param observedType  The Type of error you are interested in.
     * @return an observable of errors
     */
    public static <T extends ErrorType> Observable<ErrorType> errorObservable(ErrorListener errorListener, T observedType) {
        // Each subscription gets its own listener instance, stored so the disposable can remove
        // exactly that one.
        return Observable.create(new ObservableOnSubscribe<net.grandcentrix.libenet.Error>() {
            @Override
            public void subscribe(final ObservableEmitter<net.grandcentrix.libenet.Error> e) throws Exception {
                final ErrorListener.OnErrorListener onErrorListener = new ErrorListener.OnErrorListener() {
                    @Override
                    public void onError(net.grandcentrix.libenet.Error error) {
                        // Errors reported after disposal but before removal are ignored.
                        if (!e.isDisposed())
                            e.onNext(error);
                    }
                };

                errorListener.addListener(onErrorListener);

                // Disposing removes the listener from errorListener; without this it would stay
                // registered and keep the emitter alive.
                e.setDisposable(Disposables.fromAction(() -> errorListener.removeListener(onErrorListener)));
            }

        })
                .map(net.grandcentrix.libenet.Error::getType)
                .filter(type -> type == observedType);
    }

}
