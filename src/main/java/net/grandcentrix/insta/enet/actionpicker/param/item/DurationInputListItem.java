/*
 * A checkable list entry that keeps a duration in seconds until an input field is attached, then
 * reads and validates the duration through that field. setInputView pushes the stored seconds into
 * the field, and setDuration updates both the stored value and any attached field. getDuration and
 * isValid need the field attached first; before that they return null and false. isValid also
 * shows or clears a range error on the surrounding layout.
 */
package net.grandcentrix.insta.enet.actionpicker.param.item;

import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;

import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;
import net.grandcentrix.insta.enet.util.DurationFormatter;
import net.grandcentrix.insta.enet.widget.DurationInputEditText;
import net.grandcentrix.insta.enet.widget.dialog.OverlayTerminationDialog;

public class DurationInputListItem extends CheckableListItem {

    /**
     * Seeds a field that is attached later; it is 0 until setDuration is called.
     */
    private int mDurationSeconds;
    private DurationInputEditText mInputView;
    private TextInputLayout mInputLayout;

    public DurationInputListItem(final String title) {
        super(title);
    }

    public void setInputView(final TextInputLayout inputLayout, final DurationInputEditText durationInputView) {
        mInputView = durationInputView;
        mInputView.setDuration(mDurationSeconds);

        mInputLayout = inputLayout;
    }

    @Nullable
    public Integer getDuration() {
        // Reads from the field rather than mDurationSeconds, so user edits are returned.
        return mInputView != null ? mInputView.getDuration() : null;
    }

    public void setDuration(final Integer durationSeconds) {
        // Auto-unboxing means a null argument throws NullPointerException here.
        mDurationSeconds = durationSeconds;

        if (mInputView != null) {
            mInputView.setDuration(mDurationSeconds);
        }
    }

    public boolean isValid() {
        // With no field attached, the item counts as invalid.
        final boolean isValid = mInputView != null && mInputView.validate(
                OverlayTerminationDialog.DURATION_INPUT_SECONDS_MIN,
                OverlayTerminationDialog.DURATION_INPUT_SECONDS_MAX);

        if (mInputLayout != null) {
            if (isValid) {
                // Clearing on success removes a message left by an earlier failed check.
                mInputLayout.setError(null);
            } else {
                mInputLayout.setError(DurationFormatter.getDurationNotInRangeError(mInputLayout.getContext()));
            }
        }

        return isValid;
    }

}
