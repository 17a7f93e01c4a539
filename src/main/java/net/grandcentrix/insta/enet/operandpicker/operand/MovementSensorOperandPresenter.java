/*
 * Supplies the movement-sensor details to the switchable-device operand flow. The operand is built
 * from the legacy device that mDevice wraps, and the activation text is a fixed string resource
 * read through the attached view. The constructor forwards its four arguments unchanged, with the
 * data manager first.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetMovementSensor;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;

public class MovementSensorOperandPresenter extends AbstractSwitchableDeviceOperandPresenter<EnetMovementSensor, AbstractSwitchableDeviceOperandView> {

    public MovementSensorOperandPresenter(final DataManager dm,
                                          final OperandMetadata operandMetadata,
                                          final OperandHolder operandHolder,
                                          final OperandFactory operandFactory) {
        super(dm, operandMetadata, operandHolder, operandFactory);
    }

    @Override
    protected EnetOperand createOperand() {
        // mDevice is dereferenced directly, so it must be set before this is called.
        return mOperandFactory.createOperand(mDevice.getWrappedLegacyDevice());
    }

    @Override
    protected String getActivationText() {
        return mView.getString(R.string.operandpicker_stage_operand_movement_sensor_text);
    }
}
