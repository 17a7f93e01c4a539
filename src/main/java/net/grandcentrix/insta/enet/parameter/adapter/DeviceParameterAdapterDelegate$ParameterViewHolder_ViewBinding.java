/*
 * Wires the shared parameter row holder's container, name and value fields to an inflated row, and
 * clears them on unbind. Each lookup is by id within the source view, with a cast to the field's
 * type. A missing id or a view of another type makes construction throw.
 */
package net.grandcentrix.insta.enet.parameter.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public final class DeviceParameterAdapterDelegate$ParameterViewHolder_ViewBinding implements Unbinder {
  private DeviceParameterAdapterDelegate.ParameterViewHolder target;

  @UiThread
  public DeviceParameterAdapterDelegate$ParameterViewHolder_ViewBinding(DeviceParameterAdapterDelegate.ParameterViewHolder target, View source) {
    this.target = target;

    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainerLayout'", RelativeLayout.class);
    target.mParameterName = Utils.findRequiredViewAsType(source, R.id.parameter_name, "field 'mParameterName'", TextView.class);
    target.mParameterValue = Utils.findRequiredViewAsType(source, R.id.parameter_value, "field 'mParameterValue'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceParameterAdapterDelegate.ParameterViewHolder target = this.target;
    // unbind works once. The target is cleared before the fields, so a repeated call throws here
    // rather than touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerLayout = null;
    target.mParameterName = null;
    target.mParameterValue = null;
  }
}
