/*
 * Looks up each view for a DeviceViewHolder in a row's view and stores it in the holder's fields,
 * then sets them back to null when unbound. The icon and name views must be present in the layout;
 * the error, locked icon, status and progress views are looked up as optional and may stay null.
 * Subclass bindings call this constructor first and this unbind last.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class DeviceViewHolder_ViewBinding implements Unbinder {
  private DeviceViewHolder target;

  @UiThread
  public DeviceViewHolder_ViewBinding(DeviceViewHolder target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout has no view with that id, which is why
    // the holder null-checks these fields.
    target.mDeviceError = Utils.findOptionalViewAsType(source, R.id.device_error, "field 'mDeviceError'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mLockedIcon = Utils.findOptionalViewAsType(source, R.id.device_locked_icon, "field 'mLockedIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'mName'", TextView.class);
    target.mStatus = Utils.findOptionalViewAsType(source, R.id.device_status, "field 'mStatus'", TextView.class);
    target.mWaiting = Utils.findOptionalViewAsType(source, R.id.waiting_progress, "field 'mWaiting'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceViewHolder target = this.target;
    // A second unbind on the same binding throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceError = null;
    target.mIcon = null;
    target.mLockedIcon = null;
    target.mName = null;
    target.mStatus = null;
    target.mWaiting = null;
  }
}
