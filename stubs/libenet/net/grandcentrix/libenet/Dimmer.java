// Stand-in for the client library's interface Dimmer (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A dimming actuator; its dim value is a percentage.
 */
public abstract class Dimmer {

    /**
     * @return the wrapper, or null if there is no device
     */
    @Nullable
    public static Dimmer createDimmerFromDevice(@Nullable Device device) {
        return device == null ? null : new DimmerImpl(device);
    }

    @NonNull
    public abstract Device getDevice();

    public abstract boolean isOn();

    public abstract int getDimValue();

    @NonNull
    public abstract IntegerRange getDimRange();

    @NonNull
    public abstract Result dim(int value);

    @NonNull
    public abstract Result switchState(boolean on);
}
