/*
 * Configures a tactile switch row with press-and-hold behaviour. It matches EnetTactileSwitch
 * items, shows the energy icons and reports active or inactive instead of switched on or off. The
 * button carries the same activate label in both states. bindDeviceAction replaces the base
 * class's tag setup so that the switch follows the touch rather than toggling on a click.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.support.annotation.NonNull;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.model.DeviceActionRequestListener;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;

class TactileSwitchAdapterDelegate extends AbstractSwitchAdapterDelegate {

    TactileSwitchAdapterDelegate(DeviceFactory factory) {
        super(factory);
    }

    @Override
    public boolean isForViewType(@NonNull EnetDevice item) {
        return item instanceof EnetTactileSwitch;
    }

    @Override
    protected void bindDeviceAction(boolean isOnOffFunction, ViewHolder vh) {
        vh.mButton.setTag(DeviceActionRequestListener.DeviceActionTrigger.CLICK.viewTagId, DeviceAction.NONE);
        vh.mButton.setTag(DeviceActionRequestListener.DeviceActionTrigger.TOUCH_STARTED.viewTagId, DeviceAction.SWITCH_ON);
        vh.mButton.setTag(DeviceActionRequestListener.DeviceActionTrigger.TOUCH_ENDED.viewTagId, DeviceAction.SWITCH_OFF);
    }

    @Override
    protected int contentDescriptionSwitchOff() {
        return R.string.a11y_action_tactile_switch_switch_off;
    }

    @Override
    protected int contentDescriptionSwitchOn() {
        return R.string.a11y_action_tactile_switch_switch_on;
    }

    @Override
    protected int statusIconSwitchedOff() {
        return R.drawable.ic_status_regular_energy_off;
    }

    @Override
    protected int statusIconSwitchedOn() {
        return R.drawable.ic_status_regular_energy_on;
    }

    /**
     * The status reads active or inactive, unlike the switched on/off text of the plain switch
     * delegate.
     */
    @Override
    protected int statusTextOff() {
        return R.string.generic_status_inactive;
    }

    @Override
    protected int statusTextOn() {
        return R.string.generic_status_active;
    }

    @Override
    protected int textOff() {
        return R.string.generic_action_tactile_activate;
    }

    /**
     * The label is the same for both states, as in the tactile light delegate.
     */
    @Override
    protected int textOn() {
        return R.string.generic_action_tactile_activate;
    }
}
