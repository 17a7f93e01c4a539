/*
 * Edits the time setting of the timer held by the TimerHolder. The time is either a fixed trigger
 * time or a sun position (sunrise or sunset) with an offset, and the extended form adds an
 * earliest or latest choice plus a second trigger time. onStart reads the timer into working
 * fields and pushes them to the view. Each handler then changes one field, refreshes the affected
 * texts and re-evaluates the save button through hasChanges and isDataValid. onSave writes the
 * working values back to the timer only when something changed, then closes the view. onStart must
 * run first, because the formatters and working fields start out null.
 */
package net.grandcentrix.insta.enet.automation.astromode;

import android.app.Activity;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.holder.TimerHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetAstroCalendar;
import net.grandcentrix.insta.enet.model.EnetAstroExtra;
import net.grandcentrix.insta.enet.model.EnetAstroMode;
import net.grandcentrix.insta.enet.model.EnetTriggerTime;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.AstroModeFormatter;
import net.grandcentrix.libenet.AstroMode;
import net.grandcentrix.libenet.Timer;
import net.grandcentrix.libenet.TriggerTime;

public class AstroModePresenter extends AbstractPresenter<AstroModeView> {

    /**
     * Source of the Timer being edited; it is asked again on every getTimer call and not cached
     * here.
     */
    private final TimerHolder mTimerHolder;

    private final EnetAstroCalendar mEnetAstroCalendar;

    private EnetAstroExtra mAstroExtra;

    private EnetAstroMode mAstroMode;

    /**
     * Offset exactly as the timer reports it, handed back unchanged to setAstroMode on save.
     */
    private int mAstroOffset;

    private EnetTriggerTime mAstroTriggerTime;

    /**
     * Which editor is active; resolveTimeMode derives the starting value from whether the timer
     * has an astro mode.
     */
    private TimeMode mCurrentTimeMode;

    private boolean mExtendedAstroModeEnabled;

    /**
     * Full date formatter in the default locale; updateTimeFormat sets it to GMT for the forecast
     * text.
     */
    private DateFormat mServerLocalFormatter;

    private DateFormat mServerLocalTimeFormatter;

    /**
     * Formatter for times, created by the view
     */
    private DateFormat mTimeFormat;

    /**
     * Fixed time for TRIGGER_TIME mode. It is kept apart from mAstroTriggerTime, so editing in one
     * mode never overwrites the other mode's time.
     */
    private EnetTriggerTime mTriggerTime;

    @Inject
    AstroModePresenter(DataManager dataManager, TimerHolder timerHolder,
            EnetAstroCalendar enetAstroCalendar) {
        super(dataManager);

        mTimerHolder = timerHolder;
        mEnetAstroCalendar = enetAstroCalendar;
    }

    @Override
    protected void onStart() {

        final Timer timer = getTimer();

        // Editing is impossible without a timer, so a missing one is a hard failure here.
        if (timer == null) {
            throw new IllegalArgumentException("A Timer instance has to be available in the timer holder!");
        }

        final AstroMode astroMode = timer.getAstroMode();

        mCurrentTimeMode = resolveTimeMode(timer);

        // Both trigger times start from the same timer value but are separate objects, so a later
        // edit touches only one of them.
        mTriggerTime = new EnetTriggerTime(timer.getTriggerTime());

        mAstroMode = EnetAstroMode.from(astroMode);
        mAstroOffset = timer.getAstroOffset();
        mAstroExtra = EnetAstroExtra.from(astroMode);

        mExtendedAstroModeEnabled = isExtendedAstroModeEnabled(timer);

        mAstroTriggerTime = new EnetTriggerTime(timer.getTriggerTime());

        // Must come before the show calls below: showAstroMode needs mServerLocalFormatter, and
        // the time texts need mTimeFormat, which are both null until this runs.
        updateTimeFormat();

        showAstroMode(mAstroMode);
        showAstroOffset(mAstroOffset);
        showAstroExtra(mAstroExtra);

        mView.checkExtendedSwitch(mExtendedAstroModeEnabled);

        mView.showTimeMode(mCurrentTimeMode);

        // A timer that already carries an extra opens straight into the extended layout; every
        // other case gets the plain layout of its mode.
        if (mCurrentTimeMode == TimeMode.ASTRO_MODE) {
            if (mAstroExtra != EnetAstroExtra.NONE) {
                mView.switchToExtendedAstroMode();
            } else {
                switchTimeMode(mCurrentTimeMode);
            }
        } else {
            switchTimeMode(mCurrentTimeMode);
        }

        // The save button is shown only if hasChanges and isDataValid both hold for the freshly
        // loaded state.
        updateSaveButton();
    }

    /**
     * Rebuilds all three formatters from the view and re-renders every time text. It can be called
     * again after onStart to pick up a new formatter from the view.
     */
    public void updateTimeFormat() {
        mTimeFormat = mView.createTimeFormatter();

        mServerLocalFormatter = DateFormat.getDateInstance(DateFormat.FULL,
                Locale.getDefault());

        // A second formatter from the view, separate from mTimeFormat, because its time zone is
        // changed next.
        mServerLocalTimeFormatter = mView.createTimeFormatter();

        // use GMT to prevent timezone transformation
        mServerLocalFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        mServerLocalTimeFormatter
                .setTimeZone(TimeZone.getTimeZone("GMT"));

        showTriggerTime(mTriggerTime);
        showAstroTriggerTime(mAstroTriggerTime);
        showExtendedAstroText();
    }

    /**
     * Opens the picker at the current astro trigger time; the chosen time returns through
     * onTriggerTimeSelected.
     */
    void onAstroTriggerTimeClicked() {
        if (mAstroTriggerTime != null) {
            // get time from view if available
            mView.showTimePickerDialog(mAstroTriggerTime.getHour(),
                    mAstroTriggerTime.getMinute());

        } else {
            // else use default time 00:00
            mView.showTimePickerDialog(0, 0);
        }
    }

    public void onSave() {

        if (!hasChanges()) {
            // nothing to save
            return;
        }

        final Timer timer = getTimer();

        // In trigger-time mode the astro mode is reset to ASTRO_IGNORED with offset 0, and only
        // the fixed time is stored.
        if (mCurrentTimeMode == TimeMode.TRIGGER_TIME) {

            // reset astro mode
            timer.setAstroMode(AstroMode.ASTRO_IGNORED, 0);

            // set trigger time
            timer.setTriggerTime(mTriggerTime.getWrappedTriggerTime());

        } else {

            // The extended form combines mode and extra into one library value and stores the
            // user's astro trigger time alongside it.
            if (mExtendedAstroModeEnabled) {

                final AstroMode mode = EnetAstroMode.libenetAstroMode(mAstroMode, mAstroExtra);

                // set astro mode
                timer.setAstroMode(mode, mAstroOffset);
                // set trigger time
                timer.setTriggerTime(mAstroTriggerTime.getWrappedTriggerTime());

            } else {

                // set astro mode
                timer.setAstroMode(EnetAstroMode.libenetAstroMode(mAstroMode, EnetAstroExtra.NONE),
                        mAstroOffset);
                // set fixed trigger time at noon

                timer.setTriggerTime(new TriggerTime(12, 0));
            }

        }

        // RESULT_OK is sent only after the timer was written; when nothing changed, the method
        // returns earlier and the view stays open.
        mView.closeView(Activity.RESULT_OK);
    }

    void onTimeClicked() {
        if (mTriggerTime != null) {
            // get time from view if available
            mView.showTimePickerDialog(mTriggerTime.getHour(), mTriggerTime.getMinute());
        } else {
            // else use default time 00:00
            mView.showTimePickerDialog(0, 0);
        }
    }

    /**
     * Compares the working values with the timer's current state. Only the active mode's fields
     * count, so edits in the inactive editor are ignored. For example, in trigger-time mode a
     * changed offset alone gives false.
     */
    boolean hasChanges() {

        final Timer timer = getTimer();

        EnetTriggerTime triggerTime = new EnetTriggerTime(timer.getTriggerTime());

        if (mCurrentTimeMode == TimeMode.TRIGGER_TIME) {

            // The mode check catches a switch from astro mode to trigger time even when the time
            // itself is unchanged.
            return !mTriggerTime.equals(triggerTime)
                    || mCurrentTimeMode != resolveTimeMode(timer);

        } else { // ASTRO_MODE

            // In plain astro mode, a timer that currently has an extra counts as changed, because
            // saving would drop that extra.
            if (!mExtendedAstroModeEnabled) {

                final AstroMode astroMode = timer.getAstroMode();

                return !mAstroMode.equals(EnetAstroMode.from(astroMode))
                        || mAstroOffset != timer.getAstroOffset()
                        || mCurrentTimeMode != resolveTimeMode(timer)
                        || isExtendedAstroModeEnabled(timer);

            } else {

                // In extended mode the extra and the astro trigger time also count. A timer
                // without an extra counts as changed, because saving adds one.
                final AstroMode astroMode = timer.getAstroMode();

                return !mAstroMode.equals(EnetAstroMode.from(astroMode))
                        || mAstroOffset != timer.getAstroOffset()
                        || !mAstroExtra.equals(EnetAstroExtra.from(astroMode))
                        || !mAstroTriggerTime.equals(triggerTime)
                        || mCurrentTimeMode != resolveTimeMode(timer)
                        || !isExtendedAstroModeEnabled(timer);
            }
        }
    }

    /**
     * Trigger-time mode is always valid. Astro mode needs a sun position, and the extended form
     * also needs an extra. For example, extended mode with SUNSET and extra NONE gives false, so
     * the save button stays hidden.
     */
    boolean isDataValid() {
        if (mCurrentTimeMode == TimeMode.ASTRO_MODE) {
            if (mExtendedAstroModeEnabled) {
                return mAstroMode != EnetAstroMode.NONE && mAstroExtra != EnetAstroExtra.NONE;
            } else {
                return mAstroMode != EnetAstroMode.NONE;
            }
        } else {  // TRIGGER_TIME
            return true;
        }
    }

    /**
     * A repeated value returns early; otherwise the offset label and the extended summary, which
     * includes the offset, are refreshed.
     */
    void onAstroOffsetSelected(int offset) {
        if (mAstroOffset == offset) {
            // nothing changed
            return;
        }

        mAstroOffset = offset;

        showAstroOffset(mAstroOffset);
        showExtendedAstroText();
        updateSaveButton();
    }

    /**
     * Only the layout changes here: mAstroExtra keeps its value, so turning the switch back on
     * shows the earlier choice.
     */
    void onEnableExtendedAstroMode(boolean enabled) {
        if (enabled == mExtendedAstroModeEnabled) {
            // nothing changed
            return;
        }

        mExtendedAstroModeEnabled = enabled;

        if (mExtendedAstroModeEnabled) {
            mView.switchToExtendedAstroMode();
        } else {
            mView.switchToAstroMode();
        }

        updateSaveButton();
    }

    void onOpenTimeOffsetPicker() {
        mView.openTimeOffsetPicker(mAstroMode);
    }

    /**
     * Only the mode and layout change; the working values of both modes stay, so switching back
     * restores them.
     */
    void onSwitchTimeMode(TimeMode mode) {
        if (mode == mCurrentTimeMode) {
            // nothing to do
            return;
        }

        mCurrentTimeMode = mode;

        switchTimeMode(mCurrentTimeMode);

        updateSaveButton();
    }

    /**
     * Flips between EARLIEST and LATEST. Starting from NONE, the comparison with EARLIEST fails,
     * so the first toggle gives EARLIEST.
     */
    void onToggleAstroExtra() {
        mAstroExtra = mAstroExtra == EnetAstroExtra.EARLIEST ?
                EnetAstroExtra.LATEST :
                EnetAstroExtra.EARLIEST;

        showAstroExtra(mAstroExtra);
        showExtendedAstroText();
        updateSaveButton();
    }

    /**
     * Starting from NONE, the first toggle gives SUNRISE; showAstroMode then also refreshes the
     * forecast and enables the offset row.
     */
    void onToggleAstroMode() {
        mAstroMode = mAstroMode == EnetAstroMode.SUNRISE ?
                EnetAstroMode.SUNSET :
                EnetAstroMode.SUNRISE;

        showAstroMode(mAstroMode);
        showExtendedAstroText();
        updateSaveButton();
    }

    /**
     * One time picker serves both editors; the active mode decides which field receives the chosen
     * time.
     */
    void onTriggerTimeSelected(EnetTriggerTime triggerTime) {
        if (mCurrentTimeMode == TimeMode.TRIGGER_TIME) {
            onSimpleTriggerTimerSelected(triggerTime);
        } else {
            onAstroTriggerTimeSelected(triggerTime);
        }
    }

    private Timer getTimer() {
        return mTimerHolder.getTimer();
    }

    /**
     * A timer counts as extended when its library astro mode maps to an extra other than NONE.
     */
    private boolean isExtendedAstroModeEnabled(Timer timer) {
        return EnetAstroExtra.from(timer.getAstroMode()) != EnetAstroExtra.NONE;
    }

    private void onAstroTriggerTimeSelected(EnetTriggerTime time) {
        if (time.equals(mAstroTriggerTime)) {
            // nothing changed
            return;
        }

        mAstroTriggerTime = time;

        showAstroTriggerTime(mAstroTriggerTime);
        showExtendedAstroText();
        updateSaveButton();
    }

    private void onSimpleTriggerTimerSelected(EnetTriggerTime time) {
        if (time.equals(mTriggerTime)) {
            // nothing changed
            return;
        }

        mTriggerTime = time;

        showTriggerTime(mTriggerTime);
        showExtendedAstroText();
        updateSaveButton();
    }

    /**
     * Any astro mode that maps to something other than NONE means the timer uses sun position.
     */
    private TimeMode resolveTimeMode(Timer timer) {
        return EnetAstroMode.from(timer.getAstroMode()) == EnetAstroMode.NONE ?
                TimeMode.TRIGGER_TIME :
                TimeMode.ASTRO_MODE;
    }

    private void showAstroExtra(EnetAstroExtra extra) {

        // NONE has no label of its own, so the select prompt is shown instead.
        int resId = extra == EnetAstroExtra.NONE ?
                R.string.automation_prompt_select :
                AstroModeFormatter.format(extra);

        mView.showAstroExtra(resId);
    }

    private void showAstroMode(EnetAstroMode mode) {

        int resId = AstroModeFormatter.format(mode);

        // A formatter result of 0 means no string exists for this mode, so the select prompt is
        // shown instead.
        if (resId == 0) {
            resId = R.string.automation_prompt_select;
        }

        mView.showAstroMode(resId);

        // The offset can be edited only once a sun position is chosen.
        mView.enableAstroOffset(mode != EnetAstroMode.NONE);

        // Asks for the next event of this mode counted from now; a null result clears the forecast
        // text.
        final Date nextAstroForecast = mEnetAstroCalendar.getAstroForecast(mode, new Date());

        if (nextAstroForecast == null) {
            mView.showAstroForecast(null);
        } else {
            // The full date and the time, both formatted in GMT, are joined with a space and
            // placed into the sunrise or sunset sentence.
            final String forecast =
                    mServerLocalFormatter.format(nextAstroForecast) + " " +
                            mServerLocalTimeFormatter.format(nextAstroForecast);

            switch (mode) {
                case SUNRISE:
                    mView.showAstroForecast(mView.getString(R.string.astromode_example_sunrise, forecast));
                    break;

                case SUNSET:
                    mView.showAstroForecast(mView.getString(R.string.astromode_example_sunset, forecast));
                    break;
            }
        }
    }

    private void showAstroOffset(int offset) {
        final String text = AstroModeFormatter.format(mView, offset);

        mView.showAstroOffset(text);
    }

    /**
     * Both trigger-time fields use the same string template and mTimeFormat; only the view target
     * differs.
     */
    private void showAstroTriggerTime(EnetTriggerTime triggerTime) {
        final String text = mView.getString(R.string.timer_property_time_value,
                mTimeFormat.format(triggerTime.asDate()));

        mView.showAstroTriggerTime(text);
    }

    /**
     * The summary is built from mode, extra, offset and astro trigger time, so every handler that
     * changes one of them calls this.
     */
    private void showExtendedAstroText() {
        final String text = AstroModeFormatter.format(mView, mTimeFormat, mAstroMode, mAstroExtra,
                mAstroOffset, mAstroTriggerTime);

        mView.showExtendedAstroText(text);
    }

    private void showTriggerTime(EnetTriggerTime triggerTime) {
        final String text = mView.getString(R.string.timer_property_time_value,
                mTimeFormat.format(triggerTime.asDate()));

        mView.showTriggerTime(text);
    }

    private void switchTimeMode(TimeMode mode) {
        if (mode == TimeMode.TRIGGER_TIME) {
            mView.switchToTriggerTimeMode();
        } else if (mode == TimeMode.ASTRO_MODE) {
            mView.switchToAstroMode();
        }
    }

    /**
     * Runs after every accepted edit, so the button is shown exactly when a valid, unsaved change
     * exists.
     */
    private void updateSaveButton() {
        mView.showSaveButton(hasChanges() && isDataValid());
    }
}
