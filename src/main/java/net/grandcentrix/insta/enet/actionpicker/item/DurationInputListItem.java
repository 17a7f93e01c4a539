/*
 * Checkable list item that holds a duration in seconds and mirrors it into a DurationInputEditText
 * once one is attached. A value given to setDuration before setInputView is kept in
 * mDurationSeconds and pushed to the view on attach. getDuration reads from the view, so it
 * returns null until a view is attached.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;

import net.grandcentrix.insta.enet.util.DurationFormatter;
import net.grandcentrix.insta.enet.widget.DurationInputEditText;
import net.grandcentrix.insta.enet.widget.dialog.OverlayTerminationDialog;

/**
 * List item with a duration input inside.
 *
 * Integer: input in seconds
 */
public class DurationInputListItem extends CheckableListItem {

  private int mDurationSeconds;

  private DurationInputEditText mInputView;

  private TextInputLayout mInputLayout;

  public DurationInputListItem(String title) {
    super(title);
  }

  public void setInputView(TextInputLayout inputLayout, DurationInputEditText inputView) {
    mInputView = inputView;
    mInputView.setDuration(mDurationSeconds);
    mInputLayout = inputLayout;
  }

  @Nullable
  public Integer getDuration() {
    return mInputView != null ? mInputView.getDuration() : null;
  }

  public void setDuration(Integer duration) {
    // Assigning to an int unboxes the argument, so a null duration throws NullPointerException
    // here.
    mDurationSeconds = duration;

    if (mInputView != null) {
      mInputView.setDuration(duration);
    }
  }

  public boolean isValid() {
    // Without an attached view the item is always invalid. Otherwise the range check uses
    // OverlayTerminationDialog's min and max, and the layout's error text is set or cleared to
    // match the result.
    boolean isValid = mInputView != null && mInputView
        .validate(OverlayTerminationDialog.DURATION_INPUT_SECONDS_MIN,
            OverlayTerminationDialog.DURATION_INPUT_SECONDS_MAX);

    if (mInputLayout != null) {
      if (isValid) {
        mInputLayout.setError(null);
      } else {
        mInputLayout.setError(DurationFormatter.getDurationNotInRangeError(mInputLayout.getContext()));
      }
    }
    return isValid;
  }
}
