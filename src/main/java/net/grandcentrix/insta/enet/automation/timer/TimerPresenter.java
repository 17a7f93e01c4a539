/*
 * Drives the timer editing screen. It reads and mutates the Timer kept in the shared TimerHolder
 * and pushes the formatted name, active state, weekdays, trigger time and actions to a TimerView.
 * Once the base class reports the timer ready, onAutomationObjectReady fills the view. Later edits
 * from the view and from the action picker (through ActionHolder) change the timer and redraw only
 * the affected item. Close and delete first show a question dialog, and the pressed button's
 * string id comes back through onQuestionAnswered to decide the outcome. Saving validates the
 * timer, runs the base precondition check and only then programs it.
 */
package net.grandcentrix.insta.enet.automation.timer;

import android.support.annotation.StringRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.holder.EnetActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.TimerHolder;
import net.grandcentrix.insta.enet.automation.AutomationPreconditionPresenter;
import net.grandcentrix.insta.enet.automation.AutomationPresenter;
import net.grandcentrix.insta.enet.automation.EnetActionSortOrder;
import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.insta.enet.model.AutomationFactoryAdapter;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetAstroExtra;
import net.grandcentrix.insta.enet.model.EnetAstroMode;
import net.grandcentrix.insta.enet.model.EnetDeviceType;
import net.grandcentrix.insta.enet.model.EnetTriggerTime;
import net.grandcentrix.insta.enet.model.EnetWeekday;
import net.grandcentrix.insta.enet.model.action.EnetAction;
import net.grandcentrix.insta.enet.model.action.EnetDeviceAction;
import net.grandcentrix.insta.enet.model.action.EnetDeviceGroupAction;
import net.grandcentrix.insta.enet.model.action.EnetGroupAction;
import net.grandcentrix.insta.enet.model.action.EnetSceneAction;
import net.grandcentrix.insta.enet.model.action.EnetStatusAction;
import net.grandcentrix.insta.enet.util.AstroModeFormatter;
import net.grandcentrix.insta.enet.util.WeekdayFormatter;
import net.grandcentrix.libenet.AstroMode;
import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.Timer;
import net.grandcentrix.libenet.TriggerTime;

/**
 * Specialises the generic automation presenter for Timer objects. mView, mActionHolder,
 * mDataManager, mTimeFormat and mPreconditionPresenter are inherited from the base class.
 */
class TimerPresenter extends AutomationPresenter<Timer, TimerView> {

    /**
     * The same holder instance that is handed to the base class, kept here to reach the Timer
     * being edited.
     */
    private final TimerHolder mTimerHolder;
    /**
     * Shared with the action picker; openActionPicker writes the device type filter into it before
     * the picker opens.
     */
    private final DeviceActionMetadata mDeviceActionMetadata;

    @Inject
    TimerPresenter(final DataManager dataManager,
                   final TimerHolder timerHolder,
                   final AutomationFactory automationFactory,
                   final ActionHolder actionHolder,
                   final EnetActionHolder enetActionHolder,
                   final AutomationManager automationManager,
                   final DeviceActionMetadata deviceActionMetadata) {
        // The factory is wrapped by timerFactoryAdapter so the generic base class receives a
        // factory typed for Timer.
        super(dataManager,
                actionHolder,
                enetActionHolder,
                timerHolder,
                AutomationFactoryAdapter.timerFactoryAdapter(automationFactory),
                automationManager);
        mTimerHolder = timerHolder;
        mDeviceActionMetadata = deviceActionMetadata;
    }

    @Override
    public void handleActionAdded() {
        final Timer timer = mTimerHolder.getTimer();
        // Only the first non-null action kind, in this order, is added, so one call adds one kind.
        // Room settings arrive as a list, and each entry is added as a separate device action.
        if (mActionHolder.getDeviceAction() != null) {
            timer.addDeviceAction(mActionHolder.getDeviceAction());
        } else if (mActionHolder.getStatusAction() != null) {
            timer.addStatusAction(mActionHolder.getStatusAction());
        } else if (mActionHolder.getSceneAction() != null) {
            timer.addSceneAction(mActionHolder.getSceneAction());
        } else if (mActionHolder.getRoomSettingsActions() != null) {
            for (final DeviceAction action : mActionHolder.getRoomSettingsActions()) {
                timer.addDeviceAction(action);
            }
        } else if (mActionHolder.getGroupAction() != null) {
            timer.addGroupAction(mActionHolder.getGroupAction());
        } else if (mActionHolder.getDeviceGroupAction() != null) {
            timer.addDeviceGroupAction(mActionHolder.getDeviceGroupAction());
        }
        // Resetting the holder keeps the same action from being added again on the next call. The
        // list is then rebuilt from the timer rather than patched.
        mActionHolder.reset();
        updateActionList();
    }

    @Override
    public void handleActionEdited() {
        final Timer timer = mTimerHolder.getTimer();
        // An edit applies only when both the old and the new action of the same kind are set: the
        // old one is removed, then the new one is added. Room settings have no edit branch. If no
        // pair matches, the timer is left as it is, but the holder is still reset.
        if (mActionHolder.getOldDeviceAction() != null
                && mActionHolder.getDeviceAction() != null) {
            timer.removeDeviceAction(mActionHolder.getOldDeviceAction());
            timer.addDeviceAction(mActionHolder.getDeviceAction());
        } else if (mActionHolder.getOldStatusAction() != null
                && mActionHolder.getStatusAction() != null) {
            timer.removeStatusAction(mActionHolder.getOldStatusAction());
            timer.addStatusAction(mActionHolder.getStatusAction());
        } else if (mActionHolder.getOldSceneAction() != null
                && mActionHolder.getSceneAction() != null) {
            timer.removeSceneAction(mActionHolder.getOldSceneAction());
            timer.addSceneAction(mActionHolder.getSceneAction());
        } else if (mActionHolder.getOldGroupAction() != null
                && mActionHolder.getGroupAction() != null) {
            timer.removeGroupAction(mActionHolder.getOldGroupAction());
            timer.addGroupAction(mActionHolder.getGroupAction());
        } else if (mActionHolder.getOldDeviceGroupAction() != null
                && mActionHolder.getDeviceGroupAction() != null) {
            timer.removeDeviceGroupAction(mActionHolder.getOldDeviceGroupAction());
            timer.addDeviceGroupAction(mActionHolder.getDeviceGroupAction());
        }
        mActionHolder.reset();
        updateActionList();
    }

    @Override
    public void handleActionRemoved(final EnetAction action, final int actionPosition) {
        final Timer timer = mTimerHolder.getTimer();

        // Dispatches on the wrapper type to unwrap the libenet action. Anything not matched by the
        // first four checks is cast to EnetStatusAction, so it must be one.
        if (action instanceof EnetDeviceAction) {
            timer.removeDeviceAction(((EnetDeviceAction) action).getAction());
        } else if (action instanceof EnetSceneAction) {
            timer.removeSceneAction(((EnetSceneAction) action).getAction());
        } else if (action instanceof EnetGroupAction) {
            timer.removeGroupAction(((EnetGroupAction) action).getAction());
        } else if (action instanceof EnetDeviceGroupAction) {
            timer.removeDeviceGroupAction(((EnetDeviceGroupAction) action).getAction());
        } else {
            timer.removeStatusAction(((EnetStatusAction) action).getAction());
        }
        // The view gets the full rebuilt list plus the removed position, so it can drop that row
        // instead of redrawing everything.
        mView.removeActions(getActionListFromTimer(timer), actionPosition);
    }

    @Override
    public void onCloseView() {
        // Unsaved changes bring up a confirmation dialog. Pressing the discard button then reaches
        // closeViewConfirmed through onQuestionAnswered.
        if (mTimerHolder.getTimer().hasChanges()) {
            mView.showQuestionDialog(R.string.timer_dialog_discard_changes_title,
                    R.string.timer_dialog_discard_changes_message,
                    R.string.timer_dialog_discard_changes_positive_button,
                    R.string.timer_dialog_discard_changes_negative_button);
        } else {
            closeViewConfirmed();
        }
    }

    @Override
    public void onDelete() {
        // Nothing is deleted here; removal runs only after the positive answer arrives in
        // onQuestionAnswered.
        mView.showQuestionDialog(R.string.timer_dialog_delete_title,
                R.string.timer_dialog_delete_message,
                R.string.timer_dialog_delete_positive_button,
                R.string.timer_dialog_delete_negative_button);
    }

    @Override
    public void onNameSet(final String name) {
        final Timer timer = mTimerHolder.getTimer();
        // An unchanged name returns early, so the timer is not written and the view is not
        // refreshed.
        if (timer.getName().equals(name)) {
            return;
        }
        timer.setName(name);
        showTimerName(name);
    }

    @Override
    public void onOpenActionPicker() {
        openActionPicker(false);
    }

    @Override
    public void onOpenActionPickerEditMode() {
        openActionPicker(true);
    }

    @Override
    public void onQuestionAnswered(@StringRes final int answer) {
        // answer is the string id of the pressed button. Only the two positive buttons trigger an
        // action, and any other id is ignored.
        if (answer == R.string.timer_dialog_delete_positive_button) {
            deleteConfimed();
        } else if (answer == R.string.timer_dialog_discard_changes_positive_button) {
            closeViewConfirmed();
        }
    }

    @Override
    public void onSave() {
        // An invalid timer stops here with one generic error. A valid one goes through the base
        // precondition check for editing a TIMER, whose callback programs the timer with the
        // programming dialog texts and the save error text.
        if (!isTimerValid(mTimerHolder.getTimer())) {
            mView.showError(R.string.timer_validation_error);
        } else {
            mPreconditionPresenter.onCheckPrecondition(
                    AutomationObjectType.TIMER,
                    AutomationPreconditionPresenter.PreconditionAction.Edit,
                    () -> performActionOnAutomationObject(
                            Timer::program,
                            R.string.timer_dialog_programming_title,
                            R.string.timer_dialog_programming_message,
                            R.string.timer_save_error));
        }
    }

    @Override
    public void startNameEditing() {
        mView.openEditName(mTimerHolder.getTimer().getName());
    }

    @Override
    protected void onAutomationObjectReady(final Timer timer) {
        // The timer is read from the holder, not from the parameter. A new timer is shown as
        // active, with the name prompt and its current weekdays but no action list. An existing
        // timer shows its stored state, name, weekdays and actions. The trigger time is shown in
        // both cases.
        final Timer currentTimer = mTimerHolder.getTimer();
        if (isNewAutomationObject()) {
            mView.setActive(true);
            mView.showNameItem(R.string.timer_property_name,
                    mView.getString(R.string.automation_prompt_enter));
            showWeekdays(EnetWeekday.toEnetApp(mTimerHolder.getTimer().getWeekDays()));
        } else {
            showIsActive(currentTimer.isActive());
            showTimerName(currentTimer.getName());
            showWeekdays(EnetWeekday.toEnetApp(currentTimer.getWeekDays()));
            updateActionList();
        }
        showTriggerTime(
                currentTimer.getAstroMode(), currentTimer.getAstroOffset(),
                currentTimer.getTriggerTime());
    }

    @Override
    public void updateTimeFormat() {
        // After the base call, the trigger time is redrawn so its text uses the current
        // mTimeFormat.
        super.updateTimeFormat();
        handleTriggerTimeChanged();
    }

    void handleTriggerTimeChanged() {
        final Timer timer = mTimerHolder.getTimer();
        // Guards the case where the holder has no timer yet, in which case a format change does
        // nothing.
        if (timer != null) {
            showTriggerTime(
                    timer.getAstroMode(), timer.getAstroOffset(), timer.getTriggerTime());
        }
    }

    void onSetActive(final boolean newActiveState) {
        final Timer timer = mTimerHolder.getTimer();
        // Same early return as onNameSet: toggling to the current state changes nothing.
        if (timer.isActive() == newActiveState) {
            return;
        }
        timer.setActive(newActiveState);
        showIsActive(newActiveState);
    }

    void onWeekdaysSelected(final List<EnetWeekday> weekdays) {
        // An empty selection is rejected with the validation error, and the timer keeps its
        // previous weekdays, so this path never leaves it with none.
        if (weekdays.size() == 0) {
            mView.showError(R.string.timer_validation_error);
            return;
        }
        final Timer timer = mTimerHolder.getTimer();
        // Order is ignored, so selecting Fri, Mon when the timer has Mon, Fri counts as no change.
        if (EnetWeekday.equalsIgnoringOrder(timer.getWeekDays(), weekdays)) {
            return;
        }
        // The days are converted to libenet weekdays for storage, while the app-side list is shown
        // as given.
        timer.setWeekDays(EnetWeekday.toLibenet(weekdays));
        showWeekdays(weekdays);
    }

    void startWeekdayEditing() {
        mView.openEditWeekdays(EnetWeekday.toEnetApp(mTimerHolder.getTimer().getWeekDays()));
    }

    @StringRes
    @Override
    protected int getEditTitle() {
        return R.string.timer_title_edit;
    }

    @StringRes
    @Override
    protected int getLoadingExistingObjectMessage() {
        return R.string.timer_dialog_loading_message;
    }

    @StringRes
    @Override
    protected int getLoadingExistingObjectTitle() {
        return R.string.timer_dialog_loading_title;
    }

    @StringRes
    @Override
    protected int getNewTitle() {
        return R.string.timer_title_create;
    }

    /**
     * Reached only from the confirmed delete dialog. Timer::remove runs through the same base
     * helper as save, with the deleting dialog texts and the delete error.
     */
    private void deleteConfimed() {
        performActionOnAutomationObject(
                Timer::remove,
                R.string.timer_dialog_deleting_title,
                R.string.timer_dialog_deleting_message,
                R.string.timer_delete_error);
    }

    /**
     * Wraps each of the timer's five action lists in its app-side type, where the device, group
     * and device group wrappers use mDataManager. The merged list is then sorted with
     * EnetActionSortOrder.COMPARATOR, so display order does not depend on the order in which kinds
     * are appended.
     */
    private List<EnetAction> getActionListFromTimer(final Timer timer) {
        final List<EnetAction> actions = new ArrayList<>();

        actions.addAll(EnetDeviceAction.wrap(mDataManager, timer.getDeviceActions()));
        actions.addAll(EnetStatusAction.wrap(timer.getStatusActions()));
        actions.addAll(EnetSceneAction.wrap(timer.getSceneActions()));
        actions.addAll(EnetGroupAction.wrap(mDataManager, timer.getGroupActions()));
        actions.addAll(EnetDeviceGroupAction.wrap(mDataManager, timer.getDeviceGroupActions()));

        Collections.sort(actions, EnetActionSortOrder.COMPARATOR);

        return actions;
    }

    /**
     * A timer is saveable only with a non-empty name, at least one weekday and at least one
     * device, status, scene, group or device group action.
     */
    private boolean isTimerValid(final Timer timer) {
        final boolean isNameValid = !isEmpty(timer.getName());
        final boolean isWeeekdaysValid = !timer.getWeekDays().isEmpty();
        final boolean isActionListValid = !(timer.getDeviceActions().isEmpty() && timer.getStatusActions().isEmpty() && timer.getSceneActions().isEmpty() && timer.getGroupActions().isEmpty() && timer.getDeviceGroupActions().isEmpty());

        return isNameValid && isWeeekdaysValid && isActionListValid;
    }

    private void openActionPicker(boolean editMode) {
        final String name = mTimerHolder.getTimer().getName();
        // The shared metadata's filter is overwritten with HEATER alone on every open, in both
        // normal and edit mode.
        mDeviceActionMetadata.setFilteredDeviceTypes(Collections.singletonList(EnetDeviceType.HEATER));
        // An empty timer name is passed to the picker as null.
        mView.openActionPicker(AutomationObjectType.TIMER, name.isEmpty() ? null : name, editMode);
    }

    private void showIsActive(final boolean isActive) {
        mView.setActive(isActive);
    }

    private void showTimerName(final String name) {
        // An empty name shows the enter prompt instead of a blank value, matching how a new timer
        // is first shown.
        if (isEmpty(name)) {
            mView.showNameItem(R.string.timer_property_name,
                    mView.getString(R.string.automation_prompt_enter));
        } else {
            mView.showNameItem(R.string.timer_property_name, name);
        }
    }

    private void showTriggerTime(
            final AstroMode astroMode, final int astroOffset, final TriggerTime triggerTime) {
        // The text is built with mTimeFormat, so a format change needs this method to run again,
        // as updateTimeFormat does.
        final String triggerTimeText = AstroModeFormatter.format(
                mView,
                mTimeFormat,
                EnetAstroMode.from(astroMode), //from this we know, if astro is used or not
                EnetAstroExtra.from(astroMode), //for SUNRISE or SUNSET , if it's before/after/at
                astroOffset,
                new EnetTriggerTime(triggerTime));

        mView.showTimeItem(R.string.timer_property_time, triggerTimeText);
    }

    private void showWeekdays(final List<EnetWeekday> weekdays) {
        final String repeatText = WeekdayFormatter.format(mView, weekdays);
        mView.showRepeatItem(R.string.timer_property_repeat, repeatText);
    }

    /**
     * Rebuilds the whole sorted list from the timer. Adds and edits use this because no single row
     * position is known.
     */
    private void updateActionList() {
        final Timer timer = mTimerHolder.getTimer();
        mView.showActions(getActionListFromTimer(timer));
    }
}
