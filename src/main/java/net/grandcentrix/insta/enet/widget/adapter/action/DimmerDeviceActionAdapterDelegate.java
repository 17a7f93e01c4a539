/*
 * Displays a dimmer device action. Any value above zero counts as light on and shows the on icon
 * with a title built from the dim value. Otherwise the row shows the off icon and the off text.
 * Only DIMMER_ACTION actions are accepted.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceActionType;

/**
 * ActionAdapterDelegate for a device action to control a dimmer.
 */
public class DimmerDeviceActionAdapterDelegate extends DeviceActionAdapterDelegate {

    DimmerDeviceActionAdapterDelegate(final DataManager deviceManager, final MenuTag menuTag) {
        super(deviceManager, menuTag);
    }

    @Override
    protected void bindDeviceAction(final AutomationActionViewHolder viewHolder, final DeviceAction action, final String deviceLabel) {
        // For example, a value of 40 gives the on icon and the dim-value text formatted with 40,
        // while a value of 0 gives the off icon and the off text.
        final boolean lightIsOn = action.getValue() > 0;

        viewHolder.mIcon.setImageResource(lightIsOn ? R.drawable.ic_status_regular_light_on : R.drawable.ic_status_regular_light_off);

        if (lightIsOn) {
            String text = viewHolder.itemView.getContext().getString(R.string.automation_device_action_dimmer_dim_value, action.getValue());
            viewHolder.mTitle.setText(text);
        } else {
            viewHolder.mTitle.setText(R.string.automation_device_action_dimmer_off);
        }
    }

    @Override
    protected List<DeviceActionType> getAppropriateActionTypes() {
        return Collections.singletonList(DeviceActionType.DIMMER_ACTION);
    }
}
