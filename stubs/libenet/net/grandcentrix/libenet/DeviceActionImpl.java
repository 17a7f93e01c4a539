// Stand-in: a DeviceAction kept as plain values and stored as JSON
// {device, deviceType, type, primary, secondary, tertiary}.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.Objects;

public final class DeviceActionImpl extends DeviceAction {

    private final String mDeviceUid;
    private final DeviceType mDeviceType;
    private final DeviceActionType mType;
    private final int mPrimary;
    private final int mSecondary;
    private final int mTertiary;

    DeviceActionImpl(String deviceUid, DeviceType deviceType, DeviceActionType type, int primary,
            int secondary, int tertiary) {
        mDeviceUid = deviceUid;
        mDeviceType = deviceType;
        mType = type;
        mPrimary = primary;
        mSecondary = secondary;
        mTertiary = tertiary;
    }

    static DeviceActionImpl fromJson(JsonObject o) {
        return new DeviceActionImpl(Store.str(o, "device"),
                Store.enumOf(o, "deviceType", DeviceType.class, DeviceType.SWITCH),
                Store.enumOf(o, "type", DeviceActionType.class, DeviceActionType.SWITCH_ACTION),
                Store.integer(o, "primary"), Store.integer(o, "secondary"), Store.integer(o, "tertiary"));
    }

    JsonObject toJson() {
        final JsonObject o = new JsonObject();
        o.addProperty("device", mDeviceUid);
        o.addProperty("deviceType", mDeviceType.name());
        o.addProperty("type", mType.name());
        o.addProperty("primary", mPrimary);
        o.addProperty("secondary", mSecondary);
        o.addProperty("tertiary", mTertiary);
        return o;
    }

    /**
     * Sets the device to the action's values through the server.
     */
    void execute() throws RpcException {
        final JsonObject values = new JsonObject();
        switch (mType) {
            case SWITCH_ACTION:
                values.addProperty("on", mPrimary == 1);
                break;
            case DIMMER_ACTION:
                values.addProperty("on", mPrimary > 0);
                if (mPrimary > 0) {
                    values.addProperty("dimValue", mPrimary);
                }
                break;
            case BLINDS_ACTION:
                values.addProperty("position", mPrimary);
                break;
            case SLATS_ACTION:
                values.addProperty("slats", mPrimary);
                break;
            case BLINDS_SLATS_ACTION:
                values.addProperty("position", mPrimary);
                values.addProperty("slats", mSecondary);
                break;
            case HEATER_AUTOMATIC_MODE_ACTION:
                values.addProperty("mode", HeaterMode.AUTOMATIC.name());
                break;
            case HEATER_MANUAL_MODE_ACTION:
                values.addProperty("mode", HeaterMode.MANUAL.name());
                values.addProperty("targetTemperature", mSecondary / 10f);
                values.add("overlay", overlay(mPrimary, mTertiary));
                break;
            case HEATER_OFF_ACTION:
                values.addProperty("mode", HeaterMode.OFF.name());
                values.add("overlay", overlay(mPrimary, mTertiary));
                break;
        }
        Store.setDevice(mDeviceUid, values);
    }

    static JsonObject overlay(int terminationMode, int duration) {
        final JsonObject overlay = new JsonObject();
        overlay.addProperty("mode", OverlayTerminationMode.values()[terminationMode].name());
        if (terminationMode == OverlayTerminationMode.TIMER.ordinal()) {
            overlay.addProperty("duration", duration);
        }
        return overlay;
    }

    @NonNull
    @Override
    public String getUid() {
        return mDeviceUid;
    }

    @Nullable
    @Override
    public Device getDevice() {
        return LibEnetImpl.current().findDevice(mDeviceUid);
    }

    @NonNull
    @Override
    public DeviceType getDeviceType() {
        return mDeviceType;
    }

    @NonNull
    @Override
    public DeviceActionType getType() {
        return mType;
    }

    @Override
    public int getValue() {
        return mPrimary;
    }

    @Override
    public int getPrimaryValue() {
        return mPrimary;
    }

    @Override
    public int getSecondaryValue() {
        return mSecondary;
    }

    @Override
    public int getTertiaryValue() {
        return mTertiary;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceActionImpl)) {
            return false;
        }
        final DeviceActionImpl that = (DeviceActionImpl) o;
        return mDeviceUid.equals(that.mDeviceUid) && mType == that.mType && mPrimary == that.mPrimary
                && mSecondary == that.mSecondary && mTertiary == that.mTertiary;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDeviceUid, mType, mPrimary, mSecondary, mTertiary);
    }

    @Override
    public String toString() {
        return "DeviceAction{" + "mDeviceUid=" + mDeviceUid + "," + "mType=" + mType + "," + "mPrimary="
                + mPrimary + "," + "mSecondary=" + mSecondary + "," + "mTertiary=" + mTertiary + "}";
    }
}
