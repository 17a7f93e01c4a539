/*
 * Displays a combined blinds-and-slats device action in an automation row. It reuses the blinds
 * binding from the superclass, then fills a secondary line with the slat position, the middle
 * blinds icon and the device name. Only BLINDS_SLATS_ACTION actions are accepted, and the delegate
 * reports that it provides a second action.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceActionType;

/**
 * ActionAdapterDelegate for a device action that allows to control the blinds and the slats.
 */
class CombinedBlindsSlatsActionAdapterDelegate extends BlindsDeviceActionAdapterDelegate {
    CombinedBlindsSlatsActionAdapterDelegate(final DataManager dataManager, final MenuTag menuTag) {
        super(dataManager, menuTag);
    }

    @Override
    protected void bindDeviceAction(final AutomationActionViewHolder viewHolder, final DeviceAction action, final String deviceName) {
        // The superclass binds the primary line first, so this method only adds the secondary line
        // on top of it.
        super.bindDeviceAction(viewHolder, action, deviceName);

        // The secondary line is written only when the inflated layout has all three secondary
        // views. Otherwise only the primary binding shows, and the slat value from
        // getSecondaryValue is not displayed.
        if (viewHolder.mIconSecondary != null && viewHolder.mTitleSecondary != null && viewHolder.mSubtitleSecondary != null) {
            final Context context = viewHolder.itemView.getContext();

            viewHolder.mIconSecondary.setImageResource(R.drawable.ic_status_regular_blinds_middle);
            viewHolder.mTitleSecondary.setText(context.getString(R.string.automation_device_action_blinds_slats_position, action.getSecondaryValue()));
            viewHolder.mSubtitleSecondary.setText(deviceName);
        }
    }

    @Override
    protected List<DeviceActionType> getAppropriateActionTypes() {
        return Collections.singletonList(DeviceActionType.BLINDS_SLATS_ACTION);
    }

    @Override
    protected boolean providesSecondAction() {
        return true;
    }
}
