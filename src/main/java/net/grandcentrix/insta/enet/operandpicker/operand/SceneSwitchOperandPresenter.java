/*
 * Gives the switchable-device operand flow its scene-switch details. The operand comes from the
 * legacy device that mDevice wraps, and the activation text is a string resource formatted with
 * the device's name. Construction only forwards the four dependencies to the superclass.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetSceneSwitch;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;

public class SceneSwitchOperandPresenter extends AbstractSwitchableDeviceOperandPresenter<EnetSceneSwitch, AbstractSwitchableDeviceOperandView> {

    public SceneSwitchOperandPresenter(final DataManager dm,
                                       final OperandMetadata operandMetadata,
                                       final OperandHolder operandHolder,
                                       final OperandFactory operandFactory) {
        super(dm, operandMetadata, operandHolder, operandFactory);
    }

    @Override
    protected EnetOperand createOperand() {
        // Built the same way as for the movement sensor; mDevice must already be set.
        return mOperandFactory.createOperand(mDevice.getWrappedLegacyDevice());
    }

    @Override
    protected String getActivationText() {
        // The device name fills the format argument of the string resource, so the text follows
        // the selected scene switch. Both mDevice and mView must be set when this runs.
        return mView.getString(R.string.operandpicker_stage_operand_sceneswitch_text, mDevice.getName());
    }
}
