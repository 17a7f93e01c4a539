/*
 * Picks the concrete operand presenter by looking up the device named in the operand metadata, by
 * uid and type, through the data manager and testing its runtime class. Compare operands accept
 * energy and brightness sensors, and switch operands accept scene switches and movement sensors.
 * List operands work only when no device is found; they then fall back to the metadata's device
 * class, where only EnetHeater is accepted. Each unsupported case throws
 * UnsupportedOperationException instead of returning null.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import java.text.NumberFormat;

import net.grandcentrix.insta.enet.di.DecimalNumberFormat;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetBrightnessSensor;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetEnergySensor;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetMovementSensor;
import net.grandcentrix.insta.enet.model.device.EnetSceneSwitch;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractCompareOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractListOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractListOperandView;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractSwitchableDeviceOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.BrightnessSensorOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.EnergyOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.HeaterOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.MovementSensorOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.SceneSwitchOperandPresenter;

public class OperandPresenterFactoryImpl implements OperandPresenterFactory {

    @Override
    public AbstractCompareOperandPresenter createComparePresenter(final DataManager dataManager,
                                                                  final OperandMetadata operandMetadata,
                                                                  final OperandHolder operandHolder,
                                                                  final OperandFactory operandFactory,
                                                                  @DecimalNumberFormat final NumberFormat decimalFormatter) {
        // The device is resolved from both the uid and the device type in the metadata.
        final EnetDevice device = dataManager
                .getDeviceByUid(operandMetadata.getDeviceUid(), operandMetadata.getDeviceType());

        final AbstractCompareOperandPresenter compareOperandPresenter;

        // A null device fails both instanceof tests and reaches the throw, whose message then ends
        // in "null".
        if (device instanceof EnetEnergySensor) {
            // Only the brightness presenter is handed the decimal formatter; the energy presenter
            // is built without it.
            compareOperandPresenter = new EnergyOperandPresenter(dataManager, operandMetadata,
                    operandHolder, operandFactory);
        } else if (device instanceof EnetBrightnessSensor) {
            compareOperandPresenter = new BrightnessSensorOperandPresenter(dataManager,
                    operandMetadata, operandHolder, operandFactory, decimalFormatter);
        } else {
            throw new UnsupportedOperationException(
                    "Compare Operand is not supported for DeviceType: " + device);
        }

        return compareOperandPresenter;
    }

    @Override
    public AbstractListOperandPresenter<AbstractListOperandView> createListPresenter(
            final DataManager dataManager,
            final OperandMetadata operandMetadata, final OperandHolder operandHolder,
            final OperandFactory operandFactory) {
        final EnetDevice device = dataManager
                .getDeviceByUid(operandMetadata.getDeviceUid(), operandMetadata.getDeviceType());

        // The reverse of the other two methods: a resolved device is rejected, so list operands
        // here serve only metadata that names no concrete device.
        if (device != null) {
            throw new UnsupportedOperationException(
                    "List Operand is not supported for DeviceType: " + device);
        }

        // With no device, the metadata's class decides, compared by exact equality, so a subclass
        // of EnetHeater would not match.
        final Class<? extends EnetDevice> deviceClass = operandMetadata.getDeviceClass();

        if (deviceClass == EnetHeater.class) {
            return new HeaterOperandPresenter(dataManager, operandMetadata, operandHolder,
                    operandFactory);
        } else {
            throw new UnsupportedOperationException(
                    "Global List Operand is not supported for DeviceType: " + deviceClass);
        }
    }

    @Override
    public AbstractSwitchableDeviceOperandPresenter createSwitchPresenter(
            final DataManager dataManager,
            final OperandMetadata operandMetadata, final OperandHolder operandHolder,
            final OperandFactory operandFactory) {
        final EnetDevice device = dataManager
                .getDeviceByUid(operandMetadata.getDeviceUid(), operandMetadata.getDeviceType());

        final AbstractSwitchableDeviceOperandPresenter switchOperandPresenter;

        // The same lookup as above, but only scene switches and movement sensors are accepted.
        if (device instanceof EnetSceneSwitch) {
            switchOperandPresenter = new SceneSwitchOperandPresenter(dataManager, operandMetadata,
                    operandHolder, operandFactory);
        } else if (device instanceof EnetMovementSensor) {
            switchOperandPresenter = new MovementSensorOperandPresenter(dataManager,
                    operandMetadata, operandHolder, operandFactory);
        } else {
            // As in the compare case, a null device falls through to this throw.
            throw new UnsupportedOperationException(
                    "Switch Operand is not supported for DeviceType: " + device);
        }
        return switchOperandPresenter;
    }
}
