package net.grandcentrix.insta.enet.rx;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.MainThreadDisposable;

import net.grandcentrix.insta.enet.util.UiThreadUtil;
import net.grandcentrix.insta.enet.widget.EnetRadioGroup;

/**
 * Adapts EnetRadioGroup checked changes into an Observable of checked radio button IDs.
 */
public class RxEnetRadioGroup {

    /**
     * Create an observable of the checked ID on the given radio group.
     * <p>
     * <em>Warning:</em> The created observable keeps a strong reference to {@code view}. Unsubscribe
     * to free this reference.
     * <p>
     * <em>Warning:</em> The created observable uses {@link EnetRadioGroup#setOnCheckedChangeListener}
     * to observe changes. Only one observable can be used for a view at a time.
     * <p>
     * <em>Warning:</em> The created observable uses the main thread to notify subscribers. It should
     * be unsubscribed when the subscribing activity or fragment is in its inactive state
     * (<code>onStop()</code>) to prevent leaks.
     *
     * @param view the view to monitor
     * @return an observable of checked radio button IDs.
     */
    @CheckResult
    @NonNull
    public static Observable<Integer> checkedChanges(@NonNull EnetRadioGroup view) {
        // distinctUntilChanged keeps a repeated check of the same button from being emitted twice.
        return Observable.create(new EnetRadioGroupCheckedChangeOnSubscribe(view))
                .distinctUntilChanged();
    }

    private static final class EnetRadioGroupCheckedChangeOnSubscribe implements ObservableOnSubscribe<Integer> {
        final EnetRadioGroup view;

        EnetRadioGroupCheckedChangeOnSubscribe(EnetRadioGroup view) {
            this.view = view;
        }

        @Override
        public void subscribe(final ObservableEmitter<Integer> observableEmitter) throws Exception {
            UiThreadUtil.checkUiThread();

            // This replaces any existing listener, so only one subscription per group receives
            // changes.
            view.setOnCheckedChangeListener((group, checkedId) -> {
                if (!observableEmitter.isDisposed()) {
                    observableEmitter.onNext(checkedId);
                }
            });

            // Clearing the listener on the main thread releases the emitter reference when
            // disposed.
            observableEmitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.setOnCheckedChangeListener(null);
                }
            });

            // Emit initial value.
            observableEmitter.onNext(view.getCheckedRadioButtonId());
        }
    }
}
