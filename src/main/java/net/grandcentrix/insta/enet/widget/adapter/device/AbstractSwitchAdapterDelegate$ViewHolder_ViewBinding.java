/*
 * Binds the switch button of a switch row on top of the common device row views. The constructor
 * lets the parent binding fill the shared fields first, then looks up the button. unbind clears
 * the button before handing over to the parent, so each level releases only its own fields.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class AbstractSwitchAdapterDelegate$ViewHolder_ViewBinding extends DeviceViewHolder_ViewBinding {
  private AbstractSwitchAdapterDelegate.ViewHolder target;

  @UiThread
  public AbstractSwitchAdapterDelegate$ViewHolder_ViewBinding(AbstractSwitchAdapterDelegate.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.button is missing from the layout or is not a Button.
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", Button.class);
  }

  @Override
  public void unbind() {
    AbstractSwitchAdapterDelegate.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise reach super.unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;

    // Parent fields are released last, after this level's button reference is gone.
    super.unbind();
  }
}
