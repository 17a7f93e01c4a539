// Stand-in for the client library's interface Switch (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A switching actuator (light or other load).
 */
public abstract class Switch {

    /**
     * @return the wrapper, or null if there is no device
     */
    @Nullable
    public static Switch createSwitchFromDevice(@Nullable Device device) {
        return device == null ? null : new SwitchImpl(device);
    }

    @NonNull
    public abstract Device getDevice();

    @NonNull
    public abstract SwitchSubtype getSubtype();

    public abstract boolean isOn();

    public abstract boolean interactionEnabled();

    @NonNull
    public abstract Result switchState(boolean on);
}
