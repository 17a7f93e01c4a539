/*
 * Backs the screen that edits one conjunction, an automation rule made of device operands joined
 * by AND or OR, a list of "then" actions and a list of deferred actions run after a timer. Each
 * user event reads the conjunction from the shared holder, changes it, and then rebuilds and sends
 * the affected list or row to the view. Results from the action and operand pickers arrive through
 * holders that each handler reads first and resets afterwards. Saving and deleting run only after
 * validation, a precondition check or a confirmation dialog, and the actual call to the
 * conjunction is made through the superclass.
 */
package net.grandcentrix.insta.enet.automation.conjunction;

import android.support.annotation.StringRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.ConjunctionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.EnetActionHolder;
import net.grandcentrix.insta.enet.automation.AutomationPreconditionPresenter;
import net.grandcentrix.insta.enet.automation.AutomationPresenter;
import net.grandcentrix.insta.enet.automation.EnetActionSortOrder;
import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.insta.enet.model.AutomationFactoryAdapter;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetSceneSwitchIcon;
import net.grandcentrix.insta.enet.model.action.EnetAction;
import net.grandcentrix.insta.enet.model.action.EnetDeviceAction;
import net.grandcentrix.insta.enet.model.action.EnetDeviceGroupAction;
import net.grandcentrix.insta.enet.model.action.EnetGroupAction;
import net.grandcentrix.insta.enet.model.action.EnetSceneAction;
import net.grandcentrix.insta.enet.model.action.EnetStatusAction;
import net.grandcentrix.insta.enet.model.operand.EnetOperand;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.util.DeferredTimeFormatter;
import net.grandcentrix.insta.enet.widget.adapter.operand.AutomationOperandAdapter;
import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.Conjunction;
import net.grandcentrix.libenet.ConjunctionActionResult;
import net.grandcentrix.libenet.ConjunctionType;
import net.grandcentrix.libenet.DeviceAction;
import net.grandcentrix.libenet.DeviceOperand;
import net.grandcentrix.libenet.SceneSwitch;
import net.grandcentrix.libenet.TadoHomeAwayStatus;

/**
 * Presenter for Conjunction objects. The generic superclass handles loading, the view and running
 * long operations with progress dialogs. This class adds the operand list, the AND/OR type, the
 * deferred timer and the deferred action list.
 */
public class ConjunctionPresenter extends AutomationPresenter<Conjunction, ConjunctionView> {

    /**
     * Holds the conjunction under edit. Every handler reads it again through getConjunction(), so
     * all changes go to the instance stored here.
     */
    private final ConjunctionHolder mConjunctionHolder;
    /**
     * Carries the picked operand, and for edits the operand being replaced, from the operand
     * picker back to handleOperandAdded and handleOperandEdited.
     */
    private final OperandHolder mOperandHolder;
    /**
     * Converts raw DeviceOperand objects into EnetOperand wrappers for display. It may return
     * null, in which case the operand is left out of the list.
     */
    private final OperandFactory mOperandFactory;
    /**
     * Supplies the maximum action count that is shown in the error message.
     */
    private final AutomationManager mAutomationManager;

    /**
     * The same conjunction holder is given to the superclass and also kept here, so both share one
     * conjunction instance.
     */
    @Inject
    ConjunctionPresenter(DataManager dataManager, ConjunctionHolder conjunctionHolder,
            AutomationFactory automationFactory,
            ActionHolder actionHolder,
            EnetActionHolder enetActionHolder,
            OperandHolder operandHolder, OperandFactory operandFactory,
            AutomationManager automationManager) {
        // The factory is adapted for conjunctions before it is handed to the generic superclass.
        super(dataManager, actionHolder, enetActionHolder, conjunctionHolder,
                AutomationFactoryAdapter.conjunctionFactoryAdapter(automationFactory),
                automationManager);
        mConjunctionHolder = conjunctionHolder;
        mOperandHolder = operandHolder;
        mOperandFactory = operandFactory;
        mAutomationManager = automationManager;
    }

    /**
     * Adds the picked "then" action to the conjunction. Only the first non-null holder slot is
     * used, in the order device, status, scene, room settings, group, device group.
     */
    @Override
    public void handleActionAdded() {
        final Conjunction conjunction = getConjunction();

        // Stays null when no holder slot is set, and in that case no error is shown.
        ConjunctionActionResult result = null;
        if (mActionHolder.getDeviceAction() != null) {
            result = conjunction.addThenDeviceAction(mActionHolder.getDeviceAction());
        } else if (mActionHolder.getStatusAction() != null) {
            result = conjunction.addThenStatusAction(mActionHolder.getStatusAction());
        } else if (mActionHolder.getSceneAction() != null) {
            result = conjunction.addThenSceneAction(mActionHolder.getSceneAction());
        } else if (mActionHolder.getRoomSettingsActions() != null) {
            // Room settings add several device actions and stop at the first failure. Actions
            // added before the failure stay in place. Example: with three actions, if the second
            // returns MAX_COUNT_REACHED, the first is kept, the third is never tried, and the
            // error is shown.
            for (final DeviceAction action : mActionHolder.getRoomSettingsActions()) {
                result = conjunction.addThenDeviceAction(action);
                if (result != ConjunctionActionResult.SUCCESS) {
                    break;
                }
            }
        } else if (mActionHolder.getGroupAction() != null) {
            result = conjunction.addThenGroupAction(mActionHolder.getGroupAction());
        } else if (mActionHolder.getDeviceGroupAction() != null) {
            result = conjunction.addThenDeviceGroupAction(mActionHolder.getDeviceGroupAction());
        }

        // The holder is cleared before the list is redrawn, so the next picker result starts from
        // an empty state.
        mActionHolder.reset();

        updateActionList();

        // Other non-success results are not reported to the user.
        if (result == ConjunctionActionResult.MAX_COUNT_REACHED) {
            showMaxActionCountReachedError();
        }
    }

    /**
     * Replaces an edited "then" action by removing the old one and adding the new one. A branch
     * runs only when both the old and the new value of the same kind are present. Editing
     * therefore cannot change an action's kind, and if no pair matches, the holder is simply
     * reset.
     */
    @Override
    public void handleActionEdited() {
        final Conjunction conjunction = getConjunction();

        // The remove runs before the add, so the action count never goes above its current value
        // during the swap.
        if ((mActionHolder.getOldDeviceAction() != null) && (mActionHolder.getDeviceAction()
                != null)) {
            conjunction.removeThenDeviceAction(mActionHolder.getOldDeviceAction());
            conjunction.addThenDeviceAction(mActionHolder.getDeviceAction());
        } else if ((mActionHolder.getOldStatusAction() != null)
                && (mActionHolder.getStatusAction() != null)) {
            conjunction.removeThenStatusAction(mActionHolder.getOldStatusAction());
            conjunction.addThenStatusAction(mActionHolder.getStatusAction());
        } else if ((mActionHolder.getOldSceneAction() != null)
                && (mActionHolder.getSceneAction() != null)) {
            conjunction.removeThenSceneAction(mActionHolder.getOldSceneAction());
            conjunction.addThenSceneAction(mActionHolder.getSceneAction());
        } else if ((mActionHolder.getOldGroupAction() != null)
                && (mActionHolder.getGroupAction() != null)) {
            conjunction.removeThenGroupAction(mActionHolder.getOldGroupAction());
            conjunction.addThenGroupAction(mActionHolder.getGroupAction());
        } else if ((mActionHolder.getOldDeviceGroupAction() != null)
                && (mActionHolder.getDeviceGroupAction() != null)) {
            conjunction.removeThenDeviceGroupAction(mActionHolder.getOldDeviceGroupAction());
            conjunction.addThenDeviceGroupAction(mActionHolder.getDeviceGroupAction());
        }

        mActionHolder.reset();

        updateActionList();
    }

    /**
     * Maps the view's wrapper type back to the library action it wraps and removes that action.
     * Any wrapper that is not a device, scene, group or device-group action is cast as a status
     * action, so callers must pass one of the five wrapper types.
     */
    @Override
    public void handleActionRemoved(final EnetAction action, final int position) {
        final Conjunction conjunction = getConjunction();

        if (action instanceof EnetDeviceAction) {
            conjunction.removeThenDeviceAction(((EnetDeviceAction) action).getAction());
        } else if (action instanceof EnetSceneAction) {
            conjunction.removeThenSceneAction(((EnetSceneAction) action).getAction());
        } else if (action instanceof EnetGroupAction) {
            conjunction.removeThenGroupAction(((EnetGroupAction) action).getAction());
        } else if (action instanceof EnetDeviceGroupAction) {
            conjunction.removeThenDeviceGroupAction(((EnetDeviceGroupAction) action).getAction());
        } else {
            conjunction.removeThenStatusAction(((EnetStatusAction) action).getAction());
        }

        // Sends the rebuilt, sorted list together with the position that was removed, instead of a
        // full refresh.
        mView.removeActions(getActionListFromConjunction(conjunction), position);
    }

    /**
     * Asks for confirmation only when the conjunction reports unsaved changes. The answer comes
     * back through onQuestionAnswered.
     */
    @Override
    public void onCloseView() {
        if (getConjunction().hasChanges()) {
            mView.showQuestionDialog(
                    R.string.conjunction_dialog_discard_changes_title,
                    R.string.conjunction_dialog_discard_changes_message,
                    R.string.conjunction_dialog_discard_changes_positive_button,
                    R.string.conjunction_dialog_discard_changes_negative_button
            );
        } else {
            closeViewConfirmed();
        }
    }

    /**
     * Deletion always goes through a confirmation dialog first. The actual removal happens in
     * deleteConfirmed.
     */
    @Override
    public void onDelete() {
        mView.showQuestionDialog(
                R.string.conjunction_dialog_delete_title,
                R.string.conjunction_dialog_delete_message,
                R.string.conjunction_dialog_delete_positive_button,
                R.string.conjunction_dialog_delete_negative_button
        );
    }

    /**
     * An unchanged name returns early, so the name row is not redrawn and setName is not called.
     */
    @Override
    public void onNameSet(final String name) {
        final Conjunction conjunction = getConjunction();
        if (conjunction.getName().equals(name)) {
            // Nothing has changed
            return;
        }

        conjunction.setName(name);

        showConjunctionName(name);
    }

    /**
     * A new action is only allowed while the "then" list is below its limit. Edit mode skips this
     * check because an edit removes one action before adding one.
     */
    @Override
    public void onOpenActionPicker() {
        if (isMaxActionCountReached()) {
            mView.showError(R.string.conjunction_error_max_action_count_reached);
        } else {
            openActionPicker(false);
        }
    }

    @Override
    public void onOpenActionPickerEditMode() {
        openActionPicker(true);
    }

    /**
     * Tells the two dialogs apart by the resource id of the positive button that was pressed.
     * Negative buttons and any other ids do nothing.
     */
    @Override
    public void onQuestionAnswered(@StringRes final int textRes) {
        if (textRes == R.string.conjunction_dialog_delete_positive_button) {
            deleteConfirmed();
        } else if (textRes == R.string.conjunction_dialog_discard_changes_positive_button) {
            closeViewConfirmed();
        }
    }

    /**
     * Validation runs first and needs a name, at least one operand and at least one "then" action.
     * After that, programming runs only once the precondition check for editing a conjunction
     * passes.
     */
    @Override
    public void onSave() {
        final Conjunction conjunction = getConjunction();
        if (!isConjunctionValid(conjunction)) {
            mView.showError(R.string.conjunction_validation_error);
            return;
        }

        // The callback calls Conjunction::program through the superclass helper, which shows the
        // programming dialog title and message and uses the save error string on failure.
        mPreconditionPresenter
                .onCheckPrecondition(AutomationObjectType.CONJUNCTION,
                        AutomationPreconditionPresenter.PreconditionAction.Edit,
                        () -> performActionOnAutomationObject(
                                Conjunction::program,
                                R.string.conjunction_dialog_programming_title,
                                R.string.conjunction_dialog_programming_message,
                                R.string.conjunction_save_error));
    }

    @Override
    public void startNameEditing() {
        mView.openEditName(getConjunction().getName());
    }

    /**
     * A new conjunction only gets its header rows (active flag, name, type and timer). An existing
     * one also gets its operand, "then" and deferred action lists.
     */
    @Override
    protected void onAutomationObjectReady(final Conjunction object) {
        if (isNewAutomationObject()) {
            mView.setActive(object.isActive());
            showConjunctionName(object.getName());
            showConjunctionType(object.getType());
            showDeferredTime(object.getTimerDuration());
        } else {
            showIsActive(object.isActive());
            showConjunctionName(object.getName());
            showConjunctionType(object.getType());
            showDeferredTime(object.getTimerDuration());
            updateOperandList();
            updateActionList();
            updateDeferredActionList();
        }
    }

    /**
     * Deferred version of handleActionAdded, with the same slot order, the same
     * stop-at-first-failure rule for room settings and the same error handling. It refreshes only
     * the deferred list.
     */
    void handleDeferredActionAdded() {
        final Conjunction conjunction = getConjunction();

        ConjunctionActionResult result = null;
        if (mActionHolder.getDeviceAction() != null) {
            result = conjunction.addDeferredDeviceAction(mActionHolder.getDeviceAction());
        } else if (mActionHolder.getStatusAction() != null) {
            result = conjunction.addDeferredStatusAction(mActionHolder.getStatusAction());
        } else if (mActionHolder.getSceneAction() != null) {
            result = conjunction.addDeferredSceneAction(mActionHolder.getSceneAction());
        } else if (mActionHolder.getRoomSettingsActions() != null) {
            for (final DeviceAction action : mActionHolder.getRoomSettingsActions()) {
                result = conjunction.addDeferredDeviceAction(action);
                if (result != ConjunctionActionResult.SUCCESS) {
                    break;
                }
            }
        } else if (mActionHolder.getGroupAction() != null) {
            result = conjunction.addDeferredGroupAction(mActionHolder.getGroupAction());
        } else if (mActionHolder.getDeviceGroupAction() != null) {
            result = conjunction.addDeferredDeviceGroupAction(mActionHolder.getDeviceGroupAction());
        }

        mActionHolder.reset();

        updateDeferredActionList();

        if (result == ConjunctionActionResult.MAX_COUNT_REACHED) {
            showMaxActionCountReachedError();
        }
    }

    /**
     * Puts the chosen deferred action into the shared action holder before opening the deferred
     * picker in edit mode, where the picker can read it.
     */
    void handleDeferredActionEdit(EnetAction enetAction) {
        mEnetActionHolder.setEnetAction(enetAction);
        onOpenDeferredActionPickerEditMode();
    }

    /**
     * Deferred version of handleActionEdited. It removes the old action and adds the new one only
     * when both values of the same kind are present.
     */
    void handleDeferredActionEdited() {
        final Conjunction conjunction = getConjunction();

        if ((mActionHolder.getOldDeviceAction() != null) && (mActionHolder.getDeviceAction()
                != null)) {
            conjunction.removeDeferredDeviceAction(mActionHolder.getOldDeviceAction());
            conjunction.addDeferredDeviceAction(mActionHolder.getDeviceAction());
        } else if ((mActionHolder.getOldStatusAction() != null)
                && (mActionHolder.getStatusAction() != null)) {
            conjunction.removeDeferredStatusAction(mActionHolder.getOldStatusAction());
            conjunction.addDeferredStatusAction(mActionHolder.getStatusAction());
        } else if ((mActionHolder.getOldSceneAction() != null)
                && (mActionHolder.getSceneAction() != null)) {
            conjunction.removeDeferredSceneAction(mActionHolder.getOldSceneAction());
            conjunction.addDeferredSceneAction(mActionHolder.getSceneAction());
        } else if ((mActionHolder.getOldGroupAction() != null)
                && (mActionHolder.getGroupAction() != null)) {
            conjunction.removeDeferredGroupAction(mActionHolder.getOldGroupAction());
            conjunction.addDeferredGroupAction(mActionHolder.getGroupAction());
        } else if ((mActionHolder.getOldDeviceGroupAction() != null)
                && (mActionHolder.getDeviceGroupAction() != null)) {
            conjunction.removeDeferredDeviceGroupAction(mActionHolder.getOldDeviceGroupAction());
            conjunction.addDeferredDeviceGroupAction(mActionHolder.getDeviceGroupAction());
        }

        mActionHolder.reset();

        updateDeferredActionList();
    }

    /**
     * Deferred version of handleActionRemoved. Unknown wrapper types fall through to the
     * status-action cast in the same way.
     */
    void handleDeferredActionRemoved(final EnetAction action, final int position) {
        final Conjunction conjunction = getConjunction();

        if (action instanceof EnetDeviceAction) {
            conjunction.removeDeferredDeviceAction(((EnetDeviceAction) action).getAction());
        } else if (action instanceof EnetSceneAction) {
            conjunction.removeDeferredSceneAction(((EnetSceneAction) action).getAction());
        } else if (action instanceof EnetGroupAction) {
            conjunction.removeDeferredGroupAction(((EnetGroupAction) action).getAction());
        } else if (action instanceof EnetDeviceGroupAction) {
            conjunction.removeDeferredDeviceGroupAction(((EnetDeviceGroupAction) action).getAction());
        } else {
            conjunction.removeDeferredStatusAction(((EnetStatusAction) action).getAction());
        }

        mView.removeDeferredActions(getDeferredActionListFromConjunction(conjunction), position);
    }

    /**
     * Only device operands are supported. The DeviceOperand inside the wrapper is what gets stored
     * in the conjunction.
     */
    void handleOperandAdded() {
        final Conjunction conjunction = getConjunction();

        if (mOperandHolder.getDeviceOperand() != null) {
            conjunction.addDeviceOperand(mOperandHolder.getDeviceOperand().getWrappedDeviceOperand());
        }

        mOperandHolder.reset();

        updateOperandList();
    }

    /**
     * Records the operand being replaced, so that handleOperandEdited can remove it once the
     * picker returns the new one.
     */
    void handleOperandEdit(
            AutomationOperandAdapter.EnetOperandWithIconId enetOperandWithIconId) {
        mOperandHolder.setOldDeviceOperand(enetOperandWithIconId.getEnetOperand());
        onOpenOperandPickerEditMode();
    }

    /**
     * The swap happens only when the old and the new operand are both set. Otherwise the
     * conjunction is left as it is and the holder is still cleared.
     */
    void handleOperandEdited() {
        final Conjunction conjunction = getConjunction();

        if ((mOperandHolder.getOldDeviceOperand() != null) && (mOperandHolder.getDeviceOperand() !=
                null)) {
            conjunction.removeDeviceOperand(
                    mOperandHolder.getOldDeviceOperand().getWrappedDeviceOperand());
            conjunction.addDeviceOperand(
                    mOperandHolder.getDeviceOperand().getWrappedDeviceOperand());
        }
        mOperandHolder.reset();

        updateOperandList();
    }

    /**
     * Clears any old operand stored by handleOperandEdit, so a later add does not see it.
     */
    void handleOperandPickerCanceled() {
        mOperandHolder.reset();
    }

    /**
     * Removes the wrapped DeviceOperand and sends the rebuilt list with the index that was
     * removed.
     */
    void handleOperandRemoved(
            AutomationOperandAdapter.EnetOperandWithIconId enetOperandWithIconId, int index) {
        final Conjunction conjunction = getConjunction();

        conjunction.removeDeviceOperand(enetOperandWithIconId.getEnetOperand().getWrappedDeviceOperand());

        mView.removeOperands(getOperandsListFromConjunction(conjunction), index);
    }

    /**
     * Switches between the two types: AND becomes OR, and every other value becomes AND.
     */
    void onConjunctionTypeToggled() {
        final Conjunction conjunction = getConjunction();
        final ConjunctionType newType;

        if (conjunction.getType() == ConjunctionType.AND) {
            newType = ConjunctionType.OR;
        } else {
            newType = ConjunctionType.AND;
        }

        conjunction.setType(newType);

        showConjunctionType(newType);
    }

    /**
     * An unchanged duration returns early. The value is in seconds and is shown through
     * showDeferredTime.
     */
    void onDeferredTimeSet(final int newTimeInSeconds) {
        final Conjunction conjunction = getConjunction();
        if (conjunction.getTimerDuration() == newTimeInSeconds) {
            // nothing has changed, exit the function
            return;
        }

        conjunction.setTimerDuration(newTimeInSeconds);

        showDeferredTime(newTimeInSeconds);
    }

    /**
     * Uses the limit for the deferred list, which is separate from the limit for the "then" list,
     * but shows the same error string.
     */
    void onOpenDeferredActionPicker() {
        if (isMaxDeferredActionCountReached()) {
            mView.showError(R.string.conjunction_error_max_action_count_reached);
        } else {
            openDeferredActionPicker(false);
        }
    }

    /**
     * New operands are blocked once the conjunction reports that its operand limit has been
     * reached.
     */
    void onOpenOperandPicker() {
        if (isMaxOperandCountReached()) {
            mView.showError(R.string.conjunction_error_max_operand_count_reached);
        } else {
            openOperandPicker(false);
        }
    }

    /**
     * An unchanged value returns early, so neither the conjunction nor the view is updated.
     */
    void onSetActive(final boolean newIsActive) {
        final Conjunction conjunction = getConjunction();
        if (conjunction.isActive() == newIsActive) {
            // nothing changed, exit function
            return;
        }

        conjunction.setActive(newIsActive);

        showIsActive(newIsActive);
    }

    /**
     * Opens the time editor with the current duration in seconds. The result comes back through
     * onDeferredTimeSet.
     */
    void startDeferredTimeEditing() {
        mView.openEditDeferredTime(getConjunction().getTimerDuration());
    }

    /**
     * Runs Conjunction::remove through the superclass helper, with the deleting dialog and the
     * delete error string.
     */
    private void deleteConfirmed() {
        performActionOnAutomationObject(
                Conjunction::remove,
                R.string.conjunction_dialog_deleting_title,
                R.string.conjunction_dialog_deleting_message,
                R.string.conjunction_delete_error);
    }

    @StringRes
    @Override
    protected int getEditTitle() {
        return R.string.conjunction_title_edit;
    }

    @StringRes
    @Override
    protected int getLoadingExistingObjectMessage() {
        return R.string.conjunction_dialog_loading_message;
    }

    @StringRes
    @Override
    protected int getLoadingExistingObjectTitle() {
        return R.string.conjunction_dialog_loading_title;
    }

    @StringRes
    @Override
    protected int getNewTitle() {
        return R.string.conjunction_title_create;
    }

    /**
     * Wraps the five kinds of "then" action into one EnetAction list. Device, group and
     * device-group actions need the data manager to be wrapped.
     */
    private List<EnetAction> getActionListFromConjunction(final Conjunction conjunction) {
        final List<EnetAction> actions = new ArrayList<>();

        actions.addAll(EnetStatusAction.wrap(conjunction.getThenStatusActions()));
        actions.addAll(EnetDeviceAction.wrap(mDataManager, conjunction.getThenDeviceActions()));
        actions.addAll(EnetSceneAction.wrap(conjunction.getThenSceneActions()));
        actions.addAll(EnetGroupAction.wrap(mDataManager, conjunction.getThenGroupActions()));
        actions.addAll(EnetDeviceGroupAction.wrap(mDataManager, conjunction.getThenDeviceGroupActions()));

        // Sorting with the shared comparator keeps the displayed order independent of the order in
        // which the kinds were added above. Removal positions refer to this sorted list.
        Collections.sort(actions, EnetActionSortOrder.COMPARATOR);

        return actions;
    }

    /**
     * Reads the holder on every call instead of caching the conjunction.
     */
    private Conjunction getConjunction() {
        return mConjunctionHolder.getConjunction();
    }

    private List<EnetAction> getDeferredActionListFromConjunction(final Conjunction conjunction) {
        final List<EnetAction> actions = new ArrayList<>();

        actions.addAll(EnetStatusAction.wrap(conjunction.getDeferredStatusActions()));
        actions.addAll(EnetDeviceAction.wrap(mDataManager, conjunction.getDeferredDeviceActions()));
        actions.addAll(EnetSceneAction.wrap(conjunction.getDeferredSceneActions()));
        actions.addAll(EnetGroupAction.wrap(mDataManager, conjunction.getDeferredGroupActions()));
        actions.addAll(EnetDeviceGroupAction.wrap(mDataManager, conjunction.getDeferredDeviceGroupActions()));

        Collections.sort(actions, EnetActionSortOrder.COMPARATOR);

        return actions;
    }

    /**
     * Chooses a drawable per operand type. Types without a case keep 0 as their icon id.
     */
    private AutomationOperandAdapter.EnetOperandWithIconId getOperandWithIconId(final EnetOperand operand) {
        int iconResId = 0;

        switch (operand.getDeviceOperandType()) {
            // For scene switches, the icon comes from the switch type of a SceneSwitch built from
            // the operand's device.
            case SCENE_SWITCH: {
                iconResId = EnetSceneSwitchIcon.valueOf(SceneSwitch.createSceneSwitchFromDevice(
                        operand.getWrappedDeviceOperand().getDevice()).getSwitchType()).iconResId;
                break;
            }

            case DIMMER: {
                iconResId = R.drawable.ic_status_regular_light_on;
                break;
            }

            case ENERGY_SENSOR: {
                iconResId = R.drawable.ic_status_regular_meter;
                break;
            }

            case MOVEMENT_SENSOR: {
                iconResId = R.drawable.ic_status_regular_movement_sensor;
                break;
            }

            case BRIGHTNESS_SENSOR:
                iconResId = R.drawable.ic_status_regular_brightness_sensor;
                break;

            case TADO_HOME:
                // The reference value is used as an index into TadoHomeAwayStatus.values(), so it
                // must be a valid ordinal or the lookup throws. HOME shows the home icon and every
                // other status shows the away icon.
                TadoHomeAwayStatus tadoHomeAwayStatus = TadoHomeAwayStatus.values()[operand.getReferenceValue()];
                iconResId = (tadoHomeAwayStatus == TadoHomeAwayStatus.HOME) ? R.drawable.ic_tado_home : R.drawable.ic_tado_away;
                break;
        }

        return new AutomationOperandAdapter.EnetOperandWithIconId(operand, iconResId);
    }

    /**
     * Builds the operand rows in the order the conjunction returns its operands.
     */
    private List<AutomationOperandAdapter.EnetOperandWithIconId> getOperandsListFromConjunction(
            final Conjunction conjunction) {

        final List<AutomationOperandAdapter.EnetOperandWithIconId> operands = new ArrayList<>();

        for (final DeviceOperand operand : conjunction.getDeviceOperands()) {
            final EnetOperand enetOperand = mOperandFactory.createEnetOperand(operand);
            // Operands that the factory cannot convert are skipped, so this list can be shorter
            // than getDeviceOperands().
            if (enetOperand != null) {
                operands.add(getOperandWithIconId(enetOperand));
            }
        }

        return operands;
    }

    /**
     * Deferred actions and the timer are not part of validation. A conjunction with only deferred
     * actions fails the check.
     */
    private boolean isConjunctionValid(final Conjunction conjunction) {
        final boolean hasName = !isEmpty(conjunction.getName());

        final boolean hasOperands = !conjunction.getDeviceOperands().isEmpty();

        // Any one non-empty "then" list is enough.
        final boolean hasActions = !(conjunction.getThenStatusActions().isEmpty() &&
                conjunction.getThenDeviceActions().isEmpty() &&
                conjunction.getThenSceneActions().isEmpty() &&
                conjunction.getThenGroupActions().isEmpty() &&
                conjunction.getThenDeviceGroupActions().isEmpty());

        return hasName && hasActions && hasOperands;
    }

    private boolean isMaxActionCountReached() {
        return getConjunction().isMaxThenActionCountReached();
    }

    private boolean isMaxDeferredActionCountReached() {
        return getConjunction().isMaxDeferredActionCountReached();
    }

    private boolean isMaxOperandCountReached() {
        return getConjunction().isMaxOperandCountReached();
    }

    private void onOpenDeferredActionPickerEditMode() {
        openDeferredActionPicker(true);
    }

    private void onOpenOperandPickerEditMode() {
        openOperandPicker(true);
    }

    /**
     * An empty name is passed as null, which is the same rule the other two picker openers follow.
     */
    private void openActionPicker(boolean editMode) {
        final String name = getConjunction().getName();
        mView.openActionPicker(AutomationObjectType.CONJUNCTION, name.isEmpty() ? null : name, editMode);
    }

    private void openDeferredActionPicker(boolean editMode) {
        final String name = getConjunction().getName();
        mView.openDeferredActionPicker(name.isEmpty() ? null : name, editMode);
    }

    private void openOperandPicker(boolean editMode) {
        final String name = getConjunction().getName();
        mView.openOperandPicker(name.isEmpty() ? null : name, editMode);
    }

    /**
     * An empty name shows the "enter" prompt in place of the value, so the row is never blank.
     */
    private void showConjunctionName(final String name) {
        if (isEmpty(name)) {
            mView.showNameItem(
                    R.string.conjunction_property_name,
                    mView.getString(R.string.automation_prompt_enter)
            );
        } else {
            mView.showNameItem(
                    R.string.conjunction_property_name,
                    name
            );
        }
    }

    /**
     * Only AND gets the AND label. Every other type is labelled OR.
     */
    private void showConjunctionType(final ConjunctionType type) {
        final String text = (type == ConjunctionType.AND)
                ? mView.getString(R.string.conjunction_property_type_value_and)
                : mView.getString(R.string.conjunction_property_type_value_or);

        mView.showConjunctionType(R.string.conjunction_property_type, text);
    }

    /**
     * Builds the title of the deferred section and the text of the timer button from one formatted
     * duration.
     */
    private void showDeferredTime(final int timeInSeconds) {
        String button;
        String title;

        // Zero and negative durations both show the zero string, which is used both as the button
        // text and inside the section title.
        if (timeInSeconds <= 0) {
            final String zeroTimeString = mView.getString(R.string.conjunction_property_deferred_actions_value_zero);
            button = zeroTimeString;
            title = mView.getString(R.string.conjunction_heading_deferred_actions, zeroTimeString);
        } else {
            // The seconds are split into minutes and remaining seconds. For example, 125 seconds
            // gives 2 minutes and 5 seconds, which are then formatted and put into both strings.
            final int minutes = timeInSeconds / 60;
            final int seconds = timeInSeconds % 60;
            final String time = DeferredTimeFormatter.formatMinutesAndSeconds(mView, minutes,
                            seconds);

            title = mView.getString(R.string.conjunction_heading_deferred_actions, time);
            button = mView.getString(R.string.conjunction_property_deferred_actions_value,
                            time);
        }
        mView.showDeferredActionsTitle(title);
        mView.showDeferredTime(R.string.conjunction_property_deferred_actions, button);
    }

    private void showIsActive(final boolean isActive) {
        mView.setActive(isActive);
    }

    /**
     * The limit from the automation manager goes into the message. This method is used for both
     * "then" and deferred bulk adds.
     */
    private void showMaxActionCountReachedError() {
        final String text = mView.getString(
                R.string.conjunction_error_bulk_add_max_action_count_reached,
                mAutomationManager.getMaxConjunctionActionCount());
        mView.showError(text);
    }

    /**
     * Rebuilds the full sorted "then" list and replaces the one in the view.
     */
    private void updateActionList() {
        final List<EnetAction> actions = getActionListFromConjunction(getConjunction());
        mView.showActions(actions);
    }

    /**
     * Rebuilds the full sorted deferred list and replaces the one in the view.
     */
    private void updateDeferredActionList() {
        final List<EnetAction> actions =
                getDeferredActionListFromConjunction(getConjunction());
        mView.showDeferredActions(actions);
    }

    /**
     * Rebuilds the operand rows, each with its icon, and replaces them in the view.
     */
    private void updateOperandList() {
        final List<AutomationOperandAdapter.EnetOperandWithIconId> operands =
                getOperandsListFromConjunction(getConjunction());
        mView.showOperands(operands);
    }
}
