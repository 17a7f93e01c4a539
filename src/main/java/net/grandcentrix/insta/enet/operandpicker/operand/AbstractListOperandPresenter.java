/*
 * Base presenter for operand steps where the user picks one item from a list built by a subclass.
 * onStart resolves the device from the step metadata, sets the stage texts, lets the subclass
 * build its items and hands them to the view. onSelected keeps a single checked item. onSave asks
 * the subclass for an operand built from the resolved device and, if one comes back, stores it and
 * closes the step.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import android.support.annotation.Nullable;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;
import net.grandcentrix.libenet.DeviceType;

import timber.log.Timber;

public abstract class AbstractListOperandPresenter<V extends AbstractListOperandView> extends AbstractPresenter<V> {

    private final OperandMetadata mOperandMetadata;
    private final OperandHolder mOperandHolder;
    private final OperandFactory mOperandFactory;
    /**
     * The one checked item, or null; subclasses in this package can read it when building the
     * operand.
     */
    CheckableListItem mSelectedItem;

    private EnetDevice mEnetDevice;

    AbstractListOperandPresenter(OperandMetadata operandMetadata,
                                 OperandHolder operandHolder,
                                 OperandFactory operandFactory,
                                 DataManager dataManager) {
        super(dataManager);
        mOperandMetadata = operandMetadata;
        mOperandHolder = operandHolder;
        mOperandFactory = operandFactory;
    }

    @Override
    protected void onStart() {
        String deviceUid = mOperandMetadata.getDeviceUid();
        DeviceType deviceType = mOperandMetadata.getDeviceType();

        // Without a device type the device cannot be looked up, so the step closes before any view
        // setup.
        if (deviceType == null) {
            Timber.w("Could not resolve EnetDeviceType for class: %s", mOperandMetadata.getDeviceClass());
            mView.finish();
            return;
        }

        // createOperand accepts a null device here, and onDataChanged closes the step when this
        // field is null.
        mEnetDevice = mDataManager.getDeviceByUid(deviceUid, deviceType);

        mView.setStageTitle(mOperandMetadata.getTitle());
        mView.setStageDescription(mView.getString(R.string.operandpicker_stage_operand_description));

        initializeListItems();

        mView.setData(getList());
        // Drops a selection that is not in the rebuilt list and hides the done and next buttons.
        // On the first start mSelectedItem is null, which a list without null rows never contains,
        // so the buttons start hidden.
        if (!getList().contains(mSelectedItem)) {
            mSelectedItem = null;
            mView.showDoneButton(false);
            mView.showNextButton(false);
        }
    }

    public void onSave() {
        final EnetOperand operand = createOperand(mOperandFactory, mEnetDevice);
        // A null operand leaves the step open with nothing saved.
        if (operand != null) {
            mOperandHolder.setDeviceOperand(operand);
            // -1 is the value of Activity.RESULT_OK.
            mView.finishWithResult(-1);
        }
    }

    @Override
    protected void onDataChanged() {
        // Closes the step when the device was never resolved or has since disappeared from the
        // data manager.
        if (mEnetDevice == null || mDataManager.getDeviceByUid(mEnetDevice.getUid(), mEnetDevice.getDeviceType()) == null) {
            mView.finish();
        } else {
            restart();
        }
    }

    void onSelected(CheckableListItem listItem) {
        // The first selection reveals the done button and full progress; later selections uncheck
        // the previous item, so selecting A and then B leaves only B checked.
        if (mSelectedItem == null) {
            mView.showDoneButton(true);
            mView.showMaxProgress();
        } else {
            mSelectedItem.setChecked(false);
        }
        mSelectedItem = listItem;
        mSelectedItem.setChecked(true);
    }

    protected abstract void initializeListItems();

    @Nullable
    protected abstract EnetOperand createOperand(OperandFactory operandFactory, @Nullable EnetDevice device);

    /**
     * onStart calls this twice, once for the view and once for the membership check, so it should
     * return the same list both times.
     */
    protected abstract List<ListItem> getList();
}
