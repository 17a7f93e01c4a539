// Stand-in: a GroupAction kept as plain values and stored as JSON {location, deviceType, state}.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.Objects;

public final class GroupActionImpl extends GroupAction {

    private final String mLocationUid;
    private final GroupDeviceType mDeviceType;
    private final boolean mState;

    GroupActionImpl(String locationUid, GroupDeviceType deviceType, boolean state) {
        mLocationUid = locationUid;
        mDeviceType = deviceType;
        mState = state;
    }

    static GroupActionImpl fromJson(JsonObject o) {
        return new GroupActionImpl(Store.str(o, "location"),
                Store.enumOf(o, "deviceType", GroupDeviceType.class, GroupDeviceType.LIGHTS),
                Store.bool(o, "state"));
    }

    JsonObject toJson() {
        final JsonObject o = new JsonObject();
        o.addProperty("location", mLocationUid);
        o.addProperty("deviceType", mDeviceType.name());
        o.addProperty("state", mState);
        return o;
    }

    /**
     * Changes the devices of the location through its group function.
     */
    Result execute() {
        final Location location = LibEnetImpl.current().getLocationManager().getLocationByUid(mLocationUid);
        if (location == null) {
            return new Result(ResultCode.DOES_NOT_EXIST, mLocationUid, null);
        }
        return location.changeGroupState(mDeviceType, mState);
    }

    @NonNull
    @Override
    public String getLocationUid() {
        return mLocationUid;
    }

    @NonNull
    @Override
    public GroupDeviceType getDeviceType() {
        return mDeviceType;
    }

    @Override
    public boolean getDeviceState() {
        return mState;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GroupActionImpl)) {
            return false;
        }
        final GroupActionImpl that = (GroupActionImpl) o;
        return mLocationUid.equals(that.mLocationUid) && mDeviceType == that.mDeviceType
                && mState == that.mState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mLocationUid, mDeviceType, mState);
    }

    @Override
    public String toString() {
        return "GroupAction{" + "mLocationUid=" + mLocationUid + "," + "mDeviceType=" + mDeviceType
                + "," + "mState=" + mState + "}";
    }
}
