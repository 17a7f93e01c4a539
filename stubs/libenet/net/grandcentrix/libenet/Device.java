// Stand-in for the client library's interface Device (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;

/**
 * A device of the installation as the server knows it; the wrappers (Switch, Dimmer, ...) give
 * access to its functions.
 */
public abstract class Device {

    @NonNull
    public abstract String getUid();

    @NonNull
    public abstract String getName();

    @NonNull
    public abstract ArrayList<DeviceType> getDeviceTypes();

    /**
     * @return the uid of the location the device acts in
     */
    @NonNull
    public abstract String getEffectingLocation();

    @Nullable
    public abstract DeviceFunctionExecutionStatus getLastExecutionStatus();

    @NonNull
    public abstract ArrayList<DeviceParameter> getParameters();

    @NonNull
    public abstract Result writeParameter(@NonNull DeviceParameter parameter);

    public abstract boolean isLocked();

    public abstract boolean isModifiableByGroupStateChanges();

    public abstract void setModifiableByGroupStateChanges(boolean modifiable);
}
