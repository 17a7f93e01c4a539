/*
 * Supplies the resources for a plain on/off switch row to AbstractSwitchAdapterDelegate: it
 * matches EnetSwitch items and returns the energy on/off icons and the switch-specific
 * accessibility descriptions. It also returns the generic switched on/off status strings and the
 * on/off action labels. The row differs from the light row only in its icons and descriptions.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.support.annotation.NonNull;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;

class SwitchAdapterDelegate extends AbstractSwitchAdapterDelegate {

    SwitchAdapterDelegate(DeviceFactory factory) {
        super(factory);
    }

    @Override
    public boolean isForViewType(@NonNull EnetDevice item) {
        // Only EnetSwitch instances match; the tactile switch delegate handles EnetTactileSwitch
        // items separately.
        return item instanceof EnetSwitch;
    }

    @Override
    protected int contentDescriptionSwitchOff() {
        return R.string.a11y_action_switch_switch_off;
    }

    @Override
    protected int contentDescriptionSwitchOn() {
        return R.string.a11y_action_switch_switch_on;
    }

    @Override
    protected int statusIconSwitchedOff() {
        return R.drawable.ic_status_regular_energy_off;
    }

    @Override
    protected int statusIconSwitchedOn() {
        return R.drawable.ic_status_regular_energy_on;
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
