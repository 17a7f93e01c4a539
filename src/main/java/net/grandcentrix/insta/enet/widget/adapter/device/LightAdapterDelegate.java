/*
 * Supplies the light-specific resources for a plain on/off row: AbstractSwitchAdapterDelegate does
 * the binding, and this class only matches EnetLight items and returns the string and drawable ids
 * for each state. The status text and the button labels are the generic switched and on/off
 * strings. Only the light icons and the accessibility descriptions belong to lights alone.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetLight;

class LightAdapterDelegate extends AbstractSwitchAdapterDelegate {

    LightAdapterDelegate(DeviceFactory factory) {
        super(factory);
    }

    @Override
    protected boolean isForViewType(EnetDevice item) {
        return item instanceof EnetLight;
    }

    @Override
    protected int contentDescriptionSwitchOff() {
        return R.string.a11y_action_light_switch_off;
    }

    @Override
    protected int contentDescriptionSwitchOn() {
        return R.string.a11y_action_light_switch_on;
    }

    @Override
    protected int statusIconSwitchedOff() {
        return R.drawable.ic_status_regular_light_off;
    }

    @Override
    protected int statusIconSwitchedOn() {
        return R.drawable.ic_status_regular_light_on;
    }

    @Override
    protected int statusTextOff() {
        return R.string.generic_status_switched_off;
    }

    @Override
    protected int statusTextOn() {
        return R.string.generic_status_switched_on;
    }

    @Override
    protected int textOff() {
        return R.string.generic_action_off;
    }

    @Override
    protected int textOn() {
        return R.string.generic_action_on;
    }
}
