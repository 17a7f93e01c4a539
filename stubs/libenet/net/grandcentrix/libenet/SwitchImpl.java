// Stand-in part of the client library: the public concrete Switch (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

/**
 * Reads state {on}; switches through the server.
 */
public class SwitchImpl extends Switch {

    private final DeviceImpl mDevice;

    SwitchImpl(@NonNull Device device) {
        mDevice = (DeviceImpl) device;
    }

    @NonNull
    @Override
    public Device getDevice() {
        return mDevice;
    }

    @NonNull
    @Override
    public SwitchSubtype getSubtype() {
        final String subtype = mDevice.getSubtype();
        return subtype == null ? SwitchSubtype.LIGHT : SwitchSubtype.valueOf(subtype);
    }

    @Override
    public boolean isOn() {
        return DeviceImpl.bool(mDevice.state(), "on", false);
    }

    @Override
    public boolean interactionEnabled() {
        return !mDevice.isLocked();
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
