/*
 * Holds a location built in memory from a fixed uid, name, type, child list and device list;
 * EnetLocationManager uses it for the free area floor. Its getters return the stored values, and
 * every group switching and heating call, including the heating step size and range, throws
 * UnsupportedOperationException, so code offering group actions must skip such locations.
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

class VirtualLocation extends Location {

    private final String mUid;

    private final String mName;

    private final LocationType mType;

    /**
     * Stored by reference, not copied; the free area floor keeps the very list EnetLocationManager
     * filled with the house's non-floor children.
     */
    private final ArrayList<Location> mChildLocations;

    /**
     * Also stored by reference; the free area floor gets a new empty list, so it reports no
     * devices of its own, only child locations.
     */
    private final ArrayList<Device> mDevices;

    VirtualLocation(final String uid,
                    final String name,
                    final LocationType type,
                    final ArrayList<Location> childLocations,
                    final ArrayList<Device> devices) {
        mUid = uid;
        mName = name;
        mType = type;
        mChildLocations = childLocations;
        mDevices = devices;
    }

    @Override
    @NonNull
    public Result changeGroupState(@NonNull final GroupDeviceType groupDeviceType,
                                   final boolean b) {
        // Throws rather than returning a Result, so a caller that only handles failed Results gets
        // an exception instead.
        throw new UnsupportedOperationException("This is a virtual location! ");
    }

    @Override
    @NonNull
    public Result changeGroupHeatingToAutomatic() {
        throw new UnsupportedOperationException();
    }

    @Override
    @NonNull
    public Result changeGroupHeatingToManual(float v,
                                             @NonNull final OverlayTerminationMode
                                                     overlayTerminationMode,
                                             @Nullable final Integer duration) {
        throw new UnsupportedOperationException();
    }

    @Override
    @NonNull
    public Result changeGroupHeatingToOff(@NonNull final OverlayTerminationMode
                                                  overlayTerminationMode,
                                          @Nullable final Integer duration) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getGroupHeatingTemperatureStepSize() {
        // Even the read-only heating getters throw, so code that shows heating settings for a
        // floor must not query a virtual one.
        throw new UnsupportedOperationException();
    }

    @Override
    @NonNull
    public TemperatureRange getGroupHeatingTemperatureRange() {
        throw new UnsupportedOperationException();

    }

    @Override
    @NonNull
    public ArrayList<Location> getChildLocations() {
        // The stored list itself is returned, so changes a caller makes to it change this
        // location.
        return mChildLocations;
    }

    @Override
    @NonNull
    public ArrayList<Device> getDevices() {
        return mDevices;
    }

    @Override
    @NonNull
    public String getName() {
        return mName;
    }

    @Override
    @NonNull
    public LocationType getType() {
        return mType;
    }

    @Override
    @NonNull
    public String getUid() {
        return mUid;
    }

    @Override
    public String toString() {
        // Debug text listing all five fields; the lists print through their elements' own
        // toString.
        return "VirtualLocation{" +
                ", mUid='" + mUid + '\'' +
                ", mName='" + mName + '\'' +
                ", mType=" + mType +
                ", mChildLocations=" + mChildLocations +
                ", mDevices=" + mDevices +
                "} ";
    }
}
