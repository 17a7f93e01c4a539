/*
 * Connects a heater row's view holder to its layout: the constructor lets the parent binding set
 * the shared fields, then looks up the temperature text, mode icon and minus/plus buttons by id
 * and stores them in the holder. unbind later nulls those four fields and then hands over to the
 * parent, so the shared fields are set up first and torn down last.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class HeaterAdapterDelegate$HeaterViewHolder_ViewBinding extends DeviceViewHolder_ViewBinding {
  private HeaterAdapterDelegate.HeaterViewHolder target;

  @UiThread
  public HeaterAdapterDelegate$HeaterViewHolder_ViewBinding(HeaterAdapterDelegate.HeaterViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the view is not of the
    // given class, so the row layout must contain all four views.
    target.mTemperatureTextView = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'mTemperatureTextView'", TextView.class);
    target.mHeaterModeIcon = Utils.findRequiredViewAsType(source, R.id.heater_mode_icon, "field 'mHeaterModeIcon'", ImageView.class);
    target.mMinusButton = Utils.findRequiredViewAsType(source, R.id.control_minus, "field 'mMinusButton'", ImageButton.class);
    target.mPlusButton = Utils.findRequiredViewAsType(source, R.id.control_plus, "field 'mPlusButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    HeaterAdapterDelegate.HeaterViewHolder target = this.target;
    // A second unbind fails fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTemperatureTextView = null;
    target.mHeaterModeIcon = null;
    target.mMinusButton = null;
    target.mPlusButton = null;

    super.unbind();
  }
}
