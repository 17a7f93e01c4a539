// Stand-in for the client library's interface Blinds (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Blinds, shutters and awnings; positions are percentages, 100 is fully down.
 */
public abstract class Blinds {

    /**
     * @return the wrapper, or null if there is no device
     */
    @Nullable
    public static Blinds createBlindsFromDevice(@Nullable Device device) {
        return device == null ? null : new BlindsImpl(device);
    }

    @NonNull
    public abstract Device getDevice();

    @NonNull
    public abstract BlindsSubtype getSubtype();

    @NonNull
    public abstract BlindsState getBlindsState();

    public abstract int getBlindsValue();

    public abstract int getSlatsValue();

    public abstract boolean isMoving();

    @NonNull
    public abstract Result changeBlindsState(@NonNull BlindsState state);

    @NonNull
    public abstract Result changeBlindsValue(int value);

    @NonNull
    public abstract Result changeSlatsValue(int value);

    @NonNull
    public abstract Result stopBlinds();
}
