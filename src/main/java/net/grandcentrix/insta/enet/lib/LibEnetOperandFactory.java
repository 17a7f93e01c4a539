/*
 * Wraps libenet DeviceOperand values in the app's EnetOperand type. createEnetOperand wraps an
 * existing operand and attaches a location UID and display name resolved through the DataManager.
 * The createOperand overloads build new operands from a typed device or status and translate the
 * app's compare type to libenet's. Only createEnetOperand sets location info.
 */
package net.grandcentrix.insta.enet.lib;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetLocation;
import net.grandcentrix.insta.enet.model.EnetOperandCompareType;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.libenet.BrightnessSensor;
import net.grandcentrix.libenet.DeviceOperand;
import net.grandcentrix.libenet.Dimmer;
import net.grandcentrix.libenet.EnergySensor;
import net.grandcentrix.libenet.LocationType;
import net.grandcentrix.libenet.MovementSensor;
import net.grandcentrix.libenet.SceneSwitch;
import net.grandcentrix.libenet.TadoHomeAwayStatus;

public class LibEnetOperandFactory implements OperandFactory {

    @NonNull
    private final DataManager mDataManager;

    public LibEnetOperandFactory(@NonNull final DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    @Nullable
    public EnetOperand createEnetOperand(DeviceOperand operand) {
        final EnetOperand enetOperand = new EnetOperand(operand);

        // The effecting location comes from the operand's device; operands with no device get a
        // null UID and fall through to the house lookup below.
        final String effectingLocationUid;
        if (operand.getDevice() != null) {
            effectingLocationUid = operand.getDevice().getEffectingLocation();
        } else {
            effectingLocationUid = null;
        }

        // Starts empty, so the name stays empty when the UID is null and no HOUSE location exists.
        String locationName = "";
        if (effectingLocationUid != null) {
            locationName = mDataManager.getLocationNameByUid(effectingLocationUid);
        } else {
            // The loop does not break, so the last HOUSE entry in the hierarchy wins; for example,
            // a hierarchy with a HOUSE named Home plus some rooms yields the name Home with a null
            // UID.
            for (EnetLocation location : mDataManager.getEnetLocationHierarchy()) {
                if (location.getLocationType() == LocationType.HOUSE) {
                    locationName = location.getName();
                }
            }
        }
        enetOperand.setLocationInfo(effectingLocationUid, locationName);
        return enetOperand;
    }

    @Override
    public EnetOperand createOperand(MovementSensor movementSensor) {
        return new EnetOperand(DeviceOperand.createMovementSensorOperand(movementSensor));
    }

    @Override
    public EnetOperand createOperand(Dimmer dimmer, EnetOperandCompareType compareType, int
            level) {
        // compareType.deviceOperandCompareType maps the app's comparison enum onto libenet's, so
        // the threshold level is compared the way the caller chose.
        return new EnetOperand(DeviceOperand.createDimmerOperand(dimmer, compareType
                .deviceOperandCompareType, level));
    }

    @Override
    public EnetOperand createOperand(EnergySensor energySensor, EnetOperandCompareType compareType,
                                     int energy) {
        return new EnetOperand(DeviceOperand.createEnergySensorOperand(energySensor, compareType
                .deviceOperandCompareType, energy));
    }

    @Override
    public EnetOperand createOperand(BrightnessSensor brightnessSensor,
                                     EnetOperandCompareType compareType, float lux) {
        return new EnetOperand(DeviceOperand.createBrightnessSensorOperand(brightnessSensor,
                compareType.deviceOperandCompareType, lux));
    }

    @Override
    public EnetOperand createOperand(SceneSwitch sceneSwitch) {
        return new EnetOperand(DeviceOperand.createSceneSwitchOperand(sceneSwitch));
    }

    @Override
    public EnetOperand createOperand(TadoHomeAwayStatus status) {
        // Creates an operand from a home/away status rather than from a device.
        return new EnetOperand(DeviceOperand.createTadoHomeOperand(status));
    }

}
