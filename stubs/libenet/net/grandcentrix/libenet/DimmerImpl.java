// Stand-in part of the client library: the public concrete Dimmer (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

/**
 * Reads state {on, dimValue}; dims and switches through the server.
 */
public class DimmerImpl extends Dimmer {

    private final DeviceImpl mDevice;

    DimmerImpl(@NonNull Device device) {
        mDevice = (DeviceImpl) device;
    }

    @NonNull
    @Override
    public Device getDevice() {
        return mDevice;
    }

    private static final IntegerRange DIM_RANGE = new IntegerRange(0, 100);

    @Override
    public boolean isOn() {
        return DeviceImpl.bool(mDevice.state(), "on", false);
    }

    /**
     * The server keeps the last brightness while the dimmer is off; an off dimmer reports 0.
     */
    @Override
    public int getDimValue() {
        return isOn() ? DeviceImpl.integer(mDevice.state(), "dimValue", 0) : 0;
    }

    @NonNull
    @Override
    public IntegerRange getDimRange() {
        return DIM_RANGE;
    }

    @NonNull
    @Override
    public Result dim(int value) {
        return set("dimValue", value);
    }

    @NonNull
    @Override
    public Result switchState(boolean on) {
        return set("on", on);
    }

    private Result set(String key, Object value) {
        final JsonObject values = new JsonObject();
        if (value instanceof Boolean) {
            values.addProperty(key, (Boolean) value);
        } else if (value instanceof Number) {
            values.addProperty(key, (Number) value);
        } else {
            values.addProperty(key, String.valueOf(value));
        }
        return mDevice.setValues(values);
    }
}
