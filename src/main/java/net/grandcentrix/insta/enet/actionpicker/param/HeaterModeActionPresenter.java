/*
 * Presents the first heater step of the action picker as a list of manual, off and automatic mode
 * entries. The list is titled with the heater's name or, without a heater, a generic heater title.
 * Clicking an entry maps it to a HeaterMode, stores that in the shared ActionHolder, and moves on
 * by pushing DeviceActionFragment. The mode is identified by comparing item titles, so the
 * formatted titles must differ from each other.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import android.support.annotation.Nullable;

import java.util.Arrays;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.libenet.HeaterMode;

public class HeaterModeActionPresenter extends DeviceActionPresenter<DeviceActionView> {

    /**
     * Null when built through the constructor without a heater; onStart then falls back to a
     * generic stage title.
     */
    @Nullable
    private final EnetHeater mEnetHeater;
    /**
     * Kept as fields so onClick can compare the clicked item's title against them. The off item
     * needs no field because it is the fallback case.
     */
    private ListItem mAutomaticItem;
    private ListItem mManualItem;

    HeaterModeActionPresenter(DataManager dataManager, @Nullable EnetHeater enetHeater,
            ActionHolder actionHolder, ActionFactory actionFactory) {
        super(dataManager, actionHolder, actionFactory);
        mEnetHeater = enetHeater;
    }

    HeaterModeActionPresenter(DataManager dataManager, ActionHolder actionHolder,
            ActionFactory actionFactory) {
        super(dataManager, actionHolder, actionFactory);
        mEnetHeater = null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        mView.setStageTitle(mEnetHeater != null ? mEnetHeater.getName() : mView.getString(
                R.string.actionpicker_stage_deviceaction_heater_title));
        mView.setStageDescription(mView.getString(
                R.string.actionpicker_stage_deviceaction_heater_description));

        String automatic = mView.getString(R.string.heater_mode_automatic);
        String manual = mView.getString(R.string.heater_mode_manual);
        String off = mView.getString(R.string.heater_mode_off);

        mAutomaticItem = new ListItem(
                mView.getString(R.string.automation_device_action_heater_mode, automatic));
        mManualItem = new ListItem(
                mView.getString(R.string.automation_device_action_heater_mode, manual));

        ListItem offItem = new ListItem(
                mView.getString(R.string.automation_device_action_heater_mode, off));

        mView.setData(Arrays.asList(
                new TitleListItem(mView.getString(
                        R.string.actionpicker_stage_deviceaction_heater_headline)),
                mManualItem,
                offItem,
                mAutomaticItem));
    }

    @Override
    public void onNext() {
        super.onNext();
        // Moves on to DeviceActionFragment after the superclass's onNext has run.
        mView.push(DeviceActionFragment.class, false);
    }

    @Override
    void onClick(final ListItem selectedItem) {
        super.onClick(selectedItem);

        final HeaterMode mode;
        // Matches by title, not by identity. Any item that is neither the automatic nor the manual
        // entry becomes OFF.
        if (selectedItem.getTitle().equals(mAutomaticItem.getTitle())) {
            mode = HeaterMode.AUTOMATIC;
        } else if (selectedItem.getTitle().equals(mManualItem.getTitle())) {
            mode = HeaterMode.MANUAL;
        } else {
            mode = HeaterMode.OFF;
        }

        // The mode is written before onNext so the following step can read it from the holder.
        mActionHolder.setHeaterMode(mode);
        onNext();
    }

}
