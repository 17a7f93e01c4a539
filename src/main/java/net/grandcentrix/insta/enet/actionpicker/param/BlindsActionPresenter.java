/*
 * Lets the user pick one of three actions for a single blinds device: move up, move down, or a
 * custom position set by two seek-bar values, one for the blinds and one for the slats. Labels for
 * the section and for the three options come from a subtype localization derived from the device
 * in the constructor. When an action is edited, its stored primary and secondary values seed the
 * custom sliders, and the primary value alone decides which option is preselected. onSave maps the
 * checked item, identified by reference, to an up, down or multi-value action from the action
 * factory, stores it in the action holder and finishes with RESULT_OK.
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
import net.grandcentrix.insta.enet.actionpicker.param.item.MultiParameterSeekBarListItem;
import net.grandcentrix.insta.enet.actionpicker.param.item.OptionListItem;
import net.grandcentrix.insta.enet.model.BlindsSubtypeLocalization;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.libenet.BlindsState;
import net.grandcentrix.libenet.DeviceAction;

class BlindsActionPresenter extends DeviceActionPresenter<DeviceActionView> {

    private final AbstractEnetBlinds mAbstractEnetBlinds;

    /**
     * Resolved once from the device in the constructor and reused by onStart for every label
     * resource id.
     */
    private BlindsSubtypeLocalization mSubtypeLocalization;

    private MultiParameterSeekBarListItem mCustomPositionItem;

    private OptionListItem mMoveUpItem;

    private OptionListItem mMoveDownItem;

    BlindsActionPresenter(final DataManager dataManager, final AbstractEnetBlinds enetBlinds,
            final ActionHolder actionHolder, final ActionFactory actionFactory) {

        super(dataManager, actionHolder, actionFactory);
        mAbstractEnetBlinds = enetBlinds;
        mSubtypeLocalization = BlindsSubtypeLocalization.valueOf(mAbstractEnetBlinds);
    }

    @Override
    public void onStart() {
        super.onStart();

        mView.setStageTitle(mAbstractEnetBlinds.getName());
        mView.setHint(R.string.actionpicker_stage_deviceaction_blinds_hint);
        mView.showHint(true);

        final int actionPickerSectionTitle = mSubtypeLocalization.actionPickerSectionTitle();
        final int moveUpTitle = mSubtypeLocalization.actionPickerActionName(BlindsState.OPEN);
        final int moveDownTitle = mSubtypeLocalization.actionPickerActionName(BlindsState.SHUTDOWN);
        final int customTitle = mSubtypeLocalization.actionPickerActionName(BlindsState.IN_BETWEEN);
        // For a new action both sliders start from the base presenter's defaults, which are 50
        // each.
        final int defaultBlindsValue = getDefaultBlindsValue();
        final int defaultSlatsValue = getDefaultSlatsValue();

        int blindsValue = defaultBlindsValue;
        int slatValue = defaultSlatsValue;

        // Editing overrides both defaults even when another option ends up preselected. For
        // example, a stored 0 and 30 preselects move up, yet the custom sliders still show blinds
        // 0 and slats 30.
        if (mDeviceActionToEdit != null) {
            blindsValue = mDeviceActionToEdit.getPrimaryValue();
            slatValue = mDeviceActionToEdit.getSecondaryValue();
        }

        mMoveUpItem = new OptionListItem(mView.getString(moveUpTitle));
        mMoveDownItem = new OptionListItem(mView.getString(moveDownTitle));
        // Each starting value is followed by its bounds, so both sliders span 0 to 100. The blinds
        // label uses the subtype's IN_BETWEEN name, while the slats use fixed title and format
        // resources.
        mCustomPositionItem = new MultiParameterSeekBarListItem(
                mView.getString(R.string.actionpicker_stage_deviceaction_blinds_generic_custom),
                R.string.actionpicker_stage_deviceaction_blinds_custom,
                customTitle, blindsValue,  0, 100,
                R.string.actionpicker_stage_deviceaction_slats_custom,
                R.string.actionpicker_stage_deviceaction_slats_custom_format, slatValue,  0, 100);

        final List<ListItem> listItems = new ArrayList<>();
        listItems.add(new TitleListItem(mView.getString(actionPickerSectionTitle)));
        listItems.add(mMoveUpItem);
        listItems.add(mMoveDownItem);
        listItems.add(mCustomPositionItem);

        mView.setData(listItems);

        // Preselection keys on the primary value only: 0 picks the move up item, 100 picks the
        // move down item, and any other value, for example 40, picks the custom item.
        if (mDeviceActionToEdit != null) {
            int primaryValue = mDeviceActionToEdit.getPrimaryValue();
            if (primaryValue == 0) {
                onSelected(mMoveUpItem);
            } else if (primaryValue == 100) {
                onSelected(mMoveDownItem);
            } else {
                onSelected(mCustomPositionItem);
            }
        }
    }

    @Override
    public void onSave() {
        // Relies on the base class's checked item instead of a Boolean, because there are three
        // possible outcomes.
        if (mSelectedItem == null) {
            throw new IllegalStateException("An action has to be selected before calling onSave()");
        }

        final DeviceAction deviceAction;

        if (mSelectedItem == mMoveUpItem) {
            deviceAction =
                    mActionFactory.createSceneBlindsUpAction(mAbstractEnetBlinds.getWrappedLegacyDevice());
        } else if (mSelectedItem == mMoveDownItem) {
            deviceAction =
                    mActionFactory.createSceneBlindsDownAction(mAbstractEnetBlinds.getWrappedLegacyDevice());
        } else if (mSelectedItem == mCustomPositionItem) {

            // Both values are read from the item when saving, not when it was selected.
            int primaryValue = mCustomPositionItem.getProgress();
            int secondaryValue = mCustomPositionItem.getSecondaryProgress();
            deviceAction = mActionFactory.createBlindsMultiAction(mAbstractEnetBlinds.getWrappedLegacyDevice(), primaryValue, secondaryValue);
        } else {
            // Reached only if the checked item is a checkable item other than the three built in
            // onStart.
            throw new IllegalStateException(String.format(Locale.ROOT, "Unknown option selected: %s", mSelectedItem));
        }

        mActionHolder.setDeviceAction(deviceAction);

        mView.finishWithResult(Activity.RESULT_OK);
    }

    @Override
    void onSelected(final CheckableListItem item) {
        super.onSelected(item);

        // Every option, including the custom one, enables the done button; no slider values are
        // checked here.
        mView.showDoneButton(true);
    }
}
