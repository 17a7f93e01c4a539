/*
 * Shows the switch actions of switch and tactile-switch devices as an on or off icon with a
 * matching title. The base class receives the data manager and the menu tag, and it calls back
 * here to bind an action, to filter action types and to accept devices.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceActionType;

class SwitchDeviceActionAdapterDelegate extends DeviceActionAdapterDelegate {

    SwitchDeviceActionAdapterDelegate(DataManager dataManager, MenuTag menuTag) {
        super(dataManager, menuTag);
    }

    @Override
    protected void bindDeviceAction(AutomationActionViewHolder viewHolder, DeviceAction action, String itemTitle) {
        // Only a value of exactly 1 counts as on; 0 and every other value render as off.
        boolean isChecked = action.getValue() == 1;
        viewHolder.mIcon.setImageResource(isChecked ?
                R.drawable.ic_status_regular_energy_on :
                R.drawable.ic_status_regular_energy_off);
        viewHolder.mTitle.setText(isChecked ?
                R.string.automation_device_action_switch_on :
                R.string.automation_device_action_switch_off);
    }

    @Override
    protected List<DeviceActionType> getAppropriateActionTypes() {
        return Collections.singletonList(DeviceActionType.SWITCH_ACTION);
    }

    @Override
    protected boolean isAppropriateDevice(EnetDevice device) {
        // Tactile switches are accepted alongside regular switches; this delegate passes over
        // every other device type.
        return device instanceof EnetSwitch || device instanceof EnetTactileSwitch;
    }
}
