/*
 * Maps each blinds subtype to a fixed set of Android string resource ids for automation action
 * titles, status names, action picker labels and accessibility labels. A device is mapped to a
 * constant through its wrapped Blinds subtype, whose enum name must equal one of these constant
 * names. The getters hand out bare resource ids. actionTitle and blindsStateName resolve ids
 * through a Context and fill in a number when the position lies between the two ends.
 */
package net.grandcentrix.insta.enet.model;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.libenet.Blinds;
import net.grandcentrix.libenet.BlindsState;
import net.grandcentrix.libenet.BlindsSubtype;

public enum BlindsSubtypeLocalization {

    /**
     * Arguments follow the constructor's order in four groups: action titles for value 0, between
     * and 100; status names for position 0, between and 100; the picker headline with its open,
     * custom and close labels; then six accessibility strings.
     */
    BLINDS(R.string.automation_device_action_blinds_up,
            R.string.automation_device_action_blinds_partially_closed,
            R.string.automation_device_action_blinds_down,

            R.string.blinds_status_opened,
            R.string.blinds_status_inbetween,
            R.string.blinds_status_closed,

            R.string.actionpicker_stage_deviceaction_blinds_headline,
            R.string.actionpicker_stage_deviceaction_blinds_open,
            R.string.actionpicker_stage_deviceaction_blinds_custom_format,
            R.string.actionpicker_stage_deviceaction_blinds_close,

            R.string.a11y_blinds_status,
            R.string.a11y_action_blinds_open_incremental,
            R.string.a11y_action_blinds_close_incremental,
            R.string.a11y_action_blinds_open,
            R.string.a11y_action_blinds_close,
            R.string.a11y_action_blinds_stop),

    SHUTTER(R.string.automation_device_action_shutter_up,
            R.string.automation_device_action_shutter_partially_closed,
            R.string.automation_device_action_shutter_down,

            R.string.shutter_status_opened,
            R.string.shutter_status_inbetween,
            R.string.shutter_status_closed,

            R.string.actionpicker_stage_deviceaction_shutter_headline,
            R.string.actionpicker_stage_deviceaction_shutter_open,
            R.string.actionpicker_stage_deviceaction_shutter_custom_format,
            R.string.actionpicker_stage_deviceaction_shutter_close,

            R.string.a11y_shutter_status,
            R.string.a11y_action_shutter_open_incremental,
            R.string.a11y_action_shutter_close_incremental,
            R.string.a11y_action_shutter_open,
            R.string.a11y_action_shutter_close,
            R.string.a11y_action_shutter_stop),

    /**
     * Here the value-0 slots carry the marquee close action and the retracted status, and the
     * value-100 slots carry the open action and the extended status.
     */
    MARQUEE(R.string.automation_device_action_marquee_close,
            R.string.automation_device_action_marquee_partially_closed,
            R.string.automation_device_action_marquee_open,

            R.string.marquee_status_retracted,
            R.string.marquee_status_inbetween,
            R.string.marquee_status_extended,

            R.string.actionpicker_stage_deviceaction_marquee_headline,
            R.string.actionpicker_stage_deviceaction_marquee_open,
            R.string.actionpicker_stage_deviceaction_marquee_custom_format,
            R.string.actionpicker_stage_deviceaction_marquee_close,

            R.string.a11y_marquee_status,
            R.string.a11y_action_marquee_open_incremental,
            R.string.a11y_action_marquee_close_incremental,
            R.string.a11y_action_marquee_open,
            R.string.a11y_action_marquee_close,
            R.string.a11y_action_marquee_stop),
    ;

    /**
     * Follows the device to its wrapped Blinds, reads its subtype and looks the constant up by
     * name. A BlindsSubtype without a same-named constant here makes Enum.valueOf throw
     * IllegalArgumentException.
     */
    public static BlindsSubtypeLocalization valueOf(final EnetDevice<Blinds> blindsDevice) {
        return valueOf(blindsDevice.getWrappedLegacyDevice().getSubtype());
    }

    /**
     * Overloads the compiler-generated valueOf(String); the inner call resolves to that String
     * version because name() returns a String.
     */
    private static BlindsSubtypeLocalization valueOf(final BlindsSubtype blindsSubtype) {
        return valueOf(blindsSubtype.name());
    }

    /**
     * Action titles for an action value of 0, any value in between, and 100; the in-between
     * resource takes the value as a format argument.
     */
    private final @StringRes int mActionTitleUp;
    private final @StringRes int mActionTitleInBetween;
    private final @StringRes int mActionTitleDown;
    /**
     * Status names for position 0, between and 100; blindsStateName picks one by BlindsState and
     * formats the percent into the middle one.
     */
    private final @StringRes int mStatusValue_0;
    private final @StringRes int mStatusValueInBetween;
    private final @StringRes int mStatusValue_100;
    /**
     * Action picker headline, plus the labels actionPickerActionName picks for OPEN, other states
     * and SHUTDOWN.
     */
    private final @StringRes int mActionPickerTitle;
    private final @StringRes int mActionPickerValue_0;
    private final @StringRes int mActionPickerValueInbetween;
    private final @StringRes int mActionPickerValue_100;
    private final @StringRes int mA11yPosition;
    private final @StringRes int mA11yActionOpenIncremental;
    private final @StringRes int mA11yActionCloseIncremental;
    private final @StringRes int mA11yActionOpen;
    private final @StringRes int mA11yActionClose;
    private final @StringRes int mA11yActionStop;

    /**
     * Parameters pair with fields by position only, so swapping two ids within a group still
     * compiles, because all of them are plain ints.
     */
    BlindsSubtypeLocalization(
            final int actionTitle_0,
            final int actionTitleInBetween,
            final @StringRes int actionTitle_100,

            final int statusValue_0,
            final int statusValueInBetween,
            final int statusValue_100,

            final @StringRes int actionPickerTitle,
            final @StringRes int actionPickerValue_0,
            final @StringRes int actionPickerValueInbetween,
            final @StringRes int actionPickerValue_100,

            final @StringRes int a11yPosition,
            final @StringRes int a11yActionOpenIncremental,
            final @StringRes int a11yActionCloseIncremental,
            final @StringRes int a11yActionOpen,
            final @StringRes int a11yActionClose,
            final @StringRes int a11yActionStop) {
        mActionTitleUp = actionTitle_0;
        mActionTitleInBetween = actionTitleInBetween;
        mActionTitleDown = actionTitle_100;

        mStatusValue_0 = statusValue_0;
        mStatusValueInBetween = statusValueInBetween;
        mStatusValue_100 = statusValue_100;

        mActionPickerTitle = actionPickerTitle;
        mActionPickerValue_0 = actionPickerValue_0;
        mActionPickerValueInbetween = actionPickerValueInbetween;
        mActionPickerValue_100 = actionPickerValue_100;

        mA11yPosition = a11yPosition;
        mA11yActionOpenIncremental = a11yActionOpenIncremental;
        mA11yActionCloseIncremental = a11yActionCloseIncremental;
        mA11yActionOpen = a11yActionOpen;
        mA11yActionClose = a11yActionClose;
        mA11yActionStop = a11yActionStop;
    }

    /**
     * Returns an id, not text; in this enum only actionTitle and blindsStateName take a Context
     * and resolve ids.
     */
    public @StringRes int a11yActionClose() {
        return mA11yActionClose;
    }

    public @StringRes int a11yActionCloseIncremental() {
        return mA11yActionCloseIncremental;
    }

    public @StringRes int a11yActionOpen() {
        return mA11yActionOpen;
    }

    public @StringRes int a11yActionOpenIncremental() {
        return mA11yActionOpenIncremental;
    }

    public @StringRes int a11yActionStop() {
        return mA11yActionStop;
    }

    public @StringRes int a11yPosition() {
        return mA11yPosition;
    }

    /**
     * OPEN maps to the position-0 label and SHUTDOWN to the position-100 label; every other
     * BlindsState falls through to the custom-format label. A null state throws
     * NullPointerException, as switching on a null enum does.
     */
    public @StringRes int actionPickerActionName(final BlindsState state) {
        switch (state) {
            case OPEN:
                return mActionPickerValue_0;
            case SHUTDOWN:
                return mActionPickerValue_100;
            default:
                return mActionPickerValueInbetween;
        }
    }

    public @StringRes int actionPickerSectionTitle() {
        return mActionPickerTitle;
    }

    /**
     * Chooses by the action's value: 0 gives the up title and 100 the down title. Any other value
     * is passed as the format argument, so a value of 40 yields the in-between string formatted
     * with 40.
     */
    public String actionTitle(final Context context, final net.grandcentrix.libenet.DeviceAction action) {
        switch (action.getValue()) {
            case 0:
                return context.getString(mActionTitleUp);
            case 100:
                return context.getString(mActionTitleDown);
            default:
                return context.getString(mActionTitleInBetween, action.getValue());
        }
    }

    public @StringRes int blindsDetailStateName(@IntRange(from = 0, to = 100) final int percent) {
        switch (percent) {
            case 0:
                return mStatusValue_0;
            case 100:
                return mStatusValue_100;
            default:
                return mStatusValue_100;
        }
    }

    /**
     * The state alone picks the branch, and percent is read only in the default case. So OPEN with
     * percent 30 still returns the position-0 status, while a state other than OPEN or SHUTDOWN
     * with percent 30 formats 30 into the in-between status.
     */
    public String blindsStateName(final Context context, final BlindsState state,
            @IntRange(from = 0,
                    to = 100) final int percent) {
        switch (state) {
            case OPEN:
                return context.getString(mStatusValue_0);
            case SHUTDOWN:
                return context.getString(mStatusValue_100);
            default:
                return context.getString(mStatusValueInBetween, percent);
        }
    }


}
