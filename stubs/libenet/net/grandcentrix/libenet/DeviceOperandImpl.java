// Stand-in: a DeviceOperand kept as plain values and stored as JSON
// {device, type, compareType, value} ("" device for TADO_HOME); the one reference value is read
// whole and decimal.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.Objects;

public final class DeviceOperandImpl extends DeviceOperand {

    private final String mDeviceUid;
    private final DeviceOperandType mType;
    private final DeviceOperandCompareType mCompareType;
    private final float mFloatValue;

    DeviceOperandImpl(String deviceUid, DeviceOperandType type, DeviceOperandCompareType compareType,
            float value) {
        mDeviceUid = deviceUid;
        mType = type;
        mCompareType = compareType;
        mFloatValue = value;
    }

    static DeviceOperandImpl fromJson(JsonObject o) {
        return new DeviceOperandImpl(Store.str(o, "device"),
                Store.enumOf(o, "type", DeviceOperandType.class, DeviceOperandType.MOVEMENT_SENSOR),
                Store.enumOf(o, "compareType", DeviceOperandCompareType.class, DeviceOperandCompareType.EQUALS),
                Store.number(o, "value"));
    }

    JsonObject toJson() {
        final JsonObject o = new JsonObject();
        o.addProperty("device", mDeviceUid);
        o.addProperty("type", mType.name());
        o.addProperty("compareType", mCompareType.name());
        o.addProperty("value", mFloatValue);
        return o;
    }

    @Nullable
    @Override
    public Device getDevice() {
        return mDeviceUid.isEmpty() ? null : LibEnetImpl.current().findDevice(mDeviceUid);
    }

    @NonNull
    @Override
    public DeviceOperandType getType() {
        return mType;
    }

    @NonNull
    @Override
    public DeviceOperandCompareType getCompareType() {
        return mCompareType;
    }

    @Override
    public int getReferenceValue() {
        return Math.round(mFloatValue);
    }

    @Override
    public float getFloatReferenceValue() {
        return mFloatValue;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceOperandImpl)) {
            return false;
        }
        final DeviceOperandImpl that = (DeviceOperandImpl) o;
        return mDeviceUid.equals(that.mDeviceUid) && mType == that.mType
                && mCompareType == that.mCompareType
                && Float.compare(mFloatValue, that.mFloatValue) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDeviceUid, mType, mCompareType, mFloatValue);
    }

    @Override
    public String toString() {
        return "DeviceOperand{" + "mDeviceUid=" + mDeviceUid + "," + "mType=" + mType + ","
                + "mCompareType=" + mCompareType + "," + "mFloatValue="
                + mFloatValue + "}";
    }
}
