/*
 * Wires the boolean row holder's three view fields to the views of an inflated row and later
 * clears them. The constructor looks up each view by id inside the given source view and casts it
 * to the field's type. unbind drops those references and can run only once per binding.
 */
package net.grandcentrix.insta.enet.parameter.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public final class BooleanDeviceParameterAdapterDelegate$BooleanParameterViewHolder_ViewBinding implements Unbinder {
  private BooleanDeviceParameterAdapterDelegate.BooleanParameterViewHolder target;

  @UiThread
  public BooleanDeviceParameterAdapterDelegate$BooleanParameterViewHolder_ViewBinding(BooleanDeviceParameterAdapterDelegate.BooleanParameterViewHolder target, View source) {
    this.target = target;

    // The quoted field name only feeds the exception message ButterKnife raises when the id is
    // absent or the view has another type, so construction fails early instead of leaving a null
    // field.
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainerLayout'", RelativeLayout.class);
    target.mParameterName = Utils.findRequiredViewAsType(source, R.id.parameter_name, "field 'mParameterName'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.status_switch, "field 'mSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    BooleanDeviceParameterAdapterDelegate.BooleanParameterViewHolder target = this.target;
    // A second unbind fails here rather than passing silently, because the target was cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerLayout = null;
    target.mParameterName = null;
    target.mSwitch = null;
  }
}
