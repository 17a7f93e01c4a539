/*
 * Shows a dimmer as one list row with a switch button. The delegate claims rows whose item is an
 * EnetDimmer, inflates the switch row layout and, on bind, reads the wrapped device through the
 * DeviceFactory to fill name, status, icon and button. The button's tag carries the action it
 * would perform, and locking hides the button.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.libenet.Device;
import net.grandcentrix.libenet.DeviceFunctionExecutionStatus;
import net.grandcentrix.libenet.Dimmer;

public class DimmerAdapterDelegate extends EnetDeviceAdapterDelegate {

    private final DeviceFactory mDeviceFactory;

    public DimmerAdapterDelegate(final DeviceFactory deviceFactory) {
        mDeviceFactory = deviceFactory;
    }

    @Override
    public boolean isForViewType(@NonNull final List<EnetDevice> items,
                                 final int position) {
        // The delegates manager asks each delegate in turn; this one answers only for dimmer
        // items.
        return items.get(position) instanceof EnetDimmer;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The dimmer reuses the plain switch row layout, so its holder must find a view with the
        // button id there.
        final View inflate =
                layoutInflater.inflate(R.layout.list_item_switch, parent, false);
        return new DimmerViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final List<EnetDevice> items,
                                 final int position,
                                 @NonNull final RecyclerView.ViewHolder holder) {
        // The cast holds because onCreateViewHolder made this holder for the same view type.
        final DimmerViewHolder switchViewHolder = (DimmerViewHolder) holder;

        final EnetDevice wrapper = items.get(position);
        final Device device = wrapper.getLegacyDevice();
        // The dimmer view of the device is built anew on each bind, so the row reflects the
        // device's state at bind time.
        final Dimmer dimmer = mDeviceFactory.createDimmer(device);

        switchViewHolder.mName.setText(device.getName());
        final boolean isOn = dimmer.isOn();

        final Context context = switchViewHolder.itemView.getContext();

        if (isOn) {
            // When on, the status text shows the current dim value through a format string; when
            // off, a fixed switched-off text.
            switchViewHolder.mStatus.setText(context.getString(R.string.dimmer_status_dim_level,
                    dimmer.getDimValue()));
            switchViewHolder.mIcon.setImageResource(R.drawable.ic_status_regular_light_on);
        } else {
            switchViewHolder.mStatus.setText(R.string.generic_status_switched_off);
            switchViewHolder.mIcon.setImageResource(R.drawable.ic_status_regular_light_off);
        }

        switchViewHolder.mButton.setText(isOn ? R.string.generic_action_off :
                R.string.generic_action_on);
        // The button follows the delegate-wide enabled flag from EnetDeviceAdapterDelegate, which
        // a caller can change for all rows at once.
        switchViewHolder.mButton.setEnabled(isEnabled());
        switchViewHolder.mButton.setContentDescription(isOn ?
                context.getString(R.string.a11y_action_light_switch_off) :
                context.getString(R.string.a11y_action_light_switch_on));
        // The tag holds the opposite of the current state: a light that is on gets SWITCH_OFF, one
        // that is off gets SWITCH_ON, matching the button text.
        switchViewHolder.mButton.setTag(isOn ? DeviceAction.SWITCH_OFF : DeviceAction.SWITCH_ON);

        final boolean isLocked = wrapper.isLocked();
        switchViewHolder.showLockedIcon(isLocked);
        // A locked device shows the lock icon and no button, so no action can be triggered from
        // the row.
        switchViewHolder.mButton.setVisibility(isLocked ? View.GONE : View.VISIBLE);

        // Set error state
        DeviceFunctionExecutionStatus executionStatus = device.getLastExecutionStatus();
        // Runs last so it can hide the status text set above when the last execution FAILED.
        switchViewHolder.showExecutionStatus(executionStatus);
    }

    static class DimmerViewHolder extends DeviceViewHolder {

        @BindView(R.id.button)
        public Button mButton;

        public DimmerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
