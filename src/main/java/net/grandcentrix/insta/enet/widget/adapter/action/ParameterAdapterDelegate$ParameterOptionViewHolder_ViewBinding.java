/*
 * Wires a ParameterOptionViewHolder to the views inside one inflated row. The constructor looks up
 * each required view by id in the given root and stores it in the matching holder field, and
 * unbind releases them all again. Construction must come first, and unbind may run only once per
 * binding, because the stored target is the only record that the binding is still live.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public final class ParameterAdapterDelegate$ParameterOptionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ParameterAdapterDelegate.ParameterOptionViewHolder target;

  @UiThread
  public ParameterAdapterDelegate$ParameterOptionViewHolder_ViewBinding(ParameterAdapterDelegate.ParameterOptionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent from the row
    // or the view has another type, so a layout missing any of these nine ids cannot produce a
    // half-bound holder.
    target.mCheckedTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mCheckedTextView'", CheckedTextView.class);
    target.mParameterTitle = Utils.findRequiredViewAsType(source, R.id.primary_parameter_title, "field 'mParameterTitle'", TextView.class);
    target.mParameterValue = Utils.findRequiredViewAsType(source, R.id.primary_parameter_value, "field 'mParameterValue'", TextView.class);
    target.mParameterViewGroup = Utils.findRequiredViewAsType(source, R.id.primary_parameter_view_group, "field 'mParameterViewGroup'", ViewGroup.class);
    target.mSecondaryParameterTitle = Utils.findRequiredViewAsType(source, R.id.secondary_parameter_title, "field 'mSecondaryParameterTitle'", TextView.class);
    target.mSecondaryParameterValue = Utils.findRequiredViewAsType(source, R.id.secondary_parameter_value, "field 'mSecondaryParameterValue'", TextView.class);
    target.mSecondaryParameterViewGroup = Utils.findRequiredViewAsType(source, R.id.secondary_parameter_view_group, "field 'mSecondaryParameterViewGroup'", ViewGroup.class);
    target.mSecondarySeekBar = Utils.findRequiredViewAsType(source, R.id.secondary_parameter_seekbar, "field 'mSecondarySeekBar'", SeekBar.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.primary_parameter_seekbar, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    ParameterAdapterDelegate.ParameterOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second call fails at the check
    // above rather than clearing again.
    this.target = null;

    target.mCheckedTextView = null;
    target.mParameterTitle = null;
    target.mParameterValue = null;
    target.mParameterViewGroup = null;
    target.mSecondaryParameterTitle = null;
    target.mSecondaryParameterValue = null;
    target.mSecondaryParameterViewGroup = null;
    target.mSecondarySeekBar = null;
    target.mSeekBar = null;
  }
}
