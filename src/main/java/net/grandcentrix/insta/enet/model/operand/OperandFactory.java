/*
 * Declares how EnetOperand instances are made, either by wrapping an existing DeviceOperand or
 * from a sensor, dimmer, scene switch or home/away status, with a compare type and reference value
 * for the measured kinds.
 */
package net.grandcentrix.insta.enet.model.operand;

import android.support.annotation.Nullable;

import net.grandcentrix.insta.enet.model.EnetOperandCompareType;
import net.grandcentrix.libenet.BrightnessSensor;
import net.grandcentrix.libenet.DeviceOperand;
import net.grandcentrix.libenet.Dimmer;
import net.grandcentrix.libenet.EnergySensor;
import net.grandcentrix.libenet.MovementSensor;
import net.grandcentrix.libenet.SceneSwitch;
import net.grandcentrix.libenet.TadoHomeAwayStatus;

public interface OperandFactory {

    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    EnetOperand createEnetOperand(DeviceOperand deviceOperand);

    /**
     * Brightness takes a float reference while dimmer and energy take an int, so the overload
     * chosen depends on both the device type and the numeric type of the value.
     */
    EnetOperand createOperand(BrightnessSensor brightnessSensor,
                              EnetOperandCompareType type,
                              float referenceValue);

    EnetOperand createOperand(Dimmer dimmer,
                              EnetOperandCompareType type,
                              int referenceValue);

    EnetOperand createOperand(EnergySensor energySensor,
                              EnetOperandCompareType type,
                              int referenceValue);

    /**
     * Movement, scene and home/away operands take no compare type or reference value.
     */
    EnetOperand createOperand(MovementSensor movementSensor);

    EnetOperand createOperand(SceneSwitch sceneSwitch);

    EnetOperand createOperand(TadoHomeAwayStatus tadoHomeAway);
}
