/*
 * Delegates every LocationManager query to a wrapped manager given at construction, so a subclass
 * can override only the calls whose results it changes and inherit the rest unchanged. The wrapped
 * manager is kept for the object's whole life and subclasses reach it through
 * getWrappedLocationManager.
 */
package net.grandcentrix.insta.enet.model.location;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;

import net.grandcentrix.libenet.Device;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.LocationManager;
import net.grandcentrix.libenet.LocationType;
import net.grandcentrix.libenet.RoomInfoValue;
import net.grandcentrix.libenet.RoomInfoValueType;

abstract class LocationManagerWrapper extends LocationManager {

    /**
     * Final, so the delegate cannot be swapped after construction; the constructor does not check
     * it for null, so a null fails only on the first delegated call.
     */
    private final LocationManager mLocationManager;

    LocationManagerWrapper(LocationManager wrappedLocationManager) {
        mLocationManager = wrappedLocationManager;
    }

    @Override
    @NonNull
    public ArrayList<Location> getAllLocations() {
        // Returns the wrapped manager's list as is; EnetLocationManager overrides this to reshape
        // houses, while lookups such as getLocationByUid below still return the unreshaped
        // locations.
        return mLocationManager.getAllLocations();
    }

    @Override
    @Nullable
    public Device getDeviceByUid(@NonNull String uid) {
        return mLocationManager.getDeviceByUid(uid);
    }

    @Override
    @Nullable
    public Location getLocationByUid(@NonNull String uid) {
        return mLocationManager.getLocationByUid(uid);
    }

    @Override
    @NonNull
    public ArrayList<RoomInfoValue> getRoomInfoValues(@NonNull String roomUid,
                                                      @Nullable ArrayList<RoomInfoValueType>
                                                              wantedRivTypes
    ) {
        return mLocationManager.getRoomInfoValues(roomUid, wantedRivTypes);
    }

    @Override
    @NonNull
    public ArrayList<Location> getLocationsOfType(@NonNull LocationType type) {
        return mLocationManager.getLocationsOfType(type);
    }

    @Override
    @Nullable
    public HeaterMode getHeaterModeFromRoomInfoValue(@NonNull final RoomInfoValue rivHeater) {
        return mLocationManager.getHeaterModeFromRoomInfoValue(rivHeater);
    }

    /**
     * Package-private so subclasses can build on the raw results of the wrapped manager instead of
     * their own reshaped ones.
     */
    LocationManager getWrappedLocationManager() {
        return mLocationManager;
    }
}
