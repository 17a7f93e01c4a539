/*
 * Adds the dimmer row's button to the base row binding: the base constructor binds the shared
 * views first, then this one looks up the required button.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class DimmerAdapterDelegate$DimmerViewHolder_ViewBinding extends DeviceViewHolder_ViewBinding {
  private DimmerAdapterDelegate.DimmerViewHolder target;

  @UiThread
  public DimmerAdapterDelegate$DimmerViewHolder_ViewBinding(DimmerAdapterDelegate.DimmerViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", Button.class);
  }

  @Override
  public void unbind() {
    DimmerAdapterDelegate.DimmerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;

    // The subclass clears its own field before the base clears the shared ones; both keep their
    // own reference to the same holder.
    super.unbind();
  }
}
