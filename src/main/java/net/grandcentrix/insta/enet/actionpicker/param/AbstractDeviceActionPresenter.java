package net.grandcentrix.insta.enet.actionpicker.param;

import android.app.Activity;
import android.support.annotation.CallSuper;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListPresenter;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.item.CheckableListItem;
import net.grandcentrix.insta.enet.actionpicker.item.ListItem;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.GroupAction;

/**
 * Base presenter for picking a device action's parameters. It holds the actions being edited and
 * keeps at most one checkable item checked.
 */
public abstract class AbstractDeviceActionPresenter extends AbstractPickerListPresenter<DeviceActionView, ListItem> {

    /** Default value for blinds to set, if none are set when editing an action. */
    private static final int DEFAULT_BLINDS_VALUE = 50;

    /** Default value for dims to set, if none are set when editing an action. */
    private static final int DEFAULT_DIM_VALUE = 50;

    /** Default value for slats to set, if none are set when editing an action. */
    private static final int DEFAULT_SLATS_VALUE = 50;

    final ActionHolder mActionHolder;

    final ActionFactory mActionFactory;

    /**
     * Action which is going to get edited if there is one.
     */
    final DeviceAction mDeviceActionToEdit;

    /**
     * Group action which is going to get edited if there is one.
     */
    final GroupAction mGroupActionToEdit;

    CheckableListItem mSelectedItem;

    protected AbstractDeviceActionPresenter(DataManager dataManager,
                                            ActionHolder actionHolder, ActionFactory actionFactory) {
        super(dataManager);
        mActionHolder = actionHolder;
        mActionFactory = actionFactory;
        // Either old action may be null when a new action is being created rather than edited.
        mDeviceActionToEdit = mActionHolder.getOldDeviceAction();
        mGroupActionToEdit = mActionHolder.getOldGroupAction();
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        // The base onStart runs first, so mView is set up before the stage description is written.
        mView.setStageDescription(mView.getString(R.string.actionpicker_stage_deviceaction_description));
    }

    @CallSuper
    public void onCancel() {
        mView.finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * No-op by default. Subclasses override onNext and onSave where they apply.
     */
    public void onNext() {
    }

    public void onSave() {
    }

    @Override
    public void onSelectItem(ListItem listItem) {
        // Items that are not checkable are ignored and leave the current selection unchanged.
        // Checking a new item unchecks the previous one, giving single-choice behavior.
        if (listItem instanceof CheckableListItem) {
            if (mSelectedItem != null) {
                mSelectedItem.setChecked(false);
            }
            mSelectedItem = (CheckableListItem) listItem;
            mSelectedItem.setChecked(true);
        }
    }

    final int getDefaultBlindsValue() {
        return DEFAULT_BLINDS_VALUE;
    }

    final int getDefaultDimValue() {
        return DEFAULT_DIM_VALUE;
    }

    final int getDefaultSlatsValue() {
        return DEFAULT_SLATS_VALUE;
    }
}
