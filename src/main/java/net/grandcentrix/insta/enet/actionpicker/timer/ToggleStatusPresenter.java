/*
 * Drives the step where the user chooses whether the selected automation object is activated or
 * deactivated. onStart shows two ToggleListItem rows and preselects one from any earlier status
 * action. onCheckableListItemSelected keeps one row checked and reveals the done button.
 * saveSelection looks up the object named in the shared StatusActionMetadata, builds a
 * StatusAction from the choice, stores it in ActionHolder and closes the view; it relies on
 * onStart having set the item fields.
 */
package net.grandcentrix.insta.enet.actionpicker.timer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.StatusActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.StatusAction;

public class ToggleStatusPresenter extends AbstractPresenter<ToggleStatusView> {
    private final DataManager mDataManager;
    private final ActionFactory mActionFactory;
    private final StatusActionMetadata mActionMetadata;
    private final ActionHolder mActionHolder;
    /**
     * Kept so saveSelection can tell activate from deactivate by identity; the deactivate row
     * needs no field, since any other selection means false.
     */
    private ToggleListItem mActivateToggleItem;
    /**
     * The single checked row, or null until the first selection.
     */
    private CheckableListItem mSelectedItem;

    @Inject
    ToggleStatusPresenter(final DataManager dataManager, final ActionFactory actionFactory, final StatusActionMetadata actionMetadata, final ActionHolder actionHolder) {
        super(dataManager);
        mDataManager = dataManager;
        mActionFactory = actionFactory;
        mActionMetadata = actionMetadata;
        mActionHolder = actionHolder;
    }

    @Override
    protected void onStart() {
        // A non-null old action means an existing action is being edited, and its activation value
        // decides which row is preselected.
        final StatusAction oldStatusAction = mActionHolder.getOldStatusAction();

        mView.setStageTitle(mActionMetadata.getTitle());
        mView.setStageDescription(mView.getString(R.string.actionpicker_stage_toggle_status_description));

        final List<ListItem> items = new ArrayList<>(2);

        mActivateToggleItem = new ToggleListItem(mView.getString(R.string.generic_action_activate));
        final ToggleListItem deactivateToggleItem = new ToggleListItem(mView.getString(R.string.generic_action_deactivate));

        items.add(mActivateToggleItem);
        items.add(deactivateToggleItem);

        mView.setData(items);

        // With no old action, nothing is preselected and showDoneButton is not called here.
        if (oldStatusAction != null) {
            if (oldStatusAction.getActivationValue()) {
                onCheckableListItemSelected(mActivateToggleItem);
            } else {
                onCheckableListItemSelected(deactivateToggleItem);
            }
        }
    }

    void onCheckableListItemSelected(final CheckableListItem item) {
        // Reselecting the checked row returns early, so the view is not updated again.
        if (item == mSelectedItem) return;
        // The previous row is unchecked first, so at most one row is checked at a time.
        if (mSelectedItem != null) mSelectedItem.setChecked(false);
        mSelectedItem = item;
        mSelectedItem.setChecked(true);

        mView.showDoneButton(true);
    }

    void saveSelection() {
        // Blocks the calling thread until the data manager emits; blockingFirst throws
        // NoSuchElementException if no object of the stored type has the stored uid, and rethrows
        // load errors.
        final AutomationObject object = mDataManager
                .getAutomationObjects(mActionMetadata.getAutomationObjectType())
                .toObservable()
                .flatMapIterable(automationObjects -> automationObjects)
                .filter(automationObject -> automationObject.getUid().equals(mActionMetadata.getAutomationObjectUid()))
                .blockingFirst();

        // Only TIMER and CONJUNCTION show a progress dialog; other types skip it.
        switch (object.getType()) {
            case TIMER:
                mView.showProgressDialog(R.string.actionpicker_stage_toggle_status_timer_progress_dialog_title,
                        R.string.actionpicker_stage_toggle_status_timer_progress_dialog_message);
                break;
            case CONJUNCTION:
                mView.showProgressDialog(R.string.actionpicker_stage_toggle_status_conjunction_progress_dialog_title,
                        R.string.actionpicker_stage_toggle_status_conjunction_progress_dialog_message);
                break;
        }

        // Identity comparison: true only when the activate row is the selection, so a null
        // selection counts as deactivate.
        final boolean activated = mSelectedItem == mActivateToggleItem;

        // Observable.just evaluates createStatusAction immediately on the calling thread; the
        // schedulers affect only how the result is delivered to the holder.
        final Observable<StatusAction> actionObservable = Observable
                .just(mActionFactory.createStatusAction(object, activated))
                .compose(RxUtil.applyDefaultObservableSchedulers());

        addSubscription(actionObservable.subscribe(mActionHolder::setStatusAction, Throwable::printStackTrace));

        // Dismissal and closing run right after subscribing, without waiting for setStatusAction
        // to be delivered.
        mView.dismissProgressDialog();
        mView.closeView(true);
    }
}
