/*
 * Shows an energy sensor as a list row with its name, energy and power readings. The delegate
 * claims EnetEnergySensor items, inflates the energy sensor row layout and, on bind, reads the
 * sensor through the DeviceFactory and formats both values into string resources. This bind sets
 * no status, lock or execution state.
 */
package net.grandcentrix.insta.enet.widget.adapter.device;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.text.NumberFormat;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetEnergySensor;
import net.grandcentrix.libenet.Device;
import net.grandcentrix.libenet.EnergySensor;

public class EnergySensorAdapterDelegate extends EnetDeviceAdapterDelegate {

    /**
     * The integer format uses the default locale, so grouping separators follow the device's
     * language; for example 12345 in a US locale prints as 12,345.
     */
    private final NumberFormat mPowerValueFormat = NumberFormat.getIntegerInstance();

    private final DeviceFactory mDeviceFactory;

    public EnergySensorAdapterDelegate(final DeviceFactory deviceFactory) {
        mDeviceFactory = deviceFactory;
    }

    @Override
    public boolean isForViewType(@NonNull final List<EnetDevice> items, final int position) {
        return items.get(position) instanceof EnetEnergySensor;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View inflate = layoutInflater.inflate(R.layout.list_item_energy_sensor, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final List<EnetDevice> items,
                                 final int position,
                                 @NonNull final RecyclerView.ViewHolder viewHolder) {
        final EnetDevice wrapper = items.get(position);
        final Device device = wrapper.getLegacyDevice();
        EnergySensor energySensor = mDeviceFactory.createEnergySensor(device);
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.mName.setText(device.getName());
        final Context context = holder.itemView.getContext();
        final int energy = energySensor.getEnergy();
        holder.mEnergyValue.setText(formatEnergy(context, energy));
        final int power = energySensor.getPower();
        holder.mPowerValue.setText(formatPower(context, power));
    }

    /**
     * Below 1000 the value goes into the Wh string unchanged; from 1000 up it is divided by 1000
     * as a float for the kWh string. For example 999 stays 999, while 1500 becomes 1.5 and 1000
     * becomes 1.0.
     */
    private String formatEnergy(final Context context, final int wattHours) {

        if (wattHours < 1000) {
            return context.getString(R.string.energy_sensor_value_energy_wh, wattHours);
        } else {
            final float kwatthours = ((float) wattHours) / 1000;
            return context.getString(R.string.energy_sensor_value_energy_kwh, kwatthours);
        }
    }

    private String formatPower(final Context context, final int watts) {
        // The power value is formatted first, so the resource receives an already grouped string
        // rather than a number.
        return context.getString(R.string.energy_sensor_value_power_w,
                mPowerValueFormat.format(watts));
    }

    static class ViewHolder extends DeviceViewHolder {

        @BindView(R.id.energy_value)
        TextView mEnergyValue;

        @BindView(R.id.power_value)
        TextView mPowerValue;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
