package net.grandcentrix.insta.enet.rx;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.MainThreadDisposable;

import net.grandcentrix.insta.enet.util.UiThreadUtil;
import net.grandcentrix.insta.enet.widget.DurationInputEditText;

/**
 * Adapts DurationInputEditText duration changes into an RxJava Observable of integers.
 */
public class RxDurationInputView {

    /**
     * Create an observable of duration changes on the given view.
     * <p>
     * <em>Warning:</em> The created observable keeps a strong reference to {@code view}. Unsubscribe
     * to free this reference.
     * <p>
     * <em>Warning:</em> The created observable uses {@link DurationInputEditText#setOnDurationChangedListener}
     * to observe changes. Only one observable can be used for a view at a time.
     * <p>
     * <em>Warning:</em> The created observable uses the main thread to notify subscribers. It should
     * be unsubscribed when the subscribing activity or fragment is in its inactive state
     * (<code>onStop()</code>) to prevent leaks.
     *
     * @param view the view to monitor
     * @return a observable of duration changes
     */
    @CheckResult
    @NonNull
    public static Observable<Integer> durationChanges(@NonNull DurationInputEditText view) {
        return Observable.create(new DurationInputViewOnSubscribe(view));
    }

    /**
     * Subscribe logic for one subscription; it installs the single duration listener the view
     * supports.
     */
    private static final class DurationInputViewOnSubscribe implements ObservableOnSubscribe<Integer> {
        private final DurationInputEditText view;

        DurationInputViewOnSubscribe(DurationInputEditText view) {
            this.view = view;
        }

        @Override
        public void subscribe(final ObservableEmitter<Integer> observableEmitter) throws Exception {
            // Listener registration must happen on the UI thread, since the view is only touched
            // there.
            UiThreadUtil.checkUiThread();

            final DurationInputEditText.OnDurationChangedListener listener =
                    new DurationInputEditText.OnDurationChangedListener() {
                        @Override
                        public void onDurationChanged(int duration) {
                            // Events that arrive after disposal but before the listener is removed
                            // are dropped instead of emitted.
                            if (!observableEmitter.isDisposed()) {
                                observableEmitter.onNext(duration);
                            }
                        }
                    };

            // This replaces any listener already set, so a second subscription silently takes over
            // the view from the first.
            view.setOnDurationChangedListener(listener);

            // Removing the listener on dispose frees the strong reference to the emitter;
            // MainThreadDisposable runs it on the main thread.
            observableEmitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.setOnDurationChangedListener(null);
                }
            });

            // Emit initial input
            observableEmitter.onNext(view.getDuration());
        }
    }

}
