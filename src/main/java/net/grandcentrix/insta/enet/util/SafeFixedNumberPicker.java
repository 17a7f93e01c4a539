/*
 * Extends NumberPicker so that each time it is attached to a window its displayed text is
 * refreshed while the selected value stays the same. It first reaches the superclass's private
 * changeValueByOne through reflection and steps up then down. If reflection fails for any reason,
 * it falls back to public setValue calls followed by a redraw and layout request.
 */
package net.grandcentrix.insta.enet.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Objects;

import java.lang.reflect.Method;

import timber.log.Timber;

public class SafeFixedNumberPicker extends NumberPicker {

    private static final String TAG = "SafeFixedNumberPicker";

    public SafeFixedNumberPicker(Context context) {
        super(context);
    }

    public SafeFixedNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeFixedNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshDisplayedValueSafely();
    }

    private void refreshDisplayedValueSafely() {
        try {
            // The method is looked up on the direct superclass, so for a subclass of this class
            // the lookup targets SafeFixedNumberPicker and ends in NoSuchMethodException and the
            // fallback.
            Method changeValueByOne = Objects.requireNonNull(getClass().getSuperclass())
                    .getDeclaredMethod("changeValueByOne", boolean.class);
            changeValueByOne.setAccessible(true);

            int currentValue = getValue();
            changeValueByOne.invoke(this, true);  // Scroll up internally
            changeValueByOne.invoke(this, false); // Scroll back down
            // Restoring the saved value keeps the net change at zero even if one of the two steps
            // was clamped at a bound.
            setValue(currentValue);               // Restore original value
            return;
        } catch (NoSuchMethodException e) {
            Timber.tag(TAG).w(e, "changeValueByOne() not found, using fallback.");
        } catch (Exception e) {
            Timber.tag(TAG).w(e, "Failed to refresh NumberPicker formatting.");
        }

        // Fallback: only public methods used
        try {
            int current = getValue();
            // Jumping to the minimum makes the next setValue a real change that re-renders the
            // current value; if the current value already is the minimum, both calls set the same
            // value.
            setValue(getMinValue()); // Reset internally
            setValue(current);       // Restore original value


            invalidate();            // Request redraw of custom text formatting
            requestLayout();
        } catch (Exception inner) {
            Timber.tag(TAG).e(inner, "Fallback refresh failed.");
        }
    }
}
