/*
 * Binds heater group automation actions into a row with a primary and a secondary line.
 * bindViewHolder maps the action type to a HeaterMode, reads the secondary value as a temperature
 * in tenths of a degree and the primary value as an overlay termination mode. It then fills the
 * title from the temperature or the mode, and the secondary title from the mode, termination mode
 * and tertiary value. The holder must come from a layout that has the secondary views, or binding
 * throws.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.action.EnetDeviceGroupAction;
import net.grandcentrix.insta.enet.util.HeaterAutomationFormatter;
import net.grandcentrix.libenet.DeviceGroupAction;
import net.grandcentrix.libenet.DeviceGroupActionType;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationMode;

public class HeaterGroupActionAdapterDelegate
        extends AutomationActionAdapterDelegate<EnetDeviceGroupAction, DeviceGroupAction, DeviceGroupActionType> {

    HeaterGroupActionAdapterDelegate(final MenuTag menuTag) {
        super(EnetDeviceGroupAction.class, menuTag);
    }
    @Override
    protected void bindViewHolder(AutomationActionViewHolder holder, EnetDeviceGroupAction action,
            DeviceGroupAction groupAction) {
        // HEATER_OFF_ACTION and any type not listed below fall through to the default, so they all
        // end up as OFF.
        final HeaterMode mode;
        switch (groupAction.getType()) {
            case HEATER_MANUAL_MODE_ACTION:
                mode = HeaterMode.MANUAL;
                break;
            case HEATER_AUTOMATIC_MODE_ACTION:
                mode = HeaterMode.AUTOMATIC;
                break;
            default:
                // off action
                mode = HeaterMode.OFF;
        }
        // True for MANUAL and OFF, and false only for AUTOMATIC. It decides both whether the
        // secondary row is visible and whether it is filled.
        final boolean isActionAutomatic = mode != HeaterMode.AUTOMATIC;
        // convert temperature and overlay mode in Enums
        final Float temperature = groupAction.getSecondaryValue() != 0 ? groupAction.getSecondaryValue() / 10f : null;
        final OverlayTerminationMode maxActionOverlaymode;
        // 0 maps to MANUAL and 2 to TIMER. Every other value, such as 1, maps to AUTOMATIC.
        switch (groupAction.getPrimaryValue()) {
            case 0:
                maxActionOverlaymode = OverlayTerminationMode.MANUAL;
                break;
            case 2:
                maxActionOverlaymode = OverlayTerminationMode.TIMER;
                break;
            default:
                maxActionOverlaymode = OverlayTerminationMode.AUTOMATIC;
                break;
        }
        // This check runs before any view is touched, so a holder inflated without the secondary
        // views fails at once instead of being left half bound.
        if (holder.mIconSecondary == null
                || holder.mTitleSecondary == null
                || holder.mLayoutSecondary == null
                || holder.mSubtitleSecondary == null) {
            // TODO exception type;
            throw new IllegalStateException("Correct layout must be inflated.");
        }
        // only show the second item when the mode is not automatic
        holder.mLayoutSecondary.setVisibility(!isActionAutomatic ? View.GONE : View.VISIBLE);
        holder.mIcon.setImageResource(R.drawable.ic_status_heater_mixed);

        // OFF always shows the mode text, even when a temperature is stored.
        if (temperature != null && mode != HeaterMode.OFF) {
            holder.mTitle.setText(HeaterAutomationFormatter.getTemperatureString(holder.itemView.getContext(), temperature));
        } else {
            holder.mTitle.setText(HeaterAutomationFormatter.getModeAsTemperature(holder.itemView.getContext(), mode));
        }
        holder.mSubtitle.setText(action.getLocationName());
        holder.mSubtitleSecondary.setText(action.getLocationName());

        // For AUTOMATIC the secondary row is hidden, and its icon and title are not bound.
        if (isActionAutomatic) {
            holder.mIconSecondary.setImageResource(R.drawable.ic_status_heater_mixed);
            holder.mTitleSecondary.setText(HeaterAutomationFormatter.getModeAndConditionString(holder.itemView.getContext(), mode,
                    maxActionOverlaymode, groupAction.getTertiaryValue()));
        }
    }

    @Override
    protected List<DeviceGroupActionType> getAppropriateActionTypes() {
        return Arrays.asList(DeviceGroupActionType.HEATER_MANUAL_MODE_ACTION,
                DeviceGroupActionType.HEATER_AUTOMATIC_MODE_ACTION, DeviceGroupActionType.HEATER_OFF_ACTION);
    }

    @Override
    protected DeviceGroupActionType getTypeFromAction(final EnetDeviceGroupAction action) {
        return action.getAction().getType();
    }

    @Override
    protected boolean providesSecondAction() {
        return true;
    }
}
