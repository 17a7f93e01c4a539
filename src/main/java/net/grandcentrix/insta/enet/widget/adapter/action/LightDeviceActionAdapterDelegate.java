/*
 * Binds device switch actions for lights and tactile lights. The icon and title are chosen from
 * the action value, and the base delegate supplies the holder and the location name.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceActionType;

class LightDeviceActionAdapterDelegate
        extends DeviceActionAdapterDelegate {
    LightDeviceActionAdapterDelegate(@NonNull DataManager dataManager, final MenuTag menuTag) {
        super(dataManager, menuTag);
    }

    @Override
    protected void bindDeviceAction(AutomationActionViewHolder holder, DeviceAction action, String locationName) {
        // Only a value of exactly 1 counts as on. 0, 2 or any other value shows the off icon and
        // text.
        final boolean deviceState = action.getValue() == 1;
        holder.mIcon.setImageResource(deviceState
                ? R.drawable.ic_status_regular_light_on : R.drawable.ic_status_regular_light_off);

        // The title is set from a string resource id, so the text follows the device locale.
        holder.mTitle.setText(deviceState ? R.string.automation_device_action_light_on
                : R.string.automation_device_action_light_off);

    }

    @Override
    protected List<DeviceActionType> getAppropriateActionTypes() {
        return Collections.singletonList(DeviceActionType.SWITCH_ACTION);
    }

    @Override
    protected boolean isAppropriateDevice(@NonNull EnetDevice device) {
        // A device of either light class qualifies, and so does any subclass of them.
        return device instanceof EnetLight || device instanceof EnetTactileLight;
    }
}
