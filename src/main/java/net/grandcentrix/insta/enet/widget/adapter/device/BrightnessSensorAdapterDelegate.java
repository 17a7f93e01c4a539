/*
 * Shows one row per brightness sensor, with its name and current brightness as text.
 * onBindViewHolder wraps the legacy device with the DeviceFactory to read the brightness. It
 * formats the value with a locale-aware number format built once in the constructor and inserts
 * the result into a string resource. The row has no buttons or actions.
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

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.device.EnetBrightnessSensor;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.libenet.BrightnessSensor;
import net.grandcentrix.libenet.Device;

/**
 * Adapter delegate render the current brightness as TextView.
 */
class BrightnessSensorAdapterDelegate extends EnetDeviceAdapterDelegate {

    /**
     * Created once and reused for every bind; NumberFormat instances are not synchronized, so
     * binds must stay on one thread.
     */
    private final NumberFormat mNumberFormat;

    private final DeviceFactory mDeviceFactory;

    BrightnessSensorAdapterDelegate(DeviceFactory deviceFactory) {
        mDeviceFactory = deviceFactory;
        // Uses the default locale's number format, so separators follow the device language.
        mNumberFormat = DecimalFormat.getNumberInstance();
        // With 0 to 2 fraction digits, 3.0 shows as "3" and 12.3456 rounds to "12.35"; an English
        // locale would show 1234.5 as "1,234.5".
        mNumberFormat.setMinimumFractionDigits(0);
        mNumberFormat.setMaximumFractionDigits(2);
    }

    @Override
    public boolean isForViewType(@NonNull final List<EnetDevice> items, final int position) {

        return items.get(position) instanceof EnetBrightnessSensor;
    }

    @Override
    public void onBindViewHolder(@NonNull final List<EnetDevice> items, final int position,
            @NonNull final RecyclerView.ViewHolder holder) {

        final Device abstractDevice = items.get(position).getLegacyDevice();
        final BrightnessSensor brightnessSensor = mDeviceFactory.createBrightnessSensor(
                abstractDevice);

        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mName.setText(abstractDevice.getName());
        final Context context = viewHolder.itemView.getContext();
        // The brightness is read fresh from the sensor wrapper each time the row is bound.
        float brightness = brightnessSensor.getBrightness();
        // The formatted number is inserted into the generic_brightness_value template.
        final String brightnessValue = context.getString(R.string.generic_brightness_value,
                mNumberFormat.format(brightness));

        viewHolder.mBrightnessValue.setText(brightnessValue);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {

        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(layoutInflater.inflate(R.layout.list_item_brightness_sensor, parent,
                false));
    }

    /**
     * Simply contain references to the image- and text views of the brightness sensor item.
     */
    static class ViewHolder extends DeviceViewHolder {

        /**
         * Package-private; filled by the binding class when the holder is bound.
         */
        @BindView(R.id.brightness_value)
        TextView mBrightnessValue;

        public ViewHolder(final View containerView) {

            super(containerView);
        }
    }
}
