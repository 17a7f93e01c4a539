/*
 * Base presenter for operand steps bound to a single device of type D. onStart resolves the device
 * from the step metadata, sets the stage texts, shows the done button and then calls
 * onDeviceAvailable. onSave stores the subclass's operand and closes the step with RESULT_OK.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;
import net.grandcentrix.libenet.DeviceType;

public abstract class AbstractOperandPresenter<D extends EnetDevice, V extends AbstractOperandView>
        extends AbstractPresenter<V> {

    private final OperandMetadata mOperandMetadata;
    final OperandHolder mOperandHolder;
    final OperandFactory mOperandFactory;

    D mDevice;

    AbstractOperandPresenter(DataManager dataManager, OperandMetadata operandMetadata,
                             OperandHolder operandHolder, OperandFactory operandFactory) {
        super(dataManager);
        mOperandMetadata = operandMetadata;
        mOperandHolder = operandHolder;
        mOperandFactory = operandFactory;
    }

    @Override
    protected void onStart() {
        String deviceUid = mOperandMetadata.getDeviceUid();
        // A missing uid is a setup error, so the step fails immediately instead of looking up a
        // device.
        if (deviceUid == null) {
            throw new IllegalArgumentException("Device uid is not set!");
        }

        DeviceType deviceType = mOperandMetadata.getDeviceType();
        // Unchecked cast: the metadata's device type must yield a device of class D for subclasses
        // to use mDevice as D.
        mDevice = (D) mDataManager.getDeviceByUid(deviceUid, deviceType);

        mView.setStageTitle(mOperandMetadata.getTitle());
        mView.setStageDescription(mView.getString(R.string.operandpicker_stage_operand_description));
        mView.showDoneButton(true);

        // Runs last so subclasses see mDevice already set and the stage already configured.
        onDeviceAvailable();
    }

    public void onSave() {
        EnetOperand operand = createOperand();
        // The operand is stored exactly as createOperand returns it, and the step then ends with
        // -1, Activity.RESULT_OK.
        mOperandHolder.setDeviceOperand(operand);
        mView.finishWithResult(-1);
    }

    @Override
    protected void onDataChanged() {
        // After finish() the step does not restart.
        if (mDataManager.getDeviceByUid(mDevice.getUid(), mDevice.getDeviceType()) == null) {
            mView.finish();
            return;
        }
        restart();
    }

    protected abstract void onDeviceAvailable();

    protected abstract EnetOperand createOperand();
}
