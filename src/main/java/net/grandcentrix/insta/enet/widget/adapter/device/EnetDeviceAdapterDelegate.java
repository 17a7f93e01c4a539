/*
 * Base for device row delegates that adds an enabled flag rows can read on bind; its own field
 * replaces the inherited one, which setEnabled leaves untouched.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import java.util.List;

import net.grandcentrix.insta.enet.model.device.EnetDevice;

public abstract class EnetDeviceAdapterDelegate extends CompatAdapterDelegate<List<EnetDevice>> {

    private boolean mIsEnabled = true;

    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        mIsEnabled = enabled;
    }
}
