/*
 * Binds the three views of the time offset picker dialog (number picker, time difference text and
 * mode name) to its fields. The lookups run in order, and the first missing or mistyped view
 * throws, leaving the later fields unset. unbind sets target to null first, so only its first call
 * succeeds.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class TimeOffsetPickerDialogFragment_ViewBinding implements Unbinder {
  private TimeOffsetPickerDialogFragment target;

  @UiThread
  public TimeOffsetPickerDialogFragment_ViewBinding(TimeOffsetPickerDialogFragment target,
      View source) {
    this.target = target;

    target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'mNumberPicker'", NumberPicker.class);
    target.mTimeDiffTextView = Utils.findRequiredViewAsType(source, R.id.timediff_text, "field 'mTimeDiffTextView'", TextView.class);
    target.mAstroModeName = Utils.findRequiredViewAsType(source, R.id.astromode_name, "field 'mAstroModeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeOffsetPickerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumberPicker = null;
    target.mTimeDiffTextView = null;
    target.mAstroModeName = null;
  }
}
