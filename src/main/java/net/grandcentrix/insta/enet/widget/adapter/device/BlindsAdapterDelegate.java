/*
 * Draws one row per blinds device, with open, close and stop buttons. onBindViewHolder wraps the
 * legacy device with the DeviceFactory to read its state, position value and motion. A subtype
 * localization supplies the status text and accessibility labels. The blinds state picks the icon
 * and which direction buttons are enabled, and motion then overrides the status and swaps the open
 * and close buttons for stop. Each button carries its DeviceAction as a plain tag.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.BlindsSubtypeLocalization;
import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.libenet.Blinds;
import net.grandcentrix.libenet.BlindsState;
import net.grandcentrix.libenet.Device;

public class BlindsAdapterDelegate extends EnetDeviceAdapterDelegate {

    /**
     * Used on every bind to turn the legacy device into a Blinds view of it.
     */
    private final DeviceFactory mDeviceFactory;

    public BlindsAdapterDelegate(DeviceFactory deviceFactory) {
        mDeviceFactory = deviceFactory;
    }

    @Override
    public boolean isForViewType(@NonNull final List<EnetDevice> items, final int position) {

        return items.get(position) instanceof AbstractEnetBlinds;
    }

    @Override
    public void onBindViewHolder(@NonNull final List<EnetDevice> items, final int position,
            @NonNull final RecyclerView.ViewHolder holder) {

        final BlindsViewHolder viewHolder = (BlindsViewHolder) holder;
        final Context context = viewHolder.itemView.getContext();
        EnetDevice item = items.get(position);
        final Device abstractDevice = item.getLegacyDevice();
        // A fresh Blinds wrapper is made on each bind, so the values read below reflect the device
        // at bind time.
        final Blinds blinds = mDeviceFactory.createBlinds(abstractDevice);
        final ImageButton openButton = viewHolder.mOpenButton;
        final ImageButton closeButton = viewHolder.mCloseButton;
        final ImageButton stopButton = viewHolder.mStopButton;

        viewHolder.mName.setText(abstractDevice.getName());
        final BlindsState blindsState = blinds.getBlindsState();

        // Picks the strings for this blinds subtype; the cast is valid because isForViewType
        // accepts only AbstractEnetBlinds.
        BlindsSubtypeLocalization subtypeLocalization = BlindsSubtypeLocalization.valueOf(
                (AbstractEnetBlinds) item);

        final String statusText =
                subtypeLocalization.blindsStateName(context, blindsState,
                        blinds.getBlindsValue());
        viewHolder.mStatus.setText(statusText);
        openButton.setContentDescription(context.getString(subtypeLocalization.a11yActionOpen()));
        closeButton.setContentDescription(context.getString(subtypeLocalization.a11yActionClose()));
        stopButton.setContentDescription(context.getString(subtypeLocalization.a11yActionStop()));
        // Plain setTag, not the keyed tag the switch rows use, so listeners read these buttons'
        // actions from the default tag.
        openButton.setTag(DeviceAction.BLINDS_OPEN);
        closeButton.setTag(DeviceAction.BLINDS_CLOSE);
        stopButton.setTag(DeviceAction.BLINDS_STOP);

        // Fully open disables open, and fully shut disables close. Any other state leaves both
        // enabled, as far as isEnabled() allows.
        if (blindsState == BlindsState.OPEN) {
            viewHolder.mIcon.setImageResource(R.drawable.ic_status_regular_blinds_up);

            updateButtonState(context, openButton, R.drawable.ic_controll_up, false);
            updateButtonState(context, closeButton, R.drawable.ic_controll_down, isEnabled());
        } else if (blindsState == BlindsState.SHUTDOWN) {
            viewHolder.mIcon.setImageResource(R.drawable.ic_status_regular_blinds_down);

            updateButtonState(context, openButton, R.drawable.ic_controll_up, isEnabled());
            updateButtonState(context, closeButton, R.drawable.ic_controll_down, false);
        } else {
            // States other than OPEN and SHUTDOWN are shown with the middle icon.
            viewHolder.mIcon.setImageResource(R.drawable.ic_status_regular_blinds_middle);

            updateButtonState(context, openButton, R.drawable.ic_controll_up, isEnabled());
            updateButtonState(context, closeButton, R.drawable.ic_controll_down, isEnabled());
        }
        // Motion wins over the state above: the status text and icon are replaced, while the
        // button enabled states set earlier stay as they were.
        if (blinds.isMoving()) {
            viewHolder.mStatus.setText(R.string.blinds_status_is_moving);
            viewHolder.mIcon.setImageResource(R.drawable.ic_status_regular_blinds_middle);
        }

        final boolean locked = item.isLocked();
        viewHolder.showLockedIcon(locked);

        // For example, an unlocked moving blind hides open and close and shows stop. A locked
        // blind hides all three buttons whether moving or not.
        openButton.setVisibility((!locked && !blinds.isMoving()) ? View.VISIBLE : View.GONE);
        closeButton.setVisibility((!locked && !blinds.isMoving()) ? View.VISIBLE : View.GONE);
        stopButton.setVisibility((locked || !blinds.isMoving()) ? View.GONE : View.VISIBLE);

        // Set last so the execution status reflects the device's most recent command outcome.
        viewHolder.showExecutionStatus(abstractDevice.getLastExecutionStatus());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {

        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new BlindsViewHolder(layoutInflater.inflate(R.layout.list_item_blinds, parent,
                false));
    }

    /**
     * Enables or disables the button and tints its icon to match, so a disabled button looks
     * inactive.
     */
    private static void updateButtonState(final Context context, final ImageButton imageButton,
            final int iconRes, final boolean enabled) {

        // The accent color marks an active button and black_54pc an inactive one.
        int colorRes = enabled ? R.color.colorAccent : R.color.black_54pc;

        imageButton.setEnabled(enabled);
        imageButton.setImageDrawable(
                TintUtil.getTintedDrawableResource(context, iconRes, colorRes));
    }

    /**
     * Simply contain references to the views of the blinds item, including its open, close and
     * stop buttons.
     */
    static class BlindsViewHolder extends DeviceViewHolder {

        @BindView(R.id.open_button)
        public ImageButton mOpenButton;

        @BindView(R.id.close_button)
        public ImageButton mCloseButton;

        @BindView(R.id.stop_button)
        public ImageButton mStopButton;

        public BlindsViewHolder(final View containerView) {

            super(containerView);
        }
    }
}
