// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Switches all lights, or moves all blinds, of one location.
 */
public abstract class GroupAction {

    @NonNull
    public abstract String getLocationUid();

    @NonNull
    public abstract GroupDeviceType getDeviceType();

    public abstract boolean getDeviceState();

    @NonNull
    public static GroupAction create(@NonNull String locationUid, @NonNull GroupDeviceType deviceType,
            boolean state) {
        return new GroupActionImpl(locationUid, deviceType, state);
    }
}
