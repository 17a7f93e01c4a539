// Stand-in for the client library's interface EnergySensor (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * An energy sensor: energy in Wh and power in W.
 */
public abstract class EnergySensor {

    /**
     * @return the wrapper, or null if there is no device
     */
    @Nullable
    public static EnergySensor createEnergySensorFromDevice(@Nullable Device device) {
        return device == null ? null : new EnergySensorImpl(device);
    }

    @NonNull
    public abstract Device getDevice();

    public abstract int getEnergy();

    public abstract int getPower();
}
