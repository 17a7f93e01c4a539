/*
 * Renders building locations as room rows in a RecyclerView list. onCreateViewHolder inflates the
 * room row layout and wraps it in a holder, and onBindViewHolder writes the room name and turns
 * the status indicators on or off from the room's reported info values. Two flags, set through
 * package-level setters, decide whether status icons appear at all and whether the heater and
 * target temperature column is kept in the layout. Helper methods map each info value onto one
 * indicator, and the final checks in onBindViewHolder can override what they set.
 */
package net.grandcentrix.insta.enet.widget.adapter;

import android.graphics.PorterDuff;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetLocation;
import net.grandcentrix.insta.enet.util.EnetValueFormatter;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.RoomInfoValue;
import net.grandcentrix.libenet.RoomInfoValueType;

public class BuildingPartAdapterDelegate extends
        CompatAdapterDelegate<List<EnetLocation>> {

    /**
     * When false, every status indicator stays invisible regardless of the room's values.
     */
    private boolean mShowStatusIcons;
    /**
     * When false, the heater icon and the target temperature text are removed from the layout with
     * GONE instead of just hidden.
     */
    private boolean mShowHeaterColumn;

    public BuildingPartAdapterDelegate() {
    }

    @Override
    public boolean isForViewType(@NonNull final List<EnetLocation> items, final int position) {
        // Any non-null location in the list is handled by this delegate.
        return items.get(position) != null;
    }

    @Override
    public void onBindViewHolder(@NonNull final List<EnetLocation> items, final int position,
            @NonNull final RecyclerView.ViewHolder holder) {
        final RoomItemViewHolder itemHolder = (RoomItemViewHolder) holder;
        final EnetLocation room = items.get(position);

        itemHolder.mName.setText(room.getName());

        // Holders are recycled, so indicators are reset to hidden before the loop. An icon whose
        // info type the room does not report stays hidden instead of showing the previous row's
        // state, and INVISIBLE keeps its space so the columns line up.
        itemHolder.mStatusLight.setVisibility(View.INVISIBLE);
        itemHolder.mStatusBlinds.setVisibility(View.INVISIBLE);
        itemHolder.mStatusHeater.setVisibility(View.INVISIBLE);

        boolean hasTargetTemperatureInfo = false;
        // If a type appears more than once, the last value wins, since each match overwrites the
        // same view.
        for (final RoomInfoValue roomStatusInfoValue : room.getRoomStatusInfo()) {
            if (roomStatusInfoValue.getType() == RoomInfoValueType.NUMBER_OF_BLINDS_DOWN) {
                setInfoIconVisibility(itemHolder.mStatusBlinds, roomStatusInfoValue,
                        mShowStatusIcons);
            } else if (roomStatusInfoValue.getType() == RoomInfoValueType.NUMBER_OF_LIGHTS_ON) {
                setInfoIconVisibility(itemHolder.mStatusLight, roomStatusInfoValue,
                        mShowStatusIcons);
            } else if (roomStatusInfoValue.getType() == RoomInfoValueType.HEATER_MODE) {
                setHeaterMode(itemHolder.mStatusHeater, roomStatusInfoValue,
                        mShowStatusIcons);
            } else if (roomStatusInfoValue.getType() == RoomInfoValueType.TARGET_TEMPERATURE) {
                setTargetTemperature(itemHolder.mStatusTargetTemperature, roomStatusInfoValue,
                        mShowStatusIcons);
                hasTargetTemperatureInfo = true;
            }
        }

        // Runs after the loop so it overrides whatever setHeaterMode chose for this icon.
        if (!mShowHeaterColumn) {
            itemHolder.mStatusHeater.setVisibility(View.GONE);
        }

        // Shown only when a target temperature was reported, icons are enabled and the heater
        // column is shown. Otherwise this overrides the visibility set in setTargetTemperature.
        if (!(hasTargetTemperatureInfo && mShowStatusIcons && mShowHeaterColumn)) {
            itemHolder.mStatusTargetTemperature.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.list_item_room, parent, false);
        return new RoomItemViewHolder(view);
    }

    void setShowStatusIcons(final boolean showStatusIcons) {
        mShowStatusIcons = showStatusIcons;
    }

    void setShowHeaterColumn(final boolean showHeaterColumn) {
        mShowHeaterColumn = showHeaterColumn;
    }

    private void setTargetTemperature(final TextView targetTemperature, final RoomInfoValue
            roomStatusInfo, final boolean showInfoIcons) {
        // Only a positive temperature is shown. For example, 21.5 with icons enabled is formatted
        // and displayed, while 0 leaves the text invisible.
        if (showInfoIcons && roomStatusInfo.getFloatValue() > 0) {
            final String formattedTemp = EnetValueFormatter.getTemperature(
                    roomStatusInfo.getFloatValue(),
                    true);
            targetTemperature.setText(formattedTemp);
            targetTemperature.setVisibility(View.VISIBLE);
        } else {
            targetTemperature.setVisibility(View.INVISIBLE);
        }
    }

    private void setHeaterMode(final ImageView heaterModeIcon, final RoomInfoValue roomStatusInfo,
            final boolean showInfoIcons) {
        @DrawableRes int heaterModeIconRes = 0;
        @StringRes int heaterModeIconDescriptionRes = 0;
        final HeaterMode heaterMode = roomStatusInfo.getHeaterMode();
        // A value without a heater mode hides the icon and leaves its previous image and
        // description untouched.
        if (heaterMode == null) {
            heaterModeIcon.setVisibility(View.INVISIBLE);
            return;
        }

        switch (heaterMode) {
            case OFF:
                heaterModeIconRes = R.drawable.ic_status_heater_off;
                heaterModeIconDescriptionRes = R.string.a11y_room_info_heater_off;
                break;
            case MANUAL:
                heaterModeIconRes = R.drawable.ic_status_heater_manual;
                heaterModeIconDescriptionRes = R.string.a11y_room_info_heater_manual;
                break;
            case AUTOMATIC:
                heaterModeIconRes = R.drawable.ic_status_heater_automatic;
                heaterModeIconDescriptionRes = R.string.a11y_room_info_heater_automatic;
                break;
            case MIXED:
                heaterModeIconRes = R.drawable.ic_status_heater_mixed;
                heaterModeIconDescriptionRes = R.string.a11y_room_info_heater_mixed;
                break;
        }

        // The image and the accessibility description are set together so screen readers announce
        // the mode that is drawn.
        if (showInfoIcons) {
            heaterModeIcon.setImageResource(heaterModeIconRes);
            heaterModeIcon.setContentDescription(heaterModeIcon.getContext().getString
                    (heaterModeIconDescriptionRes));
            heaterModeIcon.setVisibility(View.VISIBLE);
        } else {
            heaterModeIcon.setVisibility(View.INVISIBLE);
        }
    }

    private static void setInfoIconVisibility(final View infoIcon, final RoomInfoValue
            roomStatusInfo, final boolean showInfoIcons) {
        // The value is a count such as blinds down or lights on. For example, 2 lights on shows
        // the icon and 0 hides it.
        if (showInfoIcons && roomStatusInfo.getValue() > 0) {
            infoIcon.setVisibility(View.VISIBLE);
        } else {
            infoIcon.setVisibility(View.INVISIBLE);
        }
    }

    static class RoomItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.status_blinds)
        ImageView mStatusBlinds;
        @BindView(R.id.status_light)
        ImageView mStatusLight;
        @BindView(R.id.status_heating)
        ImageView mStatusHeater;
        @BindView(R.id.status_target_temperature)
        TextView mStatusTargetTemperature;

        RoomItemViewHolder(final View itemView) {
            super(itemView);
            // Binding must happen before the color filters below, which use the bound fields.
            ButterKnife.bind(this, itemView);

            // The three status icons are multiplied by this color once per holder, so the tint
            // carries over to every later bind.
            final int infoIconColor = ContextCompat.getColor(itemView.getContext(), R.color
                    .black_26pc);

            mStatusBlinds.setColorFilter(infoIconColor, PorterDuff.Mode
                    .MULTIPLY);
            mStatusLight.setColorFilter(infoIconColor, PorterDuff.Mode.MULTIPLY);
            mStatusHeater.setColorFilter(infoIconColor, PorterDuff.Mode
                    .MULTIPLY);
        }
    }
}
