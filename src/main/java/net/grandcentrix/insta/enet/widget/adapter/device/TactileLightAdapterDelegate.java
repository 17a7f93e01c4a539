/*
 * Configures a tactile light row, where the light is on only while the button is held. It matches
 * EnetTactileLight items, reuses the light icons and the generic status strings, and labels the
 * button with the same activate text in both states. Its one change in behavior from the switch
 * base class is the tag setup in bindDeviceAction, which replaces toggling with press-and-release
 * actions.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.model.DeviceActionRequestListener;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;

class TactileLightAdapterDelegate extends AbstractSwitchAdapterDelegate {

    TactileLightAdapterDelegate(DeviceFactory factory) {
        super(factory);
    }

    @Override
    protected boolean isForViewType(EnetDevice item) {
        return item instanceof EnetTactileLight;
    }

    @Override
    protected void bindDeviceAction(boolean isOnOffFunction, ViewHolder vh) {
        vh.mButton.setTag(DeviceActionRequestListener.DeviceActionTrigger.CLICK.viewTagId, DeviceAction.NONE);
        vh.mButton.setTag(DeviceActionRequestListener.DeviceActionTrigger.TOUCH_STARTED.viewTagId, DeviceAction.SWITCH_ON);
        vh.mButton.setTag(DeviceActionRequestListener.DeviceActionTrigger.TOUCH_ENDED.viewTagId, DeviceAction.SWITCH_OFF);
    }

    @Override
    protected int contentDescriptionSwitchOff() {
        return R.string.a11y_action_tactile_light_switch_off;
    }

    @Override
    protected int contentDescriptionSwitchOn() {
        return R.string.a11y_action_tactile_light_switch_on;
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

    /**
     * Both labels are the same string, so the button text does not change with the switch state.
     */
    @Override
    protected int textOff() {
        return R.string.generic_action_tactile_activate;
    }

    @Override
    protected int textOn() {
        return R.string.generic_action_tactile_activate;
    }
}
