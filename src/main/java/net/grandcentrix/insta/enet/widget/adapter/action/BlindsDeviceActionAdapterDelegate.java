/*
 * Renders device actions of type BLINDS_ACTION. The icon is chosen from the action's value. The
 * title is localized by BlindsSubtypeLocalization for the subtype of the blinds device behind the
 * action. The device comes from getEnetDevice, inherited from the parent delegate and limited here
 * to AbstractEnetBlinds. Slats actions are left to a separate delegate.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.content.Context;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.BlindsSubtypeLocalization;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceActionType;

/* package */ class BlindsDeviceActionAdapterDelegate extends DeviceActionAdapterDelegate {
    BlindsDeviceActionAdapterDelegate(DataManager dataManager, AutomationActionAdapterDelegate.MenuTag menuTag) {
        super(dataManager, menuTag);
    }

    @Override
    protected void bindDeviceAction(AutomationActionViewHolder holder, DeviceAction deviceAction, String actionDetail) {
        final String actionTitle = getActionText(holder.itemView.getContext(), deviceAction);
        // Any value other than 0 or 100 keeps the middle icon. For example, 0 shows up, 100 shows
        // down and 40 shows middle.
        int icon = R.drawable.ic_status_regular_blinds_middle;
        switch (deviceAction.getValue()) {
            case 0:
                icon = R.drawable.ic_status_regular_blinds_up;
                break;
            case 100:
                icon = R.drawable.ic_status_regular_blinds_down;
                break;
        }
        holder.mIcon.setImageResource(icon);
        holder.mTitle.setText(actionTitle);
    }

    @Override
    protected List<DeviceActionType> getAppropriateActionTypes() {
        // Only BLINDS_ACTION is claimed, so SLATS_ACTION entries fall to the slats delegate.
        return Collections.singletonList(DeviceActionType.BLINDS_ACTION);
    }

    @Nullable
    private String getActionText(Context context, DeviceAction deviceAction) {
        // Null when no blinds device matches the action, and the row's title is then set from
        // null.
        final EnetDevice device = getEnetDevice(AbstractEnetBlinds.class, deviceAction);
        if (device != null) {
            return BlindsSubtypeLocalization.valueOf(device).actionTitle(context, deviceAction);
        }
        return null;
    }
}
