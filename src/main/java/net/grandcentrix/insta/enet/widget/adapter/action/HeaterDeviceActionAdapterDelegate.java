/*
 * Displays heater device actions. The action type gives the heater mode, the secondary value gives
 * a temperature in tenths of a degree, and the value gives the termination mode. The main line
 * shows either the temperature or the mode text, and a secondary line shows the mode and end
 * condition except in automatic mode. The three heater action types are accepted only when the
 * device is an EnetHeater.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.util.HeaterAutomationFormatter;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceActionType;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationMode;

/**
 * ActionAdapterDelegate for a device action to control a heater.
 */
public class HeaterDeviceActionAdapterDelegate extends DeviceActionAdapterDelegate {

    HeaterDeviceActionAdapterDelegate(final DataManager dataManager, final MenuTag menuTag) {
        super(dataManager, menuTag);
    }

    @Override
    protected void bindDeviceAction(final AutomationActionViewHolder viewHolder, final DeviceAction action, final String deviceName) {

        // extract parameter
        final HeaterMode mode;
        // HEATER_OFF_ACTION and any type not listed both fall back to OFF.
        switch (action.getType()) {
            case HEATER_MANUAL_MODE_ACTION:
                mode = HeaterMode.MANUAL;
                break;
            case HEATER_AUTOMATIC_MODE_ACTION:
                mode = HeaterMode.AUTOMATIC;
                break;
            case HEATER_OFF_ACTION:
            default:
                mode = HeaterMode.OFF;
                break;
        }

        final Float temperature;
        final OverlayTerminationMode terminationMode;

        // In automatic mode the secondary line is hidden; the manual and off modes show it.
        final boolean hasSecondaryValues = mode != HeaterMode.AUTOMATIC;

        // The secondary value is stored in tenths of a degree, so 223 becomes 22.3. A value of
        // zero means no temperature was set.
        if (action.getSecondaryValue() != 0) {
            temperature = action.getSecondaryValue() / 10F; // convert to 22.3 format
        } else {
            temperature = null;
        }

        // A value of 0 means manual and 2 means timer, while 1 and any other value fall back to
        // automatic termination.
        switch (action.getValue()) {
            case 2:
                terminationMode = OverlayTerminationMode.TIMER;
                break;
            case 0:
                terminationMode = OverlayTerminationMode.MANUAL;
                break;
            case 1:
            default:
                terminationMode = OverlayTerminationMode.AUTOMATIC;
                break;
        }

        // bind properties to view
        if (viewHolder.mIconSecondary == null || viewHolder.mTitleSecondary == null || viewHolder.mLayoutSecondary == null) {
            throw new IllegalStateException("Correct layout must be inflated.");
        }
        // Visibility is set on every bind, because a recycled row may still carry the state left
        // by a different action.
        viewHolder.mLayoutSecondary.setVisibility(hasSecondaryValues ? View.VISIBLE : View.GONE);

        viewHolder.mIcon.setImageResource(R.drawable.ic_status_heater_mixed);

        // With no temperature or in OFF mode, the title shows the mode text. For example, a manual
        // action with a secondary value of 0 shows the manual mode text, not a temperature.
        if (temperature == null || mode == HeaterMode.OFF) {
            viewHolder.mTitle.setText(HeaterAutomationFormatter.getModeAsTemperature(viewHolder.itemView.getContext(), mode));
        } else {
            viewHolder.mTitle.setText(HeaterAutomationFormatter.getTemperatureString(viewHolder.itemView.getContext(), temperature));
        }

        if (hasSecondaryValues) {
            viewHolder.mIconSecondary.setImageResource(R.drawable.ic_status_heater_mixed);
            // The tertiary value is passed on together with the mode and termination mode to build
            // the end-condition text.
            viewHolder.mTitleSecondary.setText(HeaterAutomationFormatter.getModeAndConditionString(viewHolder.itemView.getContext(), mode, terminationMode, action.getTertiaryValue()));
        }
    }

    @Override
    protected List<DeviceActionType> getAppropriateActionTypes() {
        return Arrays.asList(DeviceActionType.HEATER_MANUAL_MODE_ACTION, DeviceActionType.HEATER_AUTOMATIC_MODE_ACTION, DeviceActionType.HEATER_OFF_ACTION);
    }

    @Override
    protected boolean isAppropriateDevice(final EnetDevice device) {
        // Matching the action type is not enough on its own: the device must also be an
        // EnetHeater, or the action is rejected.
        return device instanceof EnetHeater;
    }

    @Override
    protected boolean providesSecondAction() {
        return true;
    }
}
