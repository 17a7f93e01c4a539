/*
 * Connects the three views of an operand row to the fields of AutomationOperandViewHolder and
 * clears them again. The constructor looks each view up by id and casts it, and unbind drops both
 * the holder and its view references. A lookup fails if the layout lacks one of the ids, and a
 * second unbind call throws.
 */
package net.grandcentrix.insta.enet.widget.adapter.operand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class DeviceOperandAdapterDelegate$AutomationOperandViewHolder_ViewBinding implements Unbinder {
  private DeviceOperandAdapterDelegate.AutomationOperandViewHolder target;

  @UiThread
  public DeviceOperandAdapterDelegate$AutomationOperandViewHolder_ViewBinding(DeviceOperandAdapterDelegate.AutomationOperandViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the inflated layout or the view has a
    // different type; the string names the field in that error.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.operand_location, "field 'mSubtitle'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.operand, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceOperandAdapterDelegate.AutomationOperandViewHolder target = this.target;
    // Clearing the target first makes a repeated unbind fail here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mSubtitle = null;
    target.mTitle = null;
  }
}
