/*
 * Wires the fragment's three view fields to views in the dialog layout and clears them again on
 * unbind. ButterKnife.bind in the fragment's onCreateDialog locates this class by its name.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class DeferredTimePickerDialogFragment_ViewBinding implements Unbinder {
  private DeferredTimePickerDialogFragment target;

  @UiThread
  public DeferredTimePickerDialogFragment_ViewBinding(DeferredTimePickerDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or has another type. The quoted
    // field name goes into that message.
    target.mDeferredTimeTextView = Utils.findRequiredViewAsType(source, R.id.deferred_time_text, "field 'mDeferredTimeTextView'", TextView.class);
    target.mMinutesPicker = Utils.findRequiredViewAsType(source, R.id.minutes_picker, "field 'mMinutesPicker'", MaterialNumberPicker.class);
    target.mSecondsPicker = Utils.findRequiredViewAsType(source, R.id.seconds_picker, "field 'mSecondsPicker'", MaterialNumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeferredTimePickerDialogFragment target = this.target;
    // A second unbind finds target null and throws, because the reference is cleared right after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeferredTimeTextView = null;
    target.mMinutesPicker = null;
    target.mSecondsPicker = null;
  }
}
