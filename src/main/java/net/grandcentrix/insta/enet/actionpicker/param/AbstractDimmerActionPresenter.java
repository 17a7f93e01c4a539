/*
 * Presents the on/off choice for a dimmable device as a list of three rows: a title, a "switch on"
 * seek bar bounded by the device's dim range, and a "switch off" option. When an existing action
 * is being edited, its primary value sets both the seek bar's starting level and the preselected
 * row. Selecting a row records whether "on" was chosen and shows the done button. onSave turns
 * that choice into a dim level, lets the subclass build the concrete DeviceAction, stores it in
 * the action holder and finishes with an OK result. createList must run before any selection,
 * because selections are compared against the items it creates.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.item.ListItem;
import net.grandcentrix.insta.enet.actionpicker.item.OptionListItem;
import net.grandcentrix.insta.enet.actionpicker.item.SeekBarListItem;
import net.grandcentrix.insta.enet.actionpicker.item.TitleListItem;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.DimmableActuator;
import net.grandcentrix.libenet.DeviceAction;

import org.jetbrains.annotations.NotNull;

abstract class AbstractDimmerActionPresenter<D extends DimmableActuator>
        extends AbstractDeviceActionPresenter {

    private final D mEnetDimmer;

    /**
     * Stays null until a row is selected, and onSave throws while it is null.
     */
    private Boolean mSelectedState;

    private OptionListItem mSwitchOffItem;

    private SeekBarListItem mSwitchOnItem;

    AbstractDimmerActionPresenter(DataManager dataManager, D enetDimmer, ActionHolder actionHolder,
                                  ActionFactory actionFactory) {
        super(dataManager, actionHolder, actionFactory);
        mEnetDimmer = enetDimmer;
    }

    @Override
    public void onStart() {
        super.onStart();
        mView.setStageTitle(mEnetDimmer.getName());
    }

    @Override
    @NotNull
    public List<ListItem> createList() {
        // Only a positive primary value replaces the default. Editing an "off" action (value 0)
        // therefore still opens the seek bar at the default of 50, and negative values are ignored
        // as well.
        int defaultProgress = getDefaultDimValue();
        if (mDeviceActionToEdit != null) {
            int primaryValue = mDeviceActionToEdit.getPrimaryValue();
            if (primaryValue > 0) {
                defaultProgress = primaryValue;
            }
        }

        mSwitchOnItem = new SeekBarListItem(mView.getString(R.string.generic_action_switch_on),
                R.string.dimmer_status_dim_level,
                defaultProgress,
                mEnetDimmer.getDimRange().getMin(),
                mEnetDimmer.getDimRange().getMax());
        mSwitchOffItem = new OptionListItem(mView.getString(R.string.generic_action_switch_off));

        if (mDeviceActionToEdit != null) {
            // A stored value of 0 preselects "off". Any other value, negatives included,
            // preselects the seek bar row.
            if (mDeviceActionToEdit.getPrimaryValue() == 0) {
                onSelectItem(mSwitchOffItem);
            } else {
                onSelectItem(mSwitchOnItem);
            }
        }
        return Arrays.asList(
                new TitleListItem(mView.getString(R.string.actionpicker_stage_deviceaction_light_headline)),
                mSwitchOnItem,
                mSwitchOffItem);
    }

    abstract DeviceAction createAction(D enetDimmer, int dim);

    @Override
    public void onSave() {
        if (mSelectedState == null) {
            throw new IllegalStateException("An action (on/off) has to be selected before calling onSave()");
        }
        // Off is saved as dim level 0, while on saves the seek bar's current progress.
        int dim = mSelectedItem == mSwitchOnItem ? mSwitchOnItem.getProgress() : 0;
        DeviceAction action = createAction(mEnetDimmer, dim);
        mActionHolder.setDeviceAction(action);
        mView.finishWithResult(Activity.RESULT_OK);
    }

    @Override
    public void onSelectItem(ListItem listItem) {
        super.onSelectItem(listItem);
        // Any row other than the seek bar counts as "off" here. The done button becomes visible
        // from the first selection onward.
        mSelectedState = listItem == mSwitchOnItem;
        mView.showDoneButton(/*isVisible*/true);
    }
}
