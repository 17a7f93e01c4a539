package net.grandcentrix.insta.enet.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Provides a way to process touch interaction for the continuous incrementing view.
 * At the same time, increment on single taps.
 */
public class DeviceControlListener extends GestureDetector.SimpleOnGestureListener implements
        View.OnTouchListener {

    private final DeviceControlIncrementStopListenerCallback mOnIncrementStopListener;

    private final DeviceControlIncrementStartListenerCallback mOnIncrementStartListener;

    private final DeviceControlOnSingleIncrementListenerCallback mOnSingleIncrementListener;

    private final GestureDetectorCompat mGestureDetector;

    /**
     * True between onLongPress and the following up or cancel; stop is only sent when a start was
     * sent.
     */
    private boolean mIsLongPress;

    /**
     * @param context the host context, e.g. activity
     * @param startCallback triggered when the view has been long touched
     * @param stopCallback triggered when the long touch has been cancelled
     * @param singleIncrementCallback triggered on a single tap
     */
    public DeviceControlListener(final Context context,
                                 final DeviceControlIncrementStartListenerCallback startCallback,
                                 final DeviceControlIncrementStopListenerCallback stopCallback,
                                 final DeviceControlOnSingleIncrementListenerCallback singleIncrementCallback) {
        // This listener serves as its own gesture callback, so onLongPress and onSingleTapUp come
        // from this detector.
        mGestureDetector = new GestureDetectorCompat(context, this);
        mOnIncrementStartListener = startCallback;
        mOnIncrementStopListener = stopCallback;
        mOnSingleIncrementListener = singleIncrementCallback;
    }

    @Override
    public void onLongPress(final MotionEvent e) {
        mIsLongPress = true;
        mOnIncrementStartListener.onIncrementStart();
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent e) {
        mOnSingleIncrementListener.onSingleIncrement();
        return true;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getActionMasked()) {
            // Up and cancel are checked before feeding the detector, ending a long-press increment
            // regardless of what the detector reports.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsLongPress) {
                    onLongPressCancel();
                }
                break;
        }
        // The detector sees every event, including the final up, so tap detection still works.
        mGestureDetector.onTouchEvent(event);

        // do not consume event here, parent should capture stuff like scroll events etc.
        return false;
    }

    private void onLongPressCancel() {
        // Reset before the callback so a re-entrant touch cannot send stop twice.
        mIsLongPress = false;
        mOnIncrementStopListener.onIncrementStop();
    }

    public interface DeviceControlIncrementStartListenerCallback {

        void onIncrementStart();
    }

    public interface DeviceControlIncrementStopListenerCallback {

        void onIncrementStop();
    }

    public interface DeviceControlOnSingleIncrementListenerCallback {

        void onSingleIncrement();
    }
}
