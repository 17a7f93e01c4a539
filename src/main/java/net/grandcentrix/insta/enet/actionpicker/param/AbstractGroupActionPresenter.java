/*
 * Drives an on/off picker for an action that targets every device of one group type at one
 * location, rather than a single device. Subclasses supply only the four string resources. onStart
 * builds a title row plus an "on" and an "off" option, and when an existing group action is being
 * edited it preselects the option that matches that action's stored device state. Each selection
 * records a Boolean state. onSave turns that state, the group type and the location uid into a
 * group action, stores it in the action holder and closes the view with RESULT_OK.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import android.app.Activity;
import android.support.annotation.StringRes;

import java.util.Arrays;

import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.param.item.OptionListItem;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.libenet.GroupAction;
import net.grandcentrix.libenet.GroupDeviceType;

abstract class AbstractGroupActionPresenter extends DeviceActionPresenter<DeviceActionView> {

    private final GroupDeviceType mGroupDeviceType;

    private final String mLocationUid;

    /**
     * Null until an option is selected, and onSave rejects the null case, so null here also means
     * "nothing chosen yet".
     */
    private Boolean mSelectedState;

    /**
     * Kept as a field so onSelected can tell on from off by reference; the off item needs no field
     * because any other item counts as off.
     */
    private OptionListItem mSwitchOnItem;

    AbstractGroupActionPresenter(final DataManager dataManager, final GroupDeviceType groupDeviceType,
            final String locationUid, final ActionHolder actionHolder, final ActionFactory actionFactory) {
        super(dataManager, actionHolder, actionFactory);
        mGroupDeviceType = groupDeviceType;
        mLocationUid = locationUid;
    }

    @StringRes
    protected abstract int getOffTitleResId();

    @StringRes
    protected abstract int getOnTitleResId();

    @StringRes
    protected abstract int getSectionTitleResId();

    @StringRes
    protected abstract int getStageTitleResId();

    @Override
    public final void onStart() {
        super.onStart();

        mView.setStageTitle(mView.getString(getStageTitleResId()));

        mSwitchOnItem = new OptionListItem(mView.getString(getOnTitleResId()));
        final OptionListItem switchOffItem = new OptionListItem(mView.getString(getOffTitleResId()));

        mView.setData(Arrays.<ListItem>asList(
                new TitleListItem(mView.getString(getSectionTitleResId())),
                mSwitchOnItem,
                switchOffItem
        ));

        // Preselection happens only when editing; for a new action both options stay unchecked and
        // the done button stays hidden, as the base onStart left it.
        if (mGroupActionToEdit != null) {
            if (mGroupActionToEdit.getDeviceState()) {
                onSelected(mSwitchOnItem);
            } else {
                onSelected(switchOffItem);
            }
        }
    }

    @Override
    public final void onSave() {
        if (mSelectedState == null) {
            throw new IllegalStateException("An action (on/off) has to be selected before calling onSave()");
        }

        final GroupAction groupAction;

        groupAction = mActionFactory.createGroupAction(mGroupDeviceType, mLocationUid, mSelectedState);

        mActionHolder.setGroupAction(groupAction);

        mView.finishWithResult(Activity.RESULT_OK);
    }

    @Override
    final void onSelected(final CheckableListItem item) {
        super.onSelected(item);

        // Reference comparison: true only for the exact on item built in onStart, so selecting the
        // off item stores false.
        mSelectedState = item == mSwitchOnItem;
        mView.showDoneButton(true);
    }
}
