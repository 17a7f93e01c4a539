/*
 * Chooses the picking flow that the view should show when it starts. It finishes the picker unless
 * the object type is a conjunction, and it makes the choice only once per presenter instance. With
 * no old device operand in the holder, it opens the room-based picker; otherwise it enters edit
 * mode. In edit mode it first copies the old operand's device uid and device type into the shared
 * metadata, then opens the editor that matches the operand type. setAutomationObjectType must be
 * called before onStart.
 */
package net.grandcentrix.insta.enet.operandpicker;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;
import net.grandcentrix.insta.enet.util.LibEnetUtil;
import net.grandcentrix.libenet.AutomationObjectType;

import timber.log.Timber;

/**
 * A presenter that acts as spinal cord between the operand picker + its fragments.
 * <p>
 * It directs the working flow while selecting an Operand.
 */
public class OperandPickerPresenter extends AbstractPresenter<OperandPickerView> {

    private final OperandHolder mOperandHolder;
    private final OperandMetadata mOperandMetadata;
    private AutomationObjectType mAutomationObjectType;
    private boolean mAlreadyStarted = false;

    @Inject
    OperandPickerPresenter(final DataManager dataManager, final OperandHolder operandHolder,
            final OperandMetadata operandMetadata) {
        super(dataManager);

        this.mOperandHolder = operandHolder;
        this.mOperandMetadata = operandMetadata;
    }

    @Override
    protected void onStart() {

        // A null type also fails this check, so a missing extra finishes the picker.
        if (mAutomationObjectType != AutomationObjectType.CONJUNCTION) {
            // automationObjectType is no operand
            Timber.e("OperandPicker started without '%s' extra.", "source_type");
            mView.finishOperandPicker();
            return;
        }

        // The flag is set only after the type check passes. A later onStart, for example after the
        // activity returns from a stop, therefore adds no second fragment.
        if (mAlreadyStarted) {
            return;
        } else {
            mAlreadyStarted = true;
        }

        if (mOperandHolder.getOldDeviceOperand() == null) {
            mView.launchPickerMode();
        } else {
            // edit mode
            final EnetOperand oldOperand = mOperandHolder.getOldDeviceOperand();
            // If the wrapped operand has no device, the metadata is left as it was, but the
            // matching editor still opens.
            if (oldOperand.getWrappedDeviceOperand().getDevice() != null) {
                mOperandMetadata.setDeviceUid(
                        oldOperand.getWrappedDeviceOperand().getDevice().getUid());
                mOperandMetadata.setDeviceType(
                        LibEnetUtil.fromDeviceOperandType(oldOperand.getDeviceOperandType()));
            }
            // Energy and brightness sensors use the compare editor, movement sensors and scene
            // switches use the switch editor, and TADO_HOME uses the list editor. Any other
            // operand type matches no case and triggers no view call.
            switch (oldOperand.getDeviceOperandType()) {
                case ENERGY_SENSOR:
                    mView.editCompareOperand();
                    break;
                case BRIGHTNESS_SENSOR:
                    mView.editCompareOperand();
                    break;
                case MOVEMENT_SENSOR:
                    mView.editSwitchOperand();
                    break;
                case SCENE_SWITCH:
                    mView.editSwitchOperand();
                    break;
                case TADO_HOME:
                    mView.editListOperand();
                    break;
            }
        }
    }

    void setAutomationObjectType(final AutomationObjectType automationObjectType) {
        mAutomationObjectType = automationObjectType;
    }
}
