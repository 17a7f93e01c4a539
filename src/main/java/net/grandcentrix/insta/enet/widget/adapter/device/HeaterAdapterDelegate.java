/*
 * Renders a heater device as a list row: the adapter picks this delegate for EnetHeater items and
 * inflates the heater row. On each bind it fills in the target temperature, name, mode icon and
 * status text, and it sets up the minus/plus buttons. Each button is enabled only while the target
 * can still move toward that end of the range, and an enabled button carries its DeviceAction in
 * its view tags for click and long press. The holder also hides the mode icon when the device's
 * last execution failed.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.model.DeviceActionRequestListener;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.util.EnetValueFormatter;
import net.grandcentrix.libenet.Device;
import net.grandcentrix.libenet.DeviceFunctionExecutionStatus;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.TemperatureRange;

public class HeaterAdapterDelegate extends EnetDeviceAdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull List<EnetDevice> items, int position) {
        // Only the item at position is checked; the casts in onBindViewHolder rely on this match.
        return items.get(position) instanceof EnetHeater;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HeaterViewHolder(inflater.inflate(
                R.layout.list_item_heater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<EnetDevice> items, int position,
            @NonNull RecyclerView.ViewHolder holder) {
        final HeaterViewHolder vh = (HeaterViewHolder) holder;
        final Context ctx = vh.itemView.getContext();

        final EnetHeater heater = (EnetHeater) items.get(position);
        // The wrapped device may be null; it is read only for the execution status at the end of
        // the bind.
        final Device device = heater.getWrappedLegacyDevice().getDevice();
        // This is the target temperature, and the same value sets both button limits below.
        final float temp = heater.getTargetTemperature();
        final HeaterMode mode = heater.getMode();
        final TemperatureRange range = heater.getTemperatureRange();

        vh.mTemperatureTextView.setText(EnetValueFormatter.getTemperature(temp, false));
        vh.mName.setText(heater.getName());

        // Set Icon
        @DrawableRes int icon;
        @StringRes int iconDescription;
        // Modes other than AUTOMATIC, MANUAL and OFF fall through to the mixed icon and
        // description, like the default in heaterModeTextRes.
        switch (mode) {
            case AUTOMATIC:
                icon = R.drawable.ic_status_heater_automatic;
                iconDescription = R.string.a11y_room_info_heater_automatic;
                break;
            case MANUAL:
                icon = R.drawable.ic_status_heater_manual;
                iconDescription = R.string.a11y_room_info_heater_manual;
                break;
            case OFF:
                icon = R.drawable.ic_status_heater_off;
                iconDescription = R.string.a11y_room_info_heater_off;
                break;
            default:
                icon = R.drawable.ic_status_heater_mixed;
                iconDescription = R.string.a11y_room_info_heater_mixed;
        }
        vh.mHeaterModeIcon.setImageResource(icon);
        vh.mHeaterModeIcon.setContentDescription(ctx.getString(iconDescription));
        // SRC_IN replaces the icon's own colors with black_26pc, so the icon has this one color
        // whatever the mode.
        vh.mHeaterModeIcon.setColorFilter(new PorterDuffColorFilter(
                ContextCompat.getColor(ctx, R.color.black_26pc), PorterDuff.Mode.SRC_IN));

        // Set Text
        vh.mStatus.setText(heaterModeTextRes(mode));

        // Set ViewTags
        enableTargetTemperatureControl(DeviceAction.TEMPERATURE_DECREMENT,
                isEnabled() && Float.compare(range.getMin(), temp) < 0, vh.mMinusButton);
        // The call above enables minus while min < temp, and this one enables plus while max >
        // temp, both only while the delegate is enabled; e.g. with a range of 5 to 30 and a target
        // of 30, minus stays active and plus is greyed out.
        enableTargetTemperatureControl(DeviceAction.TEMPERATURE_INCREMENT,
                isEnabled() && Float.compare(range.getMax(), temp) > 0, vh.mPlusButton);

        // Update execution status
        vh.showExecutionStatus(device != null
                ? device.getLastExecutionStatus()
                : DeviceFunctionExecutionStatus.OK
        );
    }

    @StringRes
    private int heaterModeTextRes(HeaterMode mode) {
        @StringRes final int modeText;

        // This uses the same mode split as the icon in onBindViewHolder, so any other mode shows
        // the mixed text.
        switch (mode) {
            case AUTOMATIC:
                modeText = R.string.heater_mode_automatic;
                break;
            case MANUAL:
                modeText = R.string.heater_mode_manual;
                break;
            case OFF:
                modeText = R.string.heater_mode_off;
                break;
            default:
                modeText = R.string.heater_mode_mixed;
                break;
        }

        return modeText;
    }

    /**
     * Enables (and sets the respective tags) or disables (and remove the tags) a temperature
     * plus/minus button.
     *
     * @param action The Action that will be assigned to the buttons tag
     * @param enable whether this button should be enabled or disabled
     * @param button Button to enable/disable
     */
    private void enableTargetTemperatureControl(DeviceAction action,
            boolean enable, ImageButton button) {
        final Context ctx = button.getContext();

        button.setEnabled(enable);
        // Rows are recycled, so the disabled branch must clear the plain tag and both long-press
        // tags; otherwise a greyed button would still carry an action bound for an earlier row.
        if (enable) {
            button.setTag(action);
            button.setTag(DeviceActionRequestListener.DeviceActionTrigger.LONGPRESS_STARTED.viewTagId, action);
            button.setTag(DeviceActionRequestListener.DeviceActionTrigger.LONGPRESS_ENDED.viewTagId, action);
            // This removes the grey tint that a recycled button may still have from a disabled
            // state.
            button.setColorFilter(null);
        } else {
            final int greyFilter = ContextCompat.getColor(ctx, R.color.black_26pc);

            button.setTag(null);
            button.setTag(DeviceActionRequestListener.DeviceActionTrigger.LONGPRESS_STARTED.viewTagId, null);
            button.setTag(DeviceActionRequestListener.DeviceActionTrigger.LONGPRESS_ENDED.viewTagId, null);
            button.setColorFilter(new PorterDuffColorFilter(greyFilter, PorterDuff.Mode.SRC_IN));
        }
    }

    /**
     * Holds the heater-specific views; the name and status views come from DeviceViewHolder.
     */
    static class HeaterViewHolder extends DeviceViewHolder {

        @BindView(R.id.heater_mode_icon)
        ImageView mHeaterModeIcon;

        @BindView(R.id.control_minus)
        ImageButton mMinusButton;

        @BindView(R.id.control_plus)
        ImageButton mPlusButton;

        @BindView(R.id.temperature)
        TextView mTemperatureTextView;

        HeaterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void showExecutionStatus(DeviceFunctionExecutionStatus lastExecutionStatus) {
            super.showExecutionStatus(lastExecutionStatus);
            // Hide the mode icon when the last execution failed
            if (mHeaterModeIcon != null) {
                // Any status other than FAILED, OK included, makes the icon visible again, so a
                // recycled row shows the icon once more after a failure.
                mHeaterModeIcon.setVisibility(
                        lastExecutionStatus == DeviceFunctionExecutionStatus.FAILED
                                ? View.GONE : View.VISIBLE
                );
            }
        }
    }
}
