/*
 * Puts libenet into foreground mode as soon as the app starts, and into background mode only after
 * it has stayed stopped for five minutes. A single pending CountDownTimer carries that delay. Each
 * mode switch runs on the io scheduler, and its disposable replaces the previous one of the same
 * kind.
 */
package net.grandcentrix.insta.enet.lifecycle.observer;

import android.os.CountDownTimer;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.LibEnet;

import timber.log.Timber;

/**
 * This lifecycle observer switches libenet into foreground mode when the app enters the
 * foreground and into background mode after a timeout once the app entered the background.
 */
public class DozeLifecycleObserver extends ForegroundLifecycleObserver {

    /**
     * Five minutes, which is 300000 ms, or 300 seconds in the scheduling log.
     */
    private static final long DISABLE_EVENT_LOOP_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5);

    private final LibEnet mLibEnet;

    /**
     * Latest foreground-mode switch; it is disposed before a new one is started.
     */
    private Disposable mForegroundSubscription;

    private Disposable mBackgroundSubscription;

    /**
     * Pending switch to background mode; null when none is scheduled.
     */
    private CountDownTimer mCountDownTimer;

    public DozeLifecycleObserver(LibEnet libEnet) {
        mLibEnet = libEnet;
    }

    @Override
    void onDidEnterForeground() {
        // Cancels the timer first, so a stop followed by a start within five minutes never reaches
        // background mode.
        cancelCountDown();
        enableForegroundMode();
    }

    @Override
    void onDidEnterBackground() {
        startCountDownToStopPolling();
    }

    /**
     * Safe to call repeatedly, because the field is nulled after cancelling.
     */
    private void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void enableBackgroundMode() {
        Timber.d("Enabling background mode to pause libenet event polling...");

        // Disposes any earlier background switch that is still in flight before starting the next
        // one.
        RxUtil.safeUnsubscribe(mBackgroundSubscription);
        mBackgroundSubscription =
                Completable.fromAction(mLibEnet::setBackgroundMode)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                () -> Timber.d("Background mode enabled! Libenet event polling " +
                                        "stopped."),
                                e -> { }
                        );
    }

    private void enableForegroundMode() {
        Timber.d("Enabling foreground mode to start libenet event polling...");

        RxUtil.safeUnsubscribe(mForegroundSubscription);
        mForegroundSubscription =
                Completable.fromAction(mLibEnet::setForegroundMode)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                () -> Timber.d("Foreground mode enabled! Libenet event polling " +
                                        "started."),
                                e -> { }
                        );
    }

    /**
     * Called on each ON_STOP.
     */
    private void startCountDownToStopPolling() {
        long timeoutSeconds = TimeUnit.MILLISECONDS.toSeconds(DISABLE_EVENT_LOOP_TIMEOUT_MS);
        Timber.d("Scheduled stopping of libenet event polling in %s seconds.", timeoutSeconds);
        // Cancels any earlier timer first, so repeated stops leave exactly one timer pending.
        cancelCountDown();
        // The tick interval equals the full duration, so only onFinish matters and onTick is left
        // empty.
        mCountDownTimer = new CountDownTimer(DISABLE_EVENT_LOOP_TIMEOUT_MS,
                DISABLE_EVENT_LOOP_TIMEOUT_MS) {
            @Override
            public void onTick(long millisUntilFinished) { }

            @Override
            public void onFinish() {
                // The timer delivers this callback through a Handler on the creating thread.
                // enableBackgroundMode then moves the libenet call itself onto the io scheduler.
                DozeLifecycleObserver.this.enableBackgroundMode();
            }
        }.start();
    }

}
