/*
 * Drives the dimmer step of the action picker. It lists a switch-on item with a seek bar for the
 * dim level and a switch-off option, and preselects one when an existing action is being edited.
 * On save it builds a dimmer action whose value is the seek bar progress, or 0 for off. onSelected
 * records the choice in mSelectedState, and onSave refuses to run before a choice exists.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import android.app.Activity;

import java.util.Arrays;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.param.item.OptionListItem;
import net.grandcentrix.insta.enet.actionpicker.param.item.SeekBarListItem;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.libenet.DeviceAction;

class DimmerActionPresenter extends DeviceActionPresenter<DeviceActionView> {

    private final EnetDimmer mEnetDimmer;
    private SeekBarListItem mSwitchOnItem;
    /**
     * Null until an item is selected, then true for switch-on and false for switch-off. onSave
     * checks it for null to require a choice.
     */
    private Boolean mSelectedState;

    DimmerActionPresenter(final DataManager dataManager, final EnetDimmer dimmer,
            final ActionHolder actionHolder, ActionFactory actionFactory) {
        super(dataManager, actionHolder, actionFactory);
        mEnetDimmer = dimmer;
    }

    @Override
    public void onStart() {
        super.onStart();
        mView.setStageTitle(mEnetDimmer.getName());
        final int defaultValue = getDefaultDimValue();
        final int dimLevel;

        if (mDeviceActionToEdit != null) {
            int primaryValue = mDeviceActionToEdit.getPrimaryValue();

            // A non-positive value is not a usable dim level, so the default is shown instead. For
            // example, 0 gives the default and 60 keeps 60.
            if (primaryValue > 0) {
                dimLevel = primaryValue;
            } else {
                dimLevel = defaultValue;
            }
        } else {
            dimLevel = defaultValue;
        }

        mSwitchOnItem = new SeekBarListItem(mView.getString(R.string.generic_action_switch_on),
                R.string.dimmer_status_dim_level, dimLevel,
                mEnetDimmer.getDimRange().getMin(), mEnetDimmer.getDimRange().getMax());
        final OptionListItem switchOffItem = new OptionListItem(
                mView.getString(R.string.generic_action_switch_off));

        mView.setData(Arrays.<ListItem>asList(
                new TitleListItem(
                        mView.getString(
                                R.string.actionpicker_stage_deviceaction_light_headline)),
                mSwitchOnItem,
                switchOffItem));

        // Only when editing: a primary value of 0 preselects switch-off and any other value
        // preselects switch-on, matching how the seek bar start was chosen above.
        if (mDeviceActionToEdit != null) {
            if (mDeviceActionToEdit.getPrimaryValue() == 0) {
                onSelected(switchOffItem);
            } else {
                onSelected(mSwitchOnItem);
            }
        }
    }

    @Override
    public void onSave() {
        if (mSelectedState == null) {
            throw new IllegalStateException(
                    "An action (on/off) has to be selected before calling onSave()");
        }

        final DeviceAction deviceAction = mActionFactory.createDimmerAction(
                mEnetDimmer.getWrappedLegacyDevice(),
                mSelectedItem == mSwitchOnItem ? mSwitchOnItem.getProgress() : 0);

        mActionHolder.setDeviceAction(deviceAction);
        mView.finishWithResult(Activity.RESULT_OK);
    }

    @Override
    void onSelected(final CheckableListItem selectedItem) {
        super.onSelected(selectedItem);
        // Picking either item also enables the done button.
        mSelectedState = selectedItem == mSwitchOnItem;
        mView.showDoneButton(true);
    }
}
