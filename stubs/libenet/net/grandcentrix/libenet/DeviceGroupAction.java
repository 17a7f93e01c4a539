// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A heater mode set on every heater of some locations. Values as for a heater DeviceAction:
 * primary the overlay termination mode (its ordinal), secondary the temperature x 10 (0 = none),
 * tertiary the overlay duration.
 */
public abstract class DeviceGroupAction {

    @NonNull
    public abstract ArrayList<String> getLocationUids();

    @NonNull
    public abstract DeviceGroupActionType getType();

    public abstract int getPrimaryValue();

    public abstract int getSecondaryValue();

    public abstract int getTertiaryValue();

    @NonNull
    public static DeviceGroupAction createHeaterAutomaticModeAction(@NonNull String locationUid) {
        return new DeviceGroupActionImpl(new ArrayList<>(Collections.singletonList(locationUid)),
                DeviceGroupActionType.HEATER_AUTOMATIC_MODE_ACTION, 0, 0, 0);
    }

    @NonNull
    public static DeviceGroupAction createHeaterManualModeAction(@NonNull String locationUid,
            float temperature, @NonNull OverlayTerminationMode terminationMode,
            @Nullable Integer duration) {
        return new DeviceGroupActionImpl(new ArrayList<>(Collections.singletonList(locationUid)),
                DeviceGroupActionType.HEATER_MANUAL_MODE_ACTION, terminationMode.ordinal(),
                Math.round(temperature * 10), duration == null ? 0 : duration);
    }

    @NonNull
    public static DeviceGroupAction createHeaterOffAction(@NonNull String locationUid,
            @NonNull OverlayTerminationMode terminationMode, @Nullable Integer duration) {
        return new DeviceGroupActionImpl(new ArrayList<>(Collections.singletonList(locationUid)),
                DeviceGroupActionType.HEATER_OFF_ACTION, terminationMode.ordinal(), 0,
                duration == null ? 0 : duration);
    }
}
