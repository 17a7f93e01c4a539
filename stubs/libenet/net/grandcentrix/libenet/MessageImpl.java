// Stand-in: a Message read from JSON {uid, id, type, deviceName, locationName, deviceType}.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

public final class MessageImpl extends Message {

    private final int mId;
    private final MessageType mType;
    private final String mDeviceName;
    private final String mLocationName;
    private final DeviceType mDeviceType;

    MessageImpl(JsonObject o) {
        mId = Store.integer(o, "id");
        mType = Store.enumOf(o, "type", MessageType.class, MessageType.BATTERY_LOW);
        mDeviceName = o.has("deviceName") ? Store.str(o, "deviceName") : null;
        mLocationName = o.has("locationName") ? Store.str(o, "locationName") : null;
        mDeviceType = Store.enumOf(o, "deviceType", DeviceType.class, null);
    }

    @Override
    public int getId() {
        return mId;
    }

    @NonNull
    @Override
    public MessageType getType() {
        return mType;
    }

    @Nullable
    @Override
    public String getDeviceName() {
        return mDeviceName;
    }

    @Nullable
    @Override
    public String getLocationName() {
        return mLocationName;
    }

    @Nullable
    @Override
    public DeviceType getDeviceType() {
        return mDeviceType;
    }

    @Override
    public String toString() {
        return "Message{" + "mId=" + mId + "," + "mType=" + mType + "," + "mDeviceName=" + mDeviceName + "}";
    }
}
