/*
 * Binds the open, close and stop buttons of a blinds row on top of the common device row views.
 * The parent binding runs first for the shared fields. unbind clears the three button references
 * and then lets the parent clear its own. A second unbind throws.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class BlindsAdapterDelegate$BlindsViewHolder_ViewBinding extends DeviceViewHolder_ViewBinding {
  private BlindsAdapterDelegate.BlindsViewHolder target;

  @UiThread
  public BlindsAdapterDelegate$BlindsViewHolder_ViewBinding(BlindsAdapterDelegate.BlindsViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not an ImageButton,
    // so a blinds layout needs all three buttons.
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'mCloseButton'", ImageButton.class);
    target.mOpenButton = Utils.findRequiredViewAsType(source, R.id.open_button, "field 'mOpenButton'", ImageButton.class);
    target.mStopButton = Utils.findRequiredViewAsType(source, R.id.stop_button, "field 'mStopButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    BlindsAdapterDelegate.BlindsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseButton = null;
    target.mOpenButton = null;
    target.mStopButton = null;

    // Parent fields are released after this class's own fields.
    super.unbind();
  }
}
