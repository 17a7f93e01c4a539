/*
 * Adds the energy and power text views to the base row binding for the energy sensor holder, both
 * looked up as required views after the base constructor has bound the shared ones.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class EnergySensorAdapterDelegate$ViewHolder_ViewBinding extends DeviceViewHolder_ViewBinding {
  private EnergySensorAdapterDelegate.ViewHolder target;

  @UiThread
  public EnergySensorAdapterDelegate$ViewHolder_ViewBinding(EnergySensorAdapterDelegate.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mEnergyValue = Utils.findRequiredViewAsType(source, R.id.energy_value, "field 'mEnergyValue'", TextView.class);
    target.mPowerValue = Utils.findRequiredViewAsType(source, R.id.power_value, "field 'mPowerValue'", TextView.class);
  }

  @Override
  public void unbind() {
    EnergySensorAdapterDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnergyValue = null;
    target.mPowerValue = null;

    // Clearing the subclass fields before calling the base unbind keeps the order the reverse of
    // binding.
    super.unbind();
  }
}
