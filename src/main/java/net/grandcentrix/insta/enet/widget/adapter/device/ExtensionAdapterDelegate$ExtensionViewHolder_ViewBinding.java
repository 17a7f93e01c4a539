/*
 * Wires the on and off buttons of an extension row into its holder after the parent binding has
 * filled the shared device views, and nulls them again on unbind.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public final class ExtensionAdapterDelegate$ExtensionViewHolder_ViewBinding
        extends EnetDeviceAdapterDelegate$DeviceViewHolder_ViewBinding {
    private ExtensionAdapterDelegate.ExtensionViewHolder target;

    @UiThread
    public ExtensionAdapterDelegate$ExtensionViewHolder_ViewBinding(ExtensionAdapterDelegate.ExtensionViewHolder target,
            View view) {
        super(target, view);
        this.target = target;
        // The lookup throws, naming the field, when the view has no view with this id, so the
        // inflated layout must contain both buttons.
        target.mOnButton = Utils.findRequiredViewAsType(view, R.id.button_on, "field 'mOnButton'", Button.class);
        target.mOffButton = Utils.findRequiredViewAsType(view, R.id.button_off, "field 'mOffButton'", Button.class);
    }

    @Override
    public void unbind() {
        ExtensionAdapterDelegate.ExtensionViewHolder target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mOnButton = null;
        target.mOffButton = null;
        super.unbind();
    }
}
