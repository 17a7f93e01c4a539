// Stand-in part of the client library: the public concrete Blinds (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

/**
 * Reads state {position, slats, moving}; moves through the server.
 */
public class BlindsImpl extends Blinds {

    private final DeviceImpl mDevice;

    BlindsImpl(@NonNull Device device) {
        mDevice = (DeviceImpl) device;
    }

    @NonNull
    @Override
    public Device getDevice() {
        return mDevice;
    }

    @NonNull
    @Override
    public BlindsSubtype getSubtype() {
        final String subtype = mDevice.getSubtype();
        return subtype == null ? BlindsSubtype.BLINDS : BlindsSubtype.valueOf(subtype);
    }

    @NonNull
    @Override
    public BlindsState getBlindsState() {
        final int position = getBlindsValue();
        if (position <= 0) {
            return BlindsState.OPEN;
        }
        return position >= 100 ? BlindsState.SHUTDOWN : BlindsState.IN_BETWEEN;
    }

    @Override
    public int getBlindsValue() {
        return DeviceImpl.integer(mDevice.state(), "position", 0);
    }

    @Override
    public int getSlatsValue() {
        return DeviceImpl.integer(mDevice.state(), "slats", 0);
    }

    @Override
    public boolean isMoving() {
        return DeviceImpl.bool(mDevice.state(), "moving", false);
    }

    @NonNull
    @Override
    public Result changeBlindsState(@NonNull BlindsState state) {
        switch (state) {
            case OPEN:
                return set("position", 0);
            case SHUTDOWN:
                return set("position", 100);
            default:
                return new Result(ResultCode.GENERIC_ERROR, mDevice.getUid(),
                        "no end position: " + state);
        }
    }

    @NonNull
    @Override
    public Result changeBlindsValue(int value) {
        return set("position", value);
    }

    @NonNull
    @Override
    public Result changeSlatsValue(int value) {
        return set("slats", value);
    }

    @NonNull
    @Override
    public Result stopBlinds() {
        return set("moving", false);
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
