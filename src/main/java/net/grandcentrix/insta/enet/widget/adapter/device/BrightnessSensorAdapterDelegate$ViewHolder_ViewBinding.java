/*
 * Binds the brightness value text of a brightness sensor row on top of the common device row
 * views. The parent binding fills the shared fields first. unbind clears the value field and then
 * lets the parent clear its own, throwing on a second call.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class BrightnessSensorAdapterDelegate$ViewHolder_ViewBinding extends DeviceViewHolder_ViewBinding {
  private BrightnessSensorAdapterDelegate.ViewHolder target;

  @UiThread
  public BrightnessSensorAdapterDelegate$ViewHolder_ViewBinding(BrightnessSensorAdapterDelegate.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if brightness_value is missing or is not a TextView.
    target.mBrightnessValue = Utils.findRequiredViewAsType(source, R.id.brightness_value, "field 'mBrightnessValue'", TextView.class);
  }

  @Override
  public void unbind() {
    BrightnessSensorAdapterDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrightnessValue = null;

    // Shared fields are released after the sensor's own field.
    super.unbind();
  }
}
