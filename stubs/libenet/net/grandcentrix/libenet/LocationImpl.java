// Stand-in part of the client library: a location of the cached installation (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * A house, floor or room with its devices and child locations. Group functions act on the devices
 * of the location and of all locations below it.
 */
public class LocationImpl extends Location {

    private final String mUid;

    private final String mName;

    private final LocationType mType;

    final ArrayList<Device> mDevices = new ArrayList<>();

    final ArrayList<Location> mChildLocations = new ArrayList<>();

    LocationImpl(JsonObject json) {
        mUid = json.get("uid").getAsString();
        mName = DeviceImpl.string(json, "name", "");
        mType = LocationType.valueOf(DeviceImpl.string(json, "type", LocationType.ROOM.name()));
    }

    @NonNull
    @Override
    public String getUid() {
        return mUid;
    }

    @NonNull
    @Override
    public String getName() {
        return mName;
    }

    @NonNull
    @Override
    public LocationType getType() {
        return mType;
    }

    @NonNull
    @Override
    public ArrayList<Device> getDevices() {
        return new ArrayList<>(mDevices);
    }

    @NonNull
    @Override
    public ArrayList<Location> getChildLocations() {
        return new ArrayList<>(mChildLocations);
    }

    /**
     * The devices of this location and of every location below it.
     */
    ArrayList<DeviceImpl> getAllDevices() {
        final ArrayList<DeviceImpl> devices = new ArrayList<>();
        for (Device device : mDevices) {
            devices.add((DeviceImpl) device);
        }
        for (Location child : mChildLocations) {
            devices.addAll(((LocationImpl) child).getAllDevices());
        }
        return devices;
    }

    @NonNull
    @Override
    public Result changeGroupState(@NonNull GroupDeviceType deviceType, boolean activate) {
        final JsonObject values = new JsonObject();
        final ArrayList<DeviceImpl> devices = new ArrayList<>();
        for (DeviceImpl device : getAllDevices()) {
            if (device.isModifiableByGroupStateChanges() && isOfGroup(device, deviceType)) {
                devices.add(device);
            }
        }
        if (deviceType == GroupDeviceType.LIGHTS) {
            values.addProperty("on", activate);
        } else {
            // activate moves blinds up
            values.addProperty("position", activate ? 0 : 100);
        }
        return setValues(devices, values);
    }

    @NonNull
    @Override
    public Result changeGroupHeatingToAutomatic() {
        return setValues(getHeaters(), HeaterImpl.values(HeaterMode.AUTOMATIC, null, null, null));
    }

    @NonNull
    @Override
    public Result changeGroupHeatingToManual(float temperatureInCelsius,
            @NonNull OverlayTerminationMode terminationMode, @Nullable Integer duration) {
        return setValues(getHeaters(), HeaterImpl.values(HeaterMode.MANUAL, temperatureInCelsius,
                terminationMode, duration));
    }

    @NonNull
    @Override
    public Result changeGroupHeatingToOff(@NonNull OverlayTerminationMode terminationMode,
            @Nullable Integer duration) {
        return setValues(getHeaters(),
                HeaterImpl.values(HeaterMode.OFF, null, terminationMode, duration));
    }

    @Override
    public float getGroupHeatingTemperatureStepSize() {
        return HeaterImpl.TEMPERATURE_STEP_SIZE;
    }

    @NonNull
    @Override
    public TemperatureRange getGroupHeatingTemperatureRange() {
        return HeaterImpl.TEMPERATURE_RANGE;
    }

    static boolean isOfGroup(DeviceImpl device, GroupDeviceType groupDeviceType) {
        if (groupDeviceType == GroupDeviceType.BLINDS) {
            return device.hasType(DeviceType.BLINDS);
        }
        if (device.hasType(DeviceType.DIMMER)) {
            return true;
        }
        final String subtype = device.getSubtype();
        return device.hasType(DeviceType.SWITCH) && (subtype == null
                || SwitchSubtype.LIGHT.name().equals(subtype)
                || SwitchSubtype.TACTILE_LIGHT.name().equals(subtype));
    }

    private ArrayList<DeviceImpl> getHeaters() {
        final ArrayList<DeviceImpl> heaters = new ArrayList<>();
        for (DeviceImpl device : getAllDevices()) {
            if (device.hasType(DeviceType.HEATER) && device.isModifiableByGroupStateChanges()) {
                heaters.add(device);
            }
        }
        return heaters;
    }

    /**
     * @return success, or the result of the first device that failed
     */
    private Result setValues(ArrayList<DeviceImpl> devices, JsonObject values) {
        Result result = new Result(ResultCode.SUCCESS, mUid, null);
        for (DeviceImpl device : devices) {
            final Result deviceResult = device.setValues(values.deepCopy());
            if (deviceResult.getCode() != ResultCode.SUCCESS
                    && result.getCode() == ResultCode.SUCCESS) {
                result = deviceResult;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "LocationImpl{" + mType + " " + mUid + " " + mName + "}";
    }
}
