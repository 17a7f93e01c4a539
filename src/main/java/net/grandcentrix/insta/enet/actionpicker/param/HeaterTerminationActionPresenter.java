/*
 * Presents the heater step that follows the mode choice, with rows that depend on the HeaterMode
 * stored in the ActionHolder. AUTOMATIC lists only an automatic entry, MANUAL lists a target
 * temperature plus termination options, and OFF lists only the termination options (timer
 * duration, manual, automatic). It serves either one heater or, with no heater and a location uid,
 * a group at that location. On start it prefills values from an action being edited, or else
 * selects the default termination from the third-party system settings. On save it writes the
 * matching automatic, manual or off action for a device or group into the holder and finishes with
 * RESULT_OK.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import android.app.Activity;
import android.support.annotation.Nullable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.param.item.DurationInputListItem;
import net.grandcentrix.insta.enet.actionpicker.param.item.OptionListItem;
import net.grandcentrix.insta.enet.actionpicker.param.item.TemperatureInputListItem;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.util.HeaterAutomationFormatter;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceActionType;
import net.grandcentrix.libenet.DeviceGroupAction;
import net.grandcentrix.libenet.DeviceGroupActionType;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationMode;
import net.grandcentrix.libenet.TemperatureRange;
import net.grandcentrix.libenet.ThirdPartySystemManager;
import net.grandcentrix.libenet.TpsTadoSettings;

public class HeaterTerminationActionPresenter extends DeviceActionPresenter<DeviceActionView> {

    /**
     * Null when the group constructor is used; isGroupAction relies on this together with
     * mLocationUid.
     */
    private final EnetHeater mEnetHeater;
    private final String mLocationUid;
    /**
     * The same holder is also passed to the superclass; onStart and onSave read the mode and old
     * actions from it and write the new action to it.
     */
    private final ActionHolder mActionHolder;
    /**
     * Range and step size for the temperature input; for a single heater both are read from the
     * heater itself.
     */
    private final TemperatureRange mTemperatureRange;
    private final float mStepSize;

    private ListItem mHeaterAutomaticItem;
    private TemperatureInputListItem mTemperatureInputListItem;
    private DurationInputListItem mDurationInputItem;
    private OptionListItem mManualItem;
    private OptionListItem mAutomaticItem;
    /**
     * Supplies the default termination mode and duration when no existing action is being edited.
     */
    private ThirdPartySystemManager mThirdPartySystemManager;

    HeaterTerminationActionPresenter(DataManager dataManager, EnetHeater enetHeater,
            ActionHolder actionHolder, ActionFactory actionFactory,
            ThirdPartySystemManager thirdPartySystemManager) {
        // Single-heater entry point: the range and step size come from the heater, and no location
        // uid is kept.
        this(dataManager, enetHeater, null, enetHeater.getTemperatureRange(),
                enetHeater.getTemperatureStepSize(), actionHolder, actionFactory,
                thirdPartySystemManager);
    }

    HeaterTerminationActionPresenter(DataManager dataManager, String locationUid,
            TemperatureRange temperatureRange, float stepSize, ActionHolder actionHolder,
            ActionFactory actionFactory, ThirdPartySystemManager thirdPartySystemManager) {
        // Group entry point: there is no heater, so isGroupAction is true as long as locationUid
        // is not null.
        this(dataManager, null, locationUid, temperatureRange, stepSize, actionHolder,
                actionFactory, thirdPartySystemManager);
    }

    private HeaterTerminationActionPresenter(DataManager dataManager,
            EnetHeater enetHeater, String locationUid,
            TemperatureRange temperatureRange, float stepSize,
            ActionHolder actionHolder, ActionFactory actionFactory,
            ThirdPartySystemManager thirdPartySystemManager) {
        super(dataManager, actionHolder, actionFactory);
        mEnetHeater = enetHeater;
        mLocationUid = locationUid;
        mActionHolder = actionHolder;
        mTemperatureRange = temperatureRange;
        mStepSize = stepSize;
        mThirdPartySystemManager = thirdPartySystemManager;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The title names the mode chosen in the previous step, so that mode must already be in
        // the holder; getItems below also switches on it.
        mView.setStageTitle(HeaterAutomationFormatter.getMode(mView, mActionHolder.getHeaterMode()));
        mView.setStageDescription(mView.getString(
                R.string.actionpicker_stage_deviceaction_heater_termination_description));

        // An old group action takes precedence over an old device action. When neither exists, all
        // values stay null and defaults are loaded instead.
        DeviceGroupAction flatGroupAction = mActionHolder.getOldDeviceGroupAction();
        DeviceAction flatAction = mActionHolder.getOldDeviceAction();
        Integer primaryValue = null;
        Float temperature = null;
        boolean heaterAutomatic = false;
        Integer duration = null;
        if (flatGroupAction != null) {
            primaryValue = flatGroupAction.getPrimaryValue();
            // Temperature is stored in tenths of a degree, so a secondary value of 215 becomes
            // 21.5.
            temperature = flatGroupAction.getSecondaryValue() / 10f;
            duration = flatGroupAction.getTertiaryValue();
            heaterAutomatic = flatGroupAction.getType()
                    == DeviceGroupActionType.HEATER_AUTOMATIC_MODE_ACTION;
        } else if (flatAction != null) {
            primaryValue = flatAction.getPrimaryValue();
            temperature = flatAction.getSecondaryValue() / 10f;
            duration = flatAction.getTertiaryValue();
            heaterAutomatic = flatAction.getType() == DeviceActionType.HEATER_AUTOMATIC_MODE_ACTION;
        }

        mHeaterAutomaticItem = new ListItem(
                mView.getString(R.string.automation_device_action_heater_mode_automatic));

        // Prefills the temperature only from an edited non-automatic action; otherwise the
        // constructor without a value picks the start.
        if (temperature != null && !heaterAutomatic) {
            mTemperatureInputListItem = new TemperatureInputListItem(
                    mView.getString(R.string.dialog_heater_temperature),
                    mTemperatureRange, mStepSize,
                    temperature);
        } else {
            mTemperatureInputListItem = new TemperatureInputListItem(
                    mView.getString(R.string.dialog_heater_temperature),
                    mTemperatureRange, mStepSize);
        }
        mDurationInputItem = new DurationInputListItem(
                mView.getString(R.string.dialog_heater_option_timer_text));
        // An old action's tertiary value prefills the duration even when its termination was not a
        // timer.
        if (duration != null) {
            mDurationInputItem.setDuration(duration);
        }
        mManualItem = new OptionListItem(mView.getString(R.string.dialog_heater_option_manual));
        mAutomaticItem = new OptionListItem(
                mView.getString(R.string.dialog_heater_option_automatic));

        // All items are created above before setData and any onSelected call, because getItems and
        // the selection read these fields.
        mView.setData(getItems(mActionHolder.getHeaterMode()));

        // When editing, the primary value selects the termination item. An unknown value selects
        // nothing, but the done button is still shown.
        if (primaryValue != null) {
            // 0 = manual termination, 1 = automatic termination, 2 = timer
            switch (primaryValue) {
                case 0:
                    onSelected(mManualItem);
                    break;
                case 1:
                    onSelected(mAutomaticItem);
                    break;
                case 2:
                    onSelected(mDurationInputItem);
                    break;
                default:
                    break;
            }

            mView.showDoneButton(true);
        } else {
            // load defaults
            addViewSubscription(Observable.fromCallable(mThirdPartySystemManager::getTadoSettings)
                    .subscribe(tpsTadoSettings -> {
                        TpsTadoSettings tadoSettings = mThirdPartySystemManager.getTadoSettings();
                        OverlayTerminationMode terminationMode =
                                tadoSettings.getDefaultOverlayTerminationMode();

                        // A mode outside these three cases selects nothing, but the done button is
                        // still shown.
                        switch (terminationMode) {
                            case MANUAL:
                                onSelected(mManualItem);
                                break;
                            case AUTOMATIC:
                                onSelected(mAutomaticItem);
                                break;
                            case TIMER:
                                onSelected(mDurationInputItem);
                                // Only the timer default also applies a duration, from the
                                // settings' default overlay duration.
                                Integer defaultDuration = tadoSettings.getDefaultOverlayDuration();
                                mDurationInputItem.setDuration(defaultDuration);
                                break;
                        }
                        mView.showDoneButton(true);
                    }, Throwable::printStackTrace));
        }
    }

    /**
     * Builds the rows for the given mode. AUTOMATIC returns early with only a headline and the
     * automatic entry, and any mode not listed yields an empty list.
     */
    private List<ListItem> getItems(final HeaterMode mode) {
        final List<ListItem> listItems = new ArrayList<>();
        switch (mode) {
            case AUTOMATIC:
                return Arrays.asList(
                        new TitleListItem(mView.getString(
                                R.string.actionpicker_stage_deviceaction_heater_automatic_headline)),
                        mHeaterAutomaticItem);
            case MANUAL:
                listItems.addAll(Arrays.asList(
                        new TitleListItem(mView.getString(
                                R.string.actionpicker_stage_deviceaction_heater_temperature_headline)),
                        mTemperatureInputListItem));
            // MANUAL has no break and falls through into OFF. Manual mode therefore shows the
            // temperature rows followed by the termination rows, while OFF shows only the
            // termination rows.
            case OFF:
                listItems.addAll(Arrays.asList(
                        new TitleListItem(mView.getString(
                                R.string.actionpicker_stage_deviceaction_heater_termination_headline)),
                        mDurationInputItem,
                        mManualItem,
                        mAutomaticItem));
                break;
        }

        return listItems;
    }

    @Override
    public final void onSave() {
        HeaterMode mode = mActionHolder.getHeaterMode();

        // The mode must have been set by the earlier heater-mode step.
        if(mode == null) {
            throw new IllegalStateException("HeaterMode cant be null.");
        }

        // Automatic mode uses neither temperature nor termination, so it is saved without
        // validation.
        if (mode == HeaterMode.AUTOMATIC) {
            setAutomaticAction();
            mView.finishWithResult(Activity.RESULT_OK);
        } else if (mode == HeaterMode.MANUAL) {
            // If a checked timer has an invalid duration, nothing is saved and the picker does not
            // finish.
            if (isDurationValid()) {
                float temperature = getTemperature();
                OverlayTerminationMode terminationMode = getOverlayTerminationMode();
                setManualAction(temperature, terminationMode,
                        terminationMode == OverlayTerminationMode.TIMER ? mDurationInputItem.getDuration() : null);
                mView.finishWithResult(Activity.RESULT_OK);
            }
        } else if (mode == HeaterMode.OFF) {
            if (isDurationValid()) {
                OverlayTerminationMode terminationMode = getOverlayTerminationMode();
                setOffAction(terminationMode,
                        terminationMode == OverlayTerminationMode.TIMER ? mDurationInputItem.getDuration() : null);
                mView.finishWithResult(Activity.RESULT_OK);
            }
        }
    }

    /**
     * Group actions target the location uid and single actions the heater's wrapped device; the
     * manual and off setters below use the same split.
     */
    private void setAutomaticAction() {
        if (isGroupAction()) {
            mActionHolder.setDeviceGroupAction(
                    mActionFactory.createHeaterAutomaticModeAction(mLocationUid));
        } else {
            mActionHolder.setDeviceAction(
                    mActionFactory.createHeaterAutomaticModeAction(
                            mEnetHeater.getWrappedLegacyDevice()));
        }
    }

    private void setManualAction(float temperature, OverlayTerminationMode terminationMode,
            Integer duration) {
        if (isGroupAction()) {
            mActionHolder.setDeviceGroupAction(
                    mActionFactory.createHeaterManualModeAction(mLocationUid, temperature,
                            terminationMode,
                            duration));
        } else {
            mActionHolder.setDeviceAction(
                    mActionFactory.createHeaterManualModeAction(mEnetHeater.getWrappedLegacyDevice(),
                            temperature,
                            terminationMode, duration));
        }
    }

    private void setOffAction(OverlayTerminationMode terminationMode, Integer duration) {
        if (isGroupAction()) {
            mActionHolder.setDeviceGroupAction(
                    mActionFactory.createHeaterOffAction(mLocationUid, terminationMode, duration));
        } else {
            mActionHolder.setDeviceAction(
                    mActionFactory.createHeaterOffAction(mEnetHeater.getWrappedLegacyDevice(),
                            terminationMode, duration));
        }
    }

    private boolean isGroupAction() {
        // True only for the group constructor with a non-null location uid; a single heater always
        // yields false.
        return mEnetHeater == null && mLocationUid != null;
    }

    @Override
    final void onSelected(final CheckableListItem selectedItem) {
        super.onSelected(selectedItem);
        // Selecting any termination option enables the done button.
        mView.showDoneButton(true);
    }


    /**
     * Checks the timer item first, then manual, then automatic, and returns null when none is
     * checked.
     */
    @Nullable
    OverlayTerminationMode getOverlayTerminationMode() {
        if (mDurationInputItem.isChecked()) {
            return OverlayTerminationMode.TIMER;
        } else if (mManualItem.isChecked()) {
            return OverlayTerminationMode.MANUAL;
        } else if (mAutomaticItem.isChecked()) {
            return OverlayTerminationMode.AUTOMATIC;
        }
        return null;
    }

    /**
     * Only a checked timer item needs a valid duration; any other choice counts as valid.
     */
    boolean isDurationValid() {
        if (mDurationInputItem.isChecked()) {
            return mDurationInputItem.isValid();
        }

        return true;
    }

    /**
     * Returned boxed; onSave unboxes it into a float for the manual action.
     */
    Float getTemperature() {
        return mTemperatureInputListItem.getTemperature();
    }

    TemperatureRange getTemperatureRange() {
        return mTemperatureRange;
    }
}
