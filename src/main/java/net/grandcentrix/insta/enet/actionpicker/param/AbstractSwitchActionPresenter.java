/*
 * Presents a switch-on or switch-off choice for a single device of type D and saves it as a switch
 * device action. The stage title is the device name and the section title comes from the subclass;
 * getWrappedDevice lets each subclass supply the Switch that the action factory needs. When an
 * existing device action is edited, its primary value picks the preselected option. Selecting sets
 * a Boolean state and shows the done button, and onSave requires that state before it stores the
 * action and finishes with RESULT_OK.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import android.app.Activity;
import android.support.annotation.StringRes;

import java.util.Arrays;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.param.item.OptionListItem;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.Switch;

abstract class AbstractSwitchActionPresenter<D extends EnetDevice> extends DeviceActionPresenter<DeviceActionView> {

    private final D mEnetDevice;

    /**
     * Null means no option has been chosen yet; onSave throws in that case.
     */
    private Boolean mSelectedState;

    private OptionListItem mSwitchOnItem;

    AbstractSwitchActionPresenter(final DataManager dataManager, final D enetDevice, final ActionHolder actionHolder,
            final ActionFactory actionFactory) {
        super(dataManager, actionHolder, actionFactory);
        mEnetDevice = enetDevice;
    }

    @StringRes
    protected abstract int getTitleResId();

    protected abstract Switch getWrappedDevice(final D device);

    @Override
    public final void onStart() {
        super.onStart();

        mView.setStageTitle(mEnetDevice.getName());

        mSwitchOnItem = new OptionListItem(mView.getString(R.string.generic_action_switch_on));
        final OptionListItem switchOffItem = new OptionListItem(mView.getString(R.string.generic_action_switch_off));

        mView.setData(Arrays.<ListItem>asList(
                new TitleListItem(mView.getString(getTitleResId())),
                mSwitchOnItem,
                switchOffItem
        ));

        if (mDeviceActionToEdit != null) {
            // Only exactly 0 maps to off; for example, a stored primary value of 1 or of 100 both
            // preselect the on item.
            if (mDeviceActionToEdit.getPrimaryValue() == 0) {
                onSelected(switchOffItem);
            } else {
                onSelected(mSwitchOnItem);
            }
        }
    }

    @Override
    public final void onSave() {
        if (mSelectedState == null) {
            throw new IllegalStateException("An action (on/off) has to be selected before calling onSave()");
        }

        final DeviceAction deviceAction;

        // The conversion from D to a Switch is left to the subclass, because only the concrete
        // presenter knows its device type.
        final Switch wrappedDevice = getWrappedDevice(mEnetDevice);

        deviceAction = mActionFactory.createSwitchAction(wrappedDevice, mSelectedState);

        mActionHolder.setDeviceAction(deviceAction);

        mView.finishWithResult(Activity.RESULT_OK);
    }

    @Override
    final void onSelected(final CheckableListItem item) {
        super.onSelected(item);

        // Compared by reference to the stored on item, so any other checkable item means off.
        mSelectedState = item == mSwitchOnItem;
        mView.showDoneButton(true);
    }
}
