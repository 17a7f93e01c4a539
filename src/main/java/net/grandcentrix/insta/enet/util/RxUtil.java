/*
 * Shared Rx building blocks. The four transformers are applied through compose() and all work the
 * same way: the upstream subscribes on the io scheduler and results are delivered on the main
 * thread. The two timed streams work out each value from the interval's tick count rather than
 * adding up, and clamp it, so the last value lands exactly on a bound and ends the stream. The
 * seek bar streams wrap RxBinding, which expects to be subscribed on the main thread.
 */
package net.grandcentrix.insta.enet.util;

import android.support.annotation.Nullable;
import android.widget.SeekBar;

import com.jakewharton.rxbinding2.widget.RxSeekBar;

import io.reactivex.CompletableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

/**
 * Rx helpers shared by the app: the default schedulers (work on io, results on the main thread),
 * distinct property streams and the timed value changes of the device controls.
 */
public final class RxUtil {

    /**
     * A value-less item, for streams that only signal that something happened.
     */
    public enum Signal {
        /**
         * Rx streams may not carry null items, so INSTANCE is emitted where only the event
         * matters.
         */
        INSTANCE
    }

    private RxUtil() {
    }

    /**
     * subscribeOn moves the subscription and upstream work to io; observeOn then hands every item
     * and terminal event to the main thread.
     */
    public static <T> ObservableTransformer<T, T> applyDefaultObservableSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleTransformer<T, T> applyDefaultSingleSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> MaybeTransformer<T, T> applyDefaultMaybeSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static CompletableTransformer applyDefaultCompletableSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The subject's values without repeats; a new subscriber gets the current value first.
     */
    public static <T> Observable<T> asDistinctObservable(BehaviorSubject<T> subject) {
        // Each subscriber drops an item that equals, by equals(), the last one it received, so
        // setting the current value again emits nothing.
        return subject.distinctUntilChanged();
    }

    /**
     * Passes the value on to the subject unless it is null, which a subject does not accept.
     */
    public static <T> void nonNullOnNext(Subject<T> subject, @Nullable T value) {
        if (value != null) {
            subject.onNext(value);
        }
    }

    /**
     * Every periodMs the value moves on by delta, starting from initialValue, kept within 0..100;
     * completes once it reaches 0 or 100. Values arrive on the main thread.
     */
    public static Observable<Integer> createTimedChangeObservable(final int initialValue,
            final int delta, final int periodMs) {
        // Example with initialValue 90 and delta 4: ticks 0, 1 and 2 give 94, 98, and 102 clamped
        // to 100, which is emitted and completes the stream. The first value comes one period
        // after subscribing and has already moved by one delta. With delta 0 and a start strictly
        // inside 0..100 no bound is reached, so the stream runs until disposed.
        return Observable.interval(periodMs, periodMs, TimeUnit.MILLISECONDS)
                .map(tick -> MathUtil.clampPercentage((int) (initialValue + (tick + 1) * delta)))
                .takeUntil(value -> value == 0 || value == 100)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Every periodMs the temperature moves on by offset, starting from currentValue, until it
     * reaches targetValue, which is emitted last. Values arrive on the main thread.
     */
    public static Observable<Float> createTemperatureRangeObservable(final float currentValue,
            final float targetValue, final float offset, final int periodMs) {
        // Example with currentValue 20, targetValue 21 and offset 0.4: 20.4, 20.8, then 21.2
        // clamped to 21, which ends the stream. The clamp returns targetValue itself, so the float
        // equality in takeUntil holds exactly. An offset that points away from the target is
        // clamped to the target at once, so the first value ends the stream.
        return Observable.interval(periodMs, periodMs, TimeUnit.MILLISECONDS)
                .map(tick -> currentValue + (tick + 1) * offset)
                .map(value -> offset > 0 ? Math.min(value, targetValue) : Math.max(value, targetValue))
                .takeUntil(value -> value == targetValue)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The seek bar's progress, first its current one, then every change.
     */
    public static Observable<Integer> observeProgressChanges(SeekBar seekBar) {
        return RxSeekBar.changes(seekBar);
    }

    /**
     * The progress changes the user makes on the seek bar. The listener is set on the main thread,
     * whichever scheduler the caller subscribes on.
     */
    public static Observable<Integer> observeUserChanges(SeekBar seekBar) {
        // skipInitialValue drops the progress RxBinding emits on subscribe, so only moves made by
        // the user come through.
        return RxSeekBar.userChanges(seekBar).skipInitialValue()
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    public static void safeUnsubscribe(@Nullable Disposable disposable) {
        // Does nothing for null or an already disposed one, so it may be called more than once on
        // the same reference.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
