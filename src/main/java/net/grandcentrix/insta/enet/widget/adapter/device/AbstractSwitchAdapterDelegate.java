/*
 * Draws one on/off switch row per device. The final list hooks keep the flow fixed: isForViewType
 * defers to the per-device check a subclass provides, and onBindViewHolder casts the item to
 * AbstractEnetSwitch and calls bindDevice. bindDevice sets the name, status text, icon, button
 * label, accessibility text, lock state and execution status. It takes every resource from the
 * abstract getters and ends with bindDeviceAction, which tags the button with the action a click
 * should trigger.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.model.DeviceActionRequestListener;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.device.AbstractEnetSwitch;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.libenet.Device;
import net.grandcentrix.libenet.DeviceFunctionExecutionStatus;

/**
 * Implementation of the {@link EnetDeviceAdapterDelegate} which is able to render a single switch
 * device. Parametrizable to work with different switch subtypes.
 */
abstract class AbstractSwitchAdapterDelegate extends EnetDeviceAdapterDelegate {

    private final DeviceFactory mDeviceFactory;

    AbstractSwitchAdapterDelegate(DeviceFactory deviceFactory) {
        mDeviceFactory = deviceFactory;
    }

    @Override
    public final boolean isForViewType(@NonNull final List<EnetDevice> items, final int position) {

        // Subclasses decide per device, so several switch subtypes can share this row.
        return isForViewType(items.get(position));
    }

    @Override
    public final void onBindViewHolder(@NonNull final List<EnetDevice> items, final int position,
            @NonNull final RecyclerView.ViewHolder holder) {

        final ViewHolder switchViewHolder = (ViewHolder) holder;
        // The cast relies on the subclass's isForViewType accepting only AbstractEnetSwitch
        // instances; any other device type here throws ClassCastException.
        final AbstractEnetSwitch item = (AbstractEnetSwitch) items.get(position);
        final boolean isOn = item.isOn();
        final Device abstractDevice = item.getLegacyDevice();
        // The execution status comes from the legacy Device, not from the switch wrapper.
        bindDevice(switchViewHolder.itemView.getContext(), isOn,
                abstractDevice.getLastExecutionStatus(), item, switchViewHolder, position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {

        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(layoutInflater.inflate(R.layout.list_item_switch, parent, false));
    }

    /**
     * Determines if this {@link EnetDeviceAdapterDelegate} is valid to render the item.
     *
     * @param device - {@link EnetDevice} to evaluate
     * @return true if valid, else false
     */
    protected abstract boolean isForViewType(final EnetDevice device);

    private void bindDevice(final Context context, final boolean isOn, final
    DeviceFunctionExecutionStatus deviceFunctionExecutionStatus, final AbstractEnetSwitch item,
            final ViewHolder holder, final int position) {

        // Display decisions below use isDisplayedAsOn, so the row can show a state that differs
        // from isOn.
        final boolean displayedAsOn = item.isDisplayedAsOn();

        // The button is enabled only when the item allows interaction and the delegate itself is
        // enabled; either flag being false greys it out.
        holder.mButton.setEnabled(item.isInteractionEnabled() && isEnabled());
        holder.setStatusText(displayedAsOn ? statusTextOn() : statusTextOff());
        holder.mName.setText(item.getName());
        // The button offers the opposite of the shown state. For example, a switch displayed as on
        // gets the off text, the "switch off" description and the switched-on icon.
        holder.mButton.setText(displayedAsOn ? textOff() : textOn());
        holder.mButton.setContentDescription(
                displayedAsOn ? context.getString(contentDescriptionSwitchOff()) : context
                        .getString(contentDescriptionSwitchOn()));
        holder.mIcon.setImageResource(
                displayedAsOn ? statusIconSwitchedOn() : statusIconSwitchedOff());

        // A locked device shows the lock icon and loses its button entirely (GONE), even though
        // its enabled state was set above.
        final boolean locked = item.isLocked();
        holder.showLockedIcon(locked);
        holder.mButton.setVisibility((locked) ? View.GONE : View.VISIBLE);
        holder.showExecutionStatus(deviceFunctionExecutionStatus);
        // Runs last so subclasses can attach their own tags after the common views are set.
        bindDeviceAction(displayedAsOn, holder);

    }

    /**
     * Bind the correct {@link DeviceAction} to the correct {@link
     * DeviceActionRequestListener.DeviceActionTrigger} to realize option menu or direct actions.
     * </p>
     * Per default the {@link ViewHolder#mButton} tag will bind directly since has no option
     * menu.
     *
     * @param isOn   Switch on status
     * @param holder The current device view
     */
    protected void bindDeviceAction(final boolean isOn, final ViewHolder holder) {

        // The tag is stored under the CLICK trigger's view tag id. A displayed-on switch is tagged
        // SWITCH_OFF and a displayed-off one SWITCH_ON, which matches the button text.
        holder.mButton.setTag(DeviceActionRequestListener.DeviceActionTrigger.CLICK.viewTagId,
                isOn ? DeviceAction.SWITCH_OFF : DeviceAction.SWITCH_ON);
    }

    /**
     * Subclasses supply these string and drawable resource ids; each pair covers the two states
     * chosen in bindDevice.
     */
    @StringRes
    protected abstract int contentDescriptionSwitchOn();

    @StringRes
    protected abstract int contentDescriptionSwitchOff();

    @StringRes
    protected abstract int textOn();

    @StringRes
    protected abstract int textOff();

    @DrawableRes
    protected abstract int statusIconSwitchedOn();

    @DrawableRes
    protected abstract int statusIconSwitchedOff();

    @StringRes
    protected abstract int statusTextOn();

    @StringRes
    protected abstract int statusTextOff();

    /**
     * Simply contain references to the views of the switch item.
     */
    static class ViewHolder extends DeviceViewHolder {

        /**
         * Public so subclasses overriding bindDeviceAction can tag it.
         */
        @BindView(R.id.button)
        public Button mButton;

        public ViewHolder(final View itemView) {

            super(itemView);
        }

        void setStatusText(@StringRes final int status) {

            // mStatus may be absent from some row layouts, so the text is set only when the view
            // exists.
            if (mStatus != null) {
                mStatus.setText(status);
            }
        }
    }
}
