// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * One value set on one device by an automation. The uid is the device's uid. Values: switch 0/1;
 * dim, blinds or slats percent (combined blinds: primary position, secondary slats); heater:
 * primary the overlay termination mode (its ordinal), secondary the temperature x 10 (0 = none),
 * tertiary the overlay duration. getValue is the primary value.
 */
public abstract class DeviceAction {

    @NonNull
    public abstract String getUid();

    @Nullable
    public abstract Device getDevice();

    @NonNull
    public abstract DeviceType getDeviceType();

    @NonNull
    public abstract DeviceActionType getType();

    public abstract int getValue();

    public abstract int getPrimaryValue();

    public abstract int getSecondaryValue();

    public abstract int getTertiaryValue();

    @NonNull
    public static DeviceAction createSwitchAction(@NonNull Switch aSwitch, boolean state) {
        return new DeviceActionImpl(aSwitch.getDevice().getUid(), DeviceType.SWITCH,
                DeviceActionType.SWITCH_ACTION, state ? 1 : 0, 0, 0);
    }

    @NonNull
    public static DeviceAction createDimmerAction(@NonNull Dimmer dimmer, int dimValue) {
        return new DeviceActionImpl(dimmer.getDevice().getUid(), DeviceType.DIMMER,
                DeviceActionType.DIMMER_ACTION, dimValue, 0, 0);
    }

    @NonNull
    public static DeviceAction createBlindsAction(@NonNull Blinds blinds, int position, int slatAngle) {
        return new DeviceActionImpl(blinds.getDevice().getUid(), DeviceType.BLINDS,
                DeviceActionType.BLINDS_SLATS_ACTION, position, slatAngle, 0);
    }

    @NonNull
    public static DeviceAction createBlindsPositionAction(@NonNull Blinds blinds, int position) {
        return new DeviceActionImpl(blinds.getDevice().getUid(), DeviceType.BLINDS,
                DeviceActionType.BLINDS_ACTION, position, 0, 0);
    }

    @NonNull
    public static DeviceAction createBlindsSlatsAction(@NonNull Blinds blinds, int slatAngle) {
        return new DeviceActionImpl(blinds.getDevice().getUid(), DeviceType.BLINDS,
                DeviceActionType.SLATS_ACTION, slatAngle, 0, 0);
    }

    @NonNull
    public static DeviceAction createSceneBlindsUpAction(@NonNull Blinds blinds) {
        return createBlindsPositionAction(blinds, 0);
    }

    @NonNull
    public static DeviceAction createSceneBlindsDownAction(@NonNull Blinds blinds) {
        return createBlindsPositionAction(blinds, 100);
    }

    @NonNull
    public static DeviceAction createHeaterAutomaticModeAction(@NonNull Heater heater) {
        return new DeviceActionImpl(heater.getDevice().getUid(), DeviceType.HEATER,
                DeviceActionType.HEATER_AUTOMATIC_MODE_ACTION, 0, 0, 0);
    }

    @NonNull
    public static DeviceAction createHeaterManualModeAction(@NonNull Heater heater, float temperature,
            @NonNull OverlayTerminationMode terminationMode, @Nullable Integer duration) {
        return new DeviceActionImpl(heater.getDevice().getUid(), DeviceType.HEATER,
                DeviceActionType.HEATER_MANUAL_MODE_ACTION, terminationMode.ordinal(),
                Math.round(temperature * 10), duration == null ? 0 : duration);
    }

    @NonNull
    public static DeviceAction createHeaterOffAction(@NonNull Heater heater,
            @NonNull OverlayTerminationMode terminationMode, @Nullable Integer duration) {
        return new DeviceActionImpl(heater.getDevice().getUid(), DeviceType.HEATER,
                DeviceActionType.HEATER_OFF_ACTION, terminationMode.ordinal(), 0,
                duration == null ? 0 : duration);
    }
}
