/*
 * Presents the action choices for one blinds device. It shows a titled section with open,
 * shut-down and a 0–100 custom position, and adds a slats section with its own 0–100 bar only when
 * the device's subtype is BLINDS. onStart builds the list and, when an existing action is being
 * edited, seeds the bars and preselects the matching row. Any selection reveals the done button.
 * onSave turns the selected row into a position or slats action, stores it in the action holder
 * and closes the view with RESULT_OK.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.param.item.OptionListItem;
import net.grandcentrix.insta.enet.actionpicker.param.item.SeekBarListItem;
import net.grandcentrix.insta.enet.model.BlindsSubtypeLocalization;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.libenet.BlindsState;
import net.grandcentrix.libenet.BlindsSubtype;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceActionType;

class MarkeeAndShutterActionPresenter extends DeviceActionPresenter<DeviceActionView> {

    /**
     * Device whose name, subtype and wrapped legacy device feed both the list and the action
     * created on save.
     */
    private final AbstractEnetBlinds mAbstractEnetBlinds;

    /**
     * Resolved once from the device in the constructor; supplies the section title and the
     * per-state action names.
     */
    private BlindsSubtypeLocalization mSubtypeLocalization;

    /**
     * The item fields are rebuilt on each onStart, and onSave tells them apart by identity, so
     * they must be the same instances that were put into the list.
     */
    private OptionListItem mMoveUpItem;

    private OptionListItem mMoveDownItem;

    private SeekBarListItem mCustomItem;

    /**
     * Assigned only for the BLINDS subtype; other subtypes never create a slats item.
     */
    private SeekBarListItem mSlatsItem;

    MarkeeAndShutterActionPresenter(final DataManager dataManager,
                                    final AbstractEnetBlinds device, final ActionHolder holder,
                                    final ActionFactory actionFactory) {
        super(dataManager, holder, actionFactory);

        mAbstractEnetBlinds = device;

        mSubtypeLocalization = BlindsSubtypeLocalization.valueOf(mAbstractEnetBlinds);
    }

    @Override
    public void onStart() {
        super.onStart();

        mView.setStageTitle(mAbstractEnetBlinds.getName());

        final int sectionTitle = mSubtypeLocalization.actionPickerSectionTitle();
        final int openAction = mSubtypeLocalization.actionPickerActionName(BlindsState.OPEN);
        final int downAction = mSubtypeLocalization.actionPickerActionName(BlindsState.SHUTDOWN);
        final int intermediatePositionAction = mSubtypeLocalization
                .actionPickerActionName(BlindsState.IN_BETWEEN);

        // An edited action overrides only one default: a BLINDS_ACTION value seeds the position
        // bar, and any other type seeds the slats bar.
        int blindsProgress = getDefaultBlindsValue();
        int slatsProgress = getDefaultSlatsValue();
        if (mDeviceActionToEdit != null) {
            final int value = mDeviceActionToEdit.getPrimaryValue();
            if (mDeviceActionToEdit.getType() == DeviceActionType.BLINDS_ACTION) {
                blindsProgress = value;
            } else {
                slatsProgress = value;
            }
        }

        mMoveUpItem = new OptionListItem(mView.getString(openAction));
        mMoveDownItem = new OptionListItem(mView.getString(downAction));
        // The position bar spans 0 to 100, and the localized IN_BETWEEN action name is passed as
        // its format resource.
        mCustomItem = new SeekBarListItem(
                mView.getString(R.string.actionpicker_stage_deviceaction_blinds_custom),
                intermediatePositionAction, blindsProgress, 0, 100);

        List<ListItem> data = new ArrayList<>();
        data.add(new TitleListItem(mView.getString(sectionTitle)));
        data.add(mMoveUpItem);
        data.add(mMoveDownItem);
        data.add(mCustomItem);

        // Only the BLINDS subtype gets a slats headline and bar; for other subtypes the list ends
        // after the custom position row.
        if (mAbstractEnetBlinds.getWrappedLegacyDevice().getSubtype() == BlindsSubtype.BLINDS) {
            mSlatsItem = new SeekBarListItem(
                    mView.getString(R.string.actionpicker_stage_deviceaction_slats_custom),
                    R.string.actionpicker_stage_deviceaction_slats_custom_format, slatsProgress, 0,
                    100);
            data.add(new TitleListItem(
                    mView.getString(R.string.actionpicker_stage_deviceaction_slats_headline)));
            data.add(mSlatsItem);
        }

        mView.setData(data);

        // Preselection runs after setData, so the rows it marks are the ones the view now holds.
        if (mDeviceActionToEdit != null) {
            final int value = mDeviceActionToEdit.getPrimaryValue();
            switch (mDeviceActionToEdit.getType()) {
                // Position values map back to rows: 0 selects the open row, 100 the shut-down row,
                // and anything else selects the custom row. For example, 40 selects the custom
                // row, whose bar was already seeded with 40 above.
                case BLINDS_ACTION:
                    if (value == 0) {
                        onSelected(mMoveUpItem);
                    } else if (value == 100) {
                        onSelected(mMoveDownItem);
                    } else {
                        onSelected(mCustomItem);
                    }
                    break;
                // Action types other than these two leave nothing preselected, so the done button
                // stays as it was.
                case SLATS_ACTION:
                    onSelected(mSlatsItem);
                    break;
            }
        }
    }

    @Override
    public void onSave() {
        // Precondition: a row must have been selected, either by the user or by preselection in
        // onStart.
        if (mSelectedItem == null) {
            throw new IllegalStateException("An action has to be selected before calling onSave()");
        }

        DeviceAction deviceAction;

        // Slats become a slats action with the bar's progress; every other row becomes a position
        // action.
        if (mSelectedItem == mSlatsItem) {
            deviceAction = mActionFactory.createBlindsSlatsAction(mAbstractEnetBlinds
                            .getWrappedLegacyDevice(),
                    mSlatsItem.getProgress());
        } else {
            int value;

            // 0 and 100 mirror the mapping in onStart, so saving open or shut-down and editing
            // again reselects the same row.
            if (mSelectedItem == mMoveUpItem) {
                value = 0;
            } else if (mSelectedItem == mMoveDownItem) {
                value = 100;
            } else if (mSelectedItem == mCustomItem) {
                value = mCustomItem.getProgress();
            } else {
                // Reached only if the selection is none of the position rows, for example a row
                // not created by this onStart.
                throw new IllegalStateException(
                        String.format(Locale.ROOT, "Unknown option selected: %s", mSelectedItem));
            }

            deviceAction = mActionFactory
                    .createBlindsPositionAction(mAbstractEnetBlinds.getWrappedLegacyDevice(),
                            value);
        }

        // The action is stored in the holder before the view is finished with RESULT_OK.
        mActionHolder.setDeviceAction(deviceAction);

        mView.finishWithResult(Activity.RESULT_OK);
    }

    /**
     * Every selection, including the preselection in onStart, shows the done button, so an edited
     * action can be saved without touching the list again.
     */
    @Override
    void onSelected(final CheckableListItem item) {
        super.onSelected(item);

        mView.showDoneButton(true);
    }
}
