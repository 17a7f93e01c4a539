// Stand-in for the client library's interface BrightnessSensor (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A brightness sensor; brightness in lux.
 */
public abstract class BrightnessSensor {

    /**
     * @return the wrapper, or null if there is no device
     */
    @Nullable
    public static BrightnessSensor createBrightnessSensorFromDevice(@Nullable Device device) {
        return device == null ? null : new BrightnessSensorImpl(device);
    }

    @NonNull
    public abstract Device getDevice();

    public abstract float getBrightness();
}
