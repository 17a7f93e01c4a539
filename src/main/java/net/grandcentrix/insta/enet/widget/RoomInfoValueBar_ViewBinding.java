/*
 * Fills the four TextView fields of a RoomInfoValueBar by looking up views by id in a source view,
 * and unbind sets them back to null. The one-argument constructor uses the bar itself as the
 * source, and unbind can succeed only once per binding.
 */
package net.grandcentrix.insta.enet.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class RoomInfoValueBar_ViewBinding implements Unbinder {
  private RoomInfoValueBar target;

  @UiThread
  public RoomInfoValueBar_ViewBinding(RoomInfoValueBar target) {
    this(target, target);
  }

  @UiThread
  public RoomInfoValueBar_ViewBinding(RoomInfoValueBar target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing or the view is not a TextView. The quoted
    // field name is used in that error message.
    target.mInfoBlinds = Utils.findRequiredViewAsType(source, R.id.room_info_blinds, "field 'mInfoBlinds'", TextView.class);
    target.mInfoHumidity = Utils.findRequiredViewAsType(source, R.id.room_info_humidity, "field 'mInfoHumidity'", TextView.class);
    target.mInfoLights = Utils.findRequiredViewAsType(source, R.id.room_info_lights, "field 'mInfoLights'", TextView.class);
    target.mInfoTemperature = Utils.findRequiredViewAsType(source, R.id.room_info_temperature, "field 'mInfoTemperature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomInfoValueBar target = this.target;
    // A second unbind call hits this check, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoBlinds = null;
    target.mInfoHumidity = null;
    target.mInfoLights = null;
    target.mInfoTemperature = null;
  }
}
