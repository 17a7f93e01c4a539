/*
 * Renders SLATS_ACTION device actions with a fixed middle blinds icon and a title built from the
 * action's value. Unlike the blinds delegate, it never looks up the device.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceActionType;

public class BlindsSlatsDeviceActionAdapterDelegate extends DeviceActionAdapterDelegate {
    /* package */ BlindsSlatsDeviceActionAdapterDelegate(DataManager dataManager, AutomationActionAdapterDelegate.MenuTag menuTag) {
        super(dataManager, menuTag);
    }

    @Override
    protected void bindDeviceAction(AutomationActionViewHolder holder, DeviceAction deviceAction, String actionDetail) {
        final Context context = holder.itemView.getContext();
        holder.mIcon.setImageResource(R.drawable.ic_status_regular_blinds_middle);
        // The action value is the single format argument of the title string, so a value of 30
        // fills the placeholder with 30.
        holder.mTitle.setText(context.getString(R.string.automation_device_action_blinds_slats_position,
                deviceAction.getValue()));
    }

    @Override
    protected List<DeviceActionType> getAppropriateActionTypes() {
        return Collections.singletonList(DeviceActionType.SLATS_ACTION);
    }
}
