/*
 * Base presenter for the device action picker stage. It holds the action holder and action
 * factory, remembers the device or group action being edited, and tracks the single checked list
 * item. onStart hides both buttons and loads the actions to edit, so subclasses call super first
 * and then preselect. onClick routes checkable items to onSelected, which keeps one item checked.
 * onNext and onSave are empty here, and subclasses override the ones they need. onDataChanged
 * closes the view when the edited device no longer exists.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import android.app.Activity;
import android.support.annotation.CallSuper;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.GroupAction;

public abstract class DeviceActionPresenter<V extends DeviceActionView> extends AbstractPresenter<V> {

    /**
     * Starting values for new actions; BlindsActionPresenter passes the blinds and slats values to
     * sliders bounded 0 to 100.
     */
    private static final int DEFAULT_BLINDS_VALUE = 50;

    private static final int DEFAULT_DIM_VALUE = 50;

    private static final int DEFAULT_SLATS_VALUE = 50;

    final ActionHolder mActionHolder;

    final ActionFactory mActionFactory;

    DeviceAction mDeviceActionToEdit;

    GroupAction mGroupActionToEdit;

    CheckableListItem mSelectedItem;

    protected DeviceActionPresenter(final DataManager dataManager, final ActionHolder actionHolder, final
            ActionFactory actionFactory) {
        super(dataManager);
        mActionHolder = actionHolder;
        mActionFactory = actionFactory;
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

    @CallSuper
    @Override
    public void onStart() {
        mView.showDoneButton(false);
        mView.showNextButton(false);

        // Either value may be null, and null means a new action is being created rather than an
        // existing one edited.
        mDeviceActionToEdit = mActionHolder.getOldDeviceAction();
        mGroupActionToEdit = mActionHolder.getOldGroupAction();
        mView.setStageDescription(mView.getString(R.string.actionpicker_stage_deviceaction_description));
    }

    @Override
    protected void onDataChanged() {
        // Only an edited device action is checked here; an edited group action never closes the
        // view from this method.
        if (mDeviceActionToEdit != null
                && mDataManager.getDeviceByUid(mDeviceActionToEdit.getUid(), mDeviceActionToEdit.getDeviceType()) == null) {
            mView.finish();
        }
    }

    public void onNext() {

    }

    public void onSave() {

    }

    @CallSuper
    public void onCancel() {
        mView.finishWithResult(Activity.RESULT_CANCELED);
    }

    @CallSuper
    void onSelected(final CheckableListItem item) {
        // Unchecks the previous item so at most one item stays checked; selecting the same item
        // again leaves it checked.
        if (mSelectedItem != null) {
            mSelectedItem.setChecked(false);
        }

        mSelectedItem = item;

        mSelectedItem.setChecked(true);
    }

    @CallSuper
    void onClick(final ListItem item) {
        if (item instanceof CheckableListItem) {
            onSelected((CheckableListItem) item);
        }
    }
}
