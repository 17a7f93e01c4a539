/*
 * Forwards every Location call to one wrapped location, so subclasses such as MyHomeLocation and
 * FreeAreaLocation override just the getter they change, the name or the child list, while group
 * control and heating calls still reach the real location. Because getUid and getType forward too,
 * a wrapper keeps the identity and type of the location it wraps.
 */
package net.grandcentrix.insta.enet.model.location;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;

import net.grandcentrix.libenet.Device;
import net.grandcentrix.libenet.GroupDeviceType;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.LocationType;
import net.grandcentrix.libenet.OverlayTerminationMode;
import net.grandcentrix.libenet.Result;
import net.grandcentrix.libenet.TemperatureRange;

abstract class LocationWrapper extends Location {

    /**
     * Final delegate, set once and never checked for null.
     */
    private final Location mLocation;

    LocationWrapper(Location location) {
        mLocation = location;
    }

    @Override
    @NonNull
    public Result changeGroupState(@NonNull final GroupDeviceType groupDeviceType,
                                   final boolean b) {
        // Group commands go to the real location, so switching a wrapped house acts on the house
        // itself even when a subclass rewrote its child list.
        return mLocation.changeGroupState(groupDeviceType, b);
    }


    @Override
    @NonNull
    public Result changeGroupHeatingToAutomatic() {
        return mLocation.changeGroupHeatingToAutomatic();
    }

    @Override
    @NonNull
    public Result changeGroupHeatingToManual(float v,
                                             @NonNull final OverlayTerminationMode
                                                     overlayTerminationMode,
                                             @Nullable final Integer duration) {
        return mLocation.changeGroupHeatingToManual(v, overlayTerminationMode, duration);
    }

    @Override
    @NonNull
    public Result changeGroupHeatingToOff(@NonNull final OverlayTerminationMode
                                                  overlayTerminationMode,
                                          @Nullable final Integer duration) {
        return mLocation.changeGroupHeatingToOff(overlayTerminationMode, duration);
    }

    @Override
    @NonNull
    public ArrayList<Location> getChildLocations() {
        // Subclasses that invent children override this; otherwise the wrapped location's own list
        // is returned.
        return mLocation.getChildLocations();
    }

    @Override
    @NonNull
    public ArrayList<Device> getDevices() {
        return mLocation.getDevices();
    }

    @Override
    @NonNull
    public String getName() {
        // Returns the wrapped name; MyHomeLocation replaces it with a localized string.
        return mLocation.getName();
    }

    @Override
    @NonNull
    public LocationType getType() {
        return mLocation.getType();
    }

    @Override
    @NonNull
    public String getUid() {
        return mLocation.getUid();
    }

    @Override
    public float getGroupHeatingTemperatureStepSize() {
        return mLocation.getGroupHeatingTemperatureStepSize();
    }

    @Override
    @NonNull
    public TemperatureRange getGroupHeatingTemperatureRange() {
        return mLocation.getGroupHeatingTemperatureRange();
    }
}
