/*
 * Binds the duration row's title CheckedTextView, duration edit text and surrounding
 * TextInputLayout to the DurationInputViewHolder fields, and sets all three back to null on
 * unbind.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.DurationInputEditText;

public final class DurationInputAdapterDelegate$DurationInputViewHolder_ViewBinding implements Unbinder {
  private DurationInputAdapterDelegate.DurationInputViewHolder target;

  @UiThread
  public DurationInputAdapterDelegate$DurationInputViewHolder_ViewBinding(
      DurationInputAdapterDelegate.DurationInputViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking title, duration_input or duration_input_layout
    // fails during binding instead of leaving a field null.
    target.mCheckedTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mCheckedTextView'", CheckedTextView.class);
    target.mDurationInputView = Utils.findRequiredViewAsType(source, R.id.duration_input, "field 'mDurationInputView'", DurationInputEditText.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.duration_input_layout, "field 'mInputLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    DurationInputAdapterDelegate.DurationInputViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so the bindings cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckedTextView = null;
    target.mDurationInputView = null;
    target.mInputLayout = null;
  }
}
