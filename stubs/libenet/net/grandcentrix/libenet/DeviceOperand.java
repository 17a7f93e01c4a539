// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * One condition of a conjunction: a device value compared with a reference value. A TADO_HOME
 * operand has no device; its reference value is the ordinal of a TadoHomeAwayStatus.
 */
public abstract class DeviceOperand {

    @Nullable
    public abstract Device getDevice();

    @NonNull
    public abstract DeviceOperandType getType();

    @NonNull
    public abstract DeviceOperandCompareType getCompareType();

    public abstract int getReferenceValue();

    public abstract float getFloatReferenceValue();

    @NonNull
    public static DeviceOperand createMovementSensorOperand(@NonNull MovementSensor movementSensor) {
        return new DeviceOperandImpl(movementSensor.getDevice().getUid(), DeviceOperandType.MOVEMENT_SENSOR,
                DeviceOperandCompareType.EQUALS, 1);
    }

    @NonNull
    public static DeviceOperand createDimmerOperand(@NonNull Dimmer dimmer,
            @NonNull DeviceOperandCompareType compareType, int dimValue) {
        return new DeviceOperandImpl(dimmer.getDevice().getUid(), DeviceOperandType.DIMMER, compareType,
                dimValue);
    }

    @NonNull
    public static DeviceOperand createEnergySensorOperand(@NonNull EnergySensor energySensor,
            @NonNull DeviceOperandCompareType compareType, int energy) {
        return new DeviceOperandImpl(energySensor.getDevice().getUid(), DeviceOperandType.ENERGY_SENSOR,
                compareType, energy);
    }

    @NonNull
    public static DeviceOperand createBrightnessSensorOperand(@NonNull BrightnessSensor brightnessSensor,
            @NonNull DeviceOperandCompareType compareType, float brightness) {
        return new DeviceOperandImpl(brightnessSensor.getDevice().getUid(),
                DeviceOperandType.BRIGHTNESS_SENSOR, compareType, brightness);
    }

    @NonNull
    public static DeviceOperand createSceneSwitchOperand(@NonNull SceneSwitch sceneSwitch) {
        return new DeviceOperandImpl(sceneSwitch.getDevice().getUid(), DeviceOperandType.SCENE_SWITCH,
                DeviceOperandCompareType.EQUALS, 1);
    }

    @NonNull
    public static DeviceOperand createTadoHomeOperand(@NonNull TadoHomeAwayStatus status) {
        return new DeviceOperandImpl("", DeviceOperandType.TADO_HOME, DeviceOperandCompareType.EQUALS,
                status.ordinal());
    }
}
