/*
 * Checks whether an automation object of a given type may be programmed, then either runs a
 * caller-supplied action or shows an error. onCheckPrecondition shows a loading dialog and runs
 * the manager's check through RxUtil's default schedulers. When the check ends, it hides the
 * dialog and acts on the resulting status. Every call into the view is guarded by hasView, so a
 * result that arrives after detach does nothing.
 */
package net.grandcentrix.insta.enet.automation;

import android.support.annotation.StringRes;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.lib.EnetAutomationObjectProgrammingStatus;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.AutomationObjectType;

import timber.log.Timber;

public class AutomationPreconditionPresenter extends AbstractPresenter<AutomationPreconditionView> {

    private final AutomationManager mAutomationManager;

    @Inject
    AutomationPreconditionPresenter(final DataManager dataManager, final AutomationManager automationManager) {
        super(dataManager);
        mAutomationManager = automationManager;
    }

    public void onCheckPrecondition(final AutomationObjectType automationObjectType, final PreconditionAction preconditionAction, final Action successAction) {
        // The loading dialog is shown before subscribing, and the hide in doOnTerminate pairs with
        // it whether the check succeeds or fails.
        showPreconditionLoadingDialog(R.string.automation_programming_precondition_loading_dialog_title, R.string.automation_programming_precondition_loading_dialog_message);
        // The chain maps the raw result to EnetAutomationObjectProgrammingStatus and switches
        // schedulers. It hides the dialog on completion or error, and drops the result if the view
        // has detached, so successAction never runs without a view.
        addViewSubscription(Observable.fromCallable(() -> {
                    return mAutomationManager.checkProgrammingPreConditions(automationObjectType);
                })
                        .map(EnetAutomationObjectProgrammingStatus::from)
                        .compose(RxUtil.applyDefaultObservableSchedulers())
                        .doOnTerminate(this::hidePreconditionLoadingDialog)
                        .filter(ignore -> hasView())
                        .subscribe(automationObjectProgrammingStatus -> {
                                    Timber.d("onCheckPrecondition() for %s returned: %s", automationObjectType, automationObjectProgrammingStatus);

                                    // With Create, only OK runs the action. With Edit, both OK and
                                    // MAX_COUNT_REACHED run it. For example, Create with
                                    // MAX_COUNT_REACHED goes to the error dialog.
                                    if (automationObjectProgrammingStatus == EnetAutomationObjectProgrammingStatus.OK) {
                                        successAction.run();
                                    } else if (automationObjectProgrammingStatus == EnetAutomationObjectProgrammingStatus.MAX_COUNT_REACHED && preconditionAction == PreconditionAction.Edit) {
                                        // This is the case when we edit existing automations and the max count was already reached
                                        // It's not possible to create a new automation in this case
                                        // But it's possible to edit the already available ones
                                        successAction.run();
                                    } else {
                                        // The title and message are chosen from both the status
                                        // and the object type.
                                        showPreconditionErrorDialog(automationObjectProgrammingStatus.getErrorTitle(automationObjectType), automationObjectProgrammingStatus.getErrorMessage(automationObjectType));
                                    }
                                }
                                , Throwable::printStackTrace));

    }

    /**
     * This is needed because doOnTerminate can fire after the view has detached.
     */
    private void hidePreconditionLoadingDialog() {
        if (hasView()) {
            mView.hidePreconditionLoadingDialog();
        }
    }

    private void showPreconditionErrorDialog(@StringRes final int titleResId, @StringRes final int messageResId) {
        if (hasView()) {
            mView.showPreconditionErrorDialog(titleResId, messageResId);
        }
    }

    private void showPreconditionLoadingDialog(@StringRes final int titleResId, @StringRes final int messageResId) {
        if (hasView()) {
            mView.showPreconditionLoadingDialog(titleResId, messageResId);
        }
    }

    /**
     * Edit tolerates MAX_COUNT_REACHED, and Create does not.
     */
    public enum PreconditionAction {
        Create, Edit
    }

    /**
     * No setup is needed on start, since all work begins in onCheckPrecondition.
     */
    @Override
    public void onStart() {

    }
}
