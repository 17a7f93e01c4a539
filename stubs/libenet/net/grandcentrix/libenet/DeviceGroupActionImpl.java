// Stand-in: a DeviceGroupAction kept as plain values and stored as JSON
// {locations, type, primary, secondary, tertiary}.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Objects;

public final class DeviceGroupActionImpl extends DeviceGroupAction {

    private final ArrayList<String> mLocationUids;
    private final DeviceGroupActionType mType;
    private final int mPrimary;
    private final int mSecondary;
    private final int mTertiary;

    DeviceGroupActionImpl(ArrayList<String> locationUids, DeviceGroupActionType type, int primary,
            int secondary, int tertiary) {
        mLocationUids = locationUids;
        mType = type;
        mPrimary = primary;
        mSecondary = secondary;
        mTertiary = tertiary;
    }

    static DeviceGroupActionImpl fromJson(JsonObject o) {
        return new DeviceGroupActionImpl(Store.strings(o, "locations"),
                Store.enumOf(o, "type", DeviceGroupActionType.class,
                        DeviceGroupActionType.HEATER_AUTOMATIC_MODE_ACTION),
                Store.integer(o, "primary"), Store.integer(o, "secondary"), Store.integer(o, "tertiary"));
    }

    JsonObject toJson() {
        final JsonObject o = new JsonObject();
        o.add("locations", Store.toArray(mLocationUids));
        o.addProperty("type", mType.name());
        o.addProperty("primary", mPrimary);
        o.addProperty("secondary", mSecondary);
        o.addProperty("tertiary", mTertiary);
        return o;
    }

    /**
     * Sets the heaters of each location through the location's group heating functions.
     */
    Result execute() {
        Result result = Store.success(null);
        final Integer duration = mPrimary == OverlayTerminationMode.TIMER.ordinal() ? mTertiary : null;
        final OverlayTerminationMode mode = OverlayTerminationMode.values()[mPrimary];
        for (String locationUid : mLocationUids) {
            final Location location = LibEnetImpl.current().getLocationManager().getLocationByUid(locationUid);
            if (location == null) {
                result = new Result(ResultCode.DOES_NOT_EXIST, locationUid, null);
                continue;
            }
            final Result locationResult;
            switch (mType) {
                case HEATER_MANUAL_MODE_ACTION:
                    locationResult = location.changeGroupHeatingToManual(mSecondary / 10f, mode, duration);
                    break;
                case HEATER_OFF_ACTION:
                    locationResult = location.changeGroupHeatingToOff(mode, duration);
                    break;
                default:
                    locationResult = location.changeGroupHeatingToAutomatic();
                    break;
            }
            if (locationResult.getCode() != ResultCode.SUCCESS) {
                result = locationResult;
            }
        }
        return result;
    }

    @NonNull
    @Override
    public ArrayList<String> getLocationUids() {
        return new ArrayList<>(mLocationUids);
    }

    @NonNull
    @Override
    public DeviceGroupActionType getType() {
        return mType;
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
        if (!(o instanceof DeviceGroupActionImpl)) {
            return false;
        }
        final DeviceGroupActionImpl that = (DeviceGroupActionImpl) o;
        return mLocationUids.equals(that.mLocationUids) && mType == that.mType
                && mPrimary == that.mPrimary && mSecondary == that.mSecondary
                && mTertiary == that.mTertiary;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mLocationUids, mType, mPrimary, mSecondary, mTertiary);
    }

    @Override
    public String toString() {
        return "DeviceGroupAction{" + "mLocationUids=" + mLocationUids + "," + "mType=" + mType + "}";
    }
}
