// Stand-in part of the client library: the cached installation's locations and devices (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the location tree from the server's {@code locations} ({@code {"uid", "name", "type",
 * "parent"}}) and {@code devices} (each in the location named by its {@code location}). Device
 * objects are kept across reloads; room info values are computed from the cached device states.
 */
public class LocationManagerImpl extends LocationManager {

    private final LibEnetImpl mLibEnet;

    private volatile ArrayList<Location> mRootLocations = new ArrayList<>();

    private volatile Map<String, LocationImpl> mLocations = Collections.emptyMap();

    private volatile Map<String, DeviceImpl> mDevices = Collections.emptyMap();

    LocationManagerImpl(LibEnetImpl libEnet) {
        mLibEnet = libEnet;
    }

    /**
     * Replaces the cached installation by {@code {"locations": [...], "devices": [...]}}.
     */
    synchronized void install(@NonNull JsonObject installation) {
        final Map<String, DeviceImpl> devices = new LinkedHashMap<>();
        for (JsonElement element : array(installation, "devices")) {
            final JsonObject json = element.getAsJsonObject();
            DeviceImpl device = mDevices.get(json.get("uid").getAsString());
            if (device == null) {
                device = new DeviceImpl(mLibEnet, json);
            } else {
                device.update(json);
            }
            devices.put(device.getUid(), device);
        }

        final Map<String, LocationImpl> locations = new LinkedHashMap<>();
        final Map<String, String> parents = new HashMap<>();
        for (JsonElement element : array(installation, "locations")) {
            final LocationImpl location = new LocationImpl(element.getAsJsonObject());
            locations.put(location.getUid(), location);
            parents.put(location.getUid(),
                    DeviceImpl.string(element.getAsJsonObject(), "parent", null));
        }
        final ArrayList<Location> roots = new ArrayList<>();
        for (LocationImpl location : locations.values()) {
            final LocationImpl parent = locations.get(parents.get(location.getUid()));
            if (parent == null) {
                roots.add(location);
            } else {
                parent.mChildLocations.add(location);
            }
        }
        for (DeviceImpl device : devices.values()) {
            final LocationImpl location = locations.get(device.getEffectingLocation());
            if (location != null) {
                location.mDevices.add(device);
            }
        }

        mDevices = devices;
        mLocations = locations;
        mRootLocations = roots;
    }

    @Nullable
    DeviceImpl findDevice(@NonNull String uid) {
        return mDevices.get(uid);
    }

    private static JsonArray array(JsonObject json, String key) {
        final JsonElement value = json.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    @NonNull
    @Override
    public ArrayList<Location> getAllLocations() {
        return new ArrayList<>(mRootLocations);
    }

    @NonNull
    @Override
    public ArrayList<Location> getLocationsOfType(@NonNull LocationType type) {
        final ArrayList<Location> result = new ArrayList<>();
        for (LocationImpl location : mLocations.values()) {
            if (location.getType() == type) {
                result.add(location);
            }
        }
        return result;
    }

    @Nullable
    @Override
    public Device getDeviceByUid(@NonNull String uid) {
        return mDevices.get(uid);
    }

    @Nullable
    @Override
    public Location getLocationByUid(@NonNull String uid) {
        return mLocations.get(uid);
    }

    /**
     * Counts and averages over the devices of the location and the locations below it. Heater
     * values are only given where there are heaters. Temperatures and humidity come as the value
     * times 100 and as the float value; the heater mode comes as the ordinal of HeaterMode.
     */
    @NonNull
    @Override
    public ArrayList<RoomInfoValue> getRoomInfoValues(@NonNull String locationUid,
            @Nullable ArrayList<RoomInfoValueType> requestedRoomInfoValueTypes) {
        final ArrayList<RoomInfoValue> values = new ArrayList<>();
        final LocationImpl location = mLocations.get(locationUid);
        if (location == null) {
            return values;
        }
        int blindsDown = 0;
        int lightsOn = 0;
        int presence = 0;
        int heaters = 0;
        float temperature = 0;
        float targetTemperature = 0;
        float humidity = 0;
        HeaterMode heaterMode = null;
        for (DeviceImpl device : location.getAllDevices()) {
            final JsonObject state = device.state();
            if (device.hasType(DeviceType.BLINDS)
                    && DeviceImpl.integer(state, "position", 0) >= 100) {
                blindsDown++;
            }
            if (LocationImpl.isOfGroup(device, GroupDeviceType.LIGHTS)
                    && DeviceImpl.bool(state, "on", false)) {
                lightsOn++;
            }
            if (device.hasType(DeviceType.MOVEMENT_SENSOR)
                    && DeviceImpl.bool(state, "triggered", false)) {
                presence++;
            }
            if (device.hasType(DeviceType.HEATER)) {
                final HeaterImpl heater = new HeaterImpl(device);
                heaters++;
                temperature += heater.getTemperature();
                targetTemperature += heater.getTargetTemperature();
                humidity += heater.getHumidity();
                heaterMode = heaterMode == null || heaterMode == heater.getMode()
                        ? heater.getMode() : HeaterMode.MIXED;
            }
        }
        for (RoomInfoValueType type : requestedRoomInfoValueTypes == null
                ? java.util.Arrays.asList(RoomInfoValueType.values()) : requestedRoomInfoValueTypes) {
            switch (type) {
                case NUMBER_OF_BLINDS_DOWN:
                    values.add(new RoomInfoValue(type, blindsDown, blindsDown));
                    break;
                case NUMBER_OF_LIGHTS_ON:
                    values.add(new RoomInfoValue(type, lightsOn, lightsOn));
                    break;
                case PRESENCE:
                    values.add(new RoomInfoValue(type, presence, presence));
                    break;
                case HEATER_MODE:
                    if (heaterMode != null) {
                        values.add(new RoomInfoValue(type, heaterMode.ordinal(), heaterMode.ordinal()));
                    }
                    break;
                case TEMPERATURE:
                    addAverage(values, type, temperature, heaters);
                    break;
                case TARGET_TEMPERATURE:
                    addAverage(values, type, targetTemperature, heaters);
                    break;
                case HUMIDITY:
                    addAverage(values, type, humidity, heaters);
                    break;
            }
        }
        return values;
    }

    private static void addAverage(ArrayList<RoomInfoValue> values, RoomInfoValueType type,
            float sum, int count) {
        if (count > 0) {
            final float average = sum / count;
            values.add(new RoomInfoValue(type, Math.round(average * 100), average));
        }
    }

    @Nullable
    @Override
    public HeaterMode getHeaterModeFromRoomInfoValue(@NonNull RoomInfoValue value) {
        final HeaterMode[] modes = HeaterMode.values();
        if (value.getType() != RoomInfoValueType.HEATER_MODE
                || value.getValue() < 0 || value.getValue() >= modes.length) {
            return null;
        }
        return modes[value.getValue()];
    }
}
