/*
 * Base presenter for screens that create or edit one automation object of type A. onStart chooses
 * new or edit mode from whether a uid was set. It then takes the object from the holder, builds
 * one with the factory, or loads it from the data manager, and hands it to the subclass through
 * onAutomationObjectReady. performActionOnAutomationObject runs an operation on the held object
 * off the main thread, reloads data, and then closes the view or shows an error. A nested
 * precondition presenter is created here and gets its own view through attachPreconditionView and
 * detachPreconditionView.
 */
package net.grandcentrix.insta.enet.automation;

import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.text.DateFormat;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.AutomationHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.EnetActionHolder;
import net.grandcentrix.insta.enet.model.AutomationFactoryAdapter;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.EnetAction;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.Result;
import net.grandcentrix.libenet.ResultCode;

public abstract class AutomationPresenter<A, V extends AutomationView> extends AbstractPresenter<V> {

    /**
     * Keeps the object being edited across onStart calls, so a restarted view reuses the same
     * instance instead of creating or loading it again.
     */
    private final AutomationHolder<A> mAutomationHolder;
    private final AutomationFactoryAdapter<A> mAutomationFactory;
    protected final EnetActionHolder mEnetActionHolder;
    protected final ActionHolder mActionHolder;

    protected final AutomationPreconditionPresenter mPreconditionPresenter;
    /**
     * Rebuilt from the view on every onStart through updateTimeFormat.
     */
    protected DateFormat mTimeFormat;

    /**
     * Null marks a new object; setAutomationUid must run before onStart for the existing object to
     * be loaded.
     */
    private String mUid;

    protected AutomationPresenter(final DataManager dataManager,
                                  final ActionHolder actionHolder,
                                  final EnetActionHolder enetActionHolder,
                                  final AutomationHolder<A> automationHolder,
                                  final AutomationFactoryAdapter<A> automationFactoryAdapter,
                                  final AutomationManager automationManager) {
        super(dataManager);
        mActionHolder = actionHolder;
        mEnetActionHolder = enetActionHolder;
        mAutomationHolder = automationHolder;
        mAutomationFactory = automationFactoryAdapter;
        mPreconditionPresenter = new AutomationPreconditionPresenter(dataManager, automationManager);
    }

    @Override
    @CallSuper
    public void onStart() {
        final boolean isNewAutomationObject = isNewAutomationObject();

        mView.setToolbarTitle(isNewAutomationObject ? getNewTitle() : getEditTitle());
        mView.showDeleteIcon(!isNewAutomationObject);

        updateTimeFormat();

        // An object already in the holder takes priority over both creating and loading, so
        // returning to the screen keeps unsaved changes.
        if (mAutomationHolder.getAutomationObject() == null) {
            if (isNewAutomationObject) {
                final A a = mAutomationFactory.create();
                mAutomationHolder.setAutomationObject(a);
                onAutomationObjectReady(a);
            } else {
                // Runs asynchronously: onAutomationObjectReady is called later, and only if the
                // load succeeds.
                loadExistingAutomationObject(mUid);
            }
        } else {
            onAutomationObjectReady(mAutomationHolder.getAutomationObject());
        }
    }

    public void updateTimeFormat() {
        mTimeFormat = mView.createTimeFormatter();
    }

    public abstract void handleActionAdded();

    public abstract void handleActionRemoved(final EnetAction action, final int position);

    public abstract void handleActionEdited();

    protected abstract void onAutomationObjectReady(final A automationObject);

    @StringRes
    protected abstract int getEditTitle();

    @StringRes
    protected abstract int getNewTitle();

    @StringRes
    protected abstract int getLoadingExistingObjectTitle();
    @StringRes
    protected abstract int getLoadingExistingObjectMessage();

    public void attachPreconditionView(final AutomationPreconditionView view) {
        mPreconditionPresenter.attachView(view);
    }

    void detachPreconditionView() {
        mPreconditionPresenter.detachView();
    }

    public abstract void onCloseView();

    public abstract void startNameEditing();

    public abstract void onNameSet(final String name);

    public abstract void onOpenActionPicker();

    public abstract void onOpenActionPickerEditMode();

    public abstract void onSave();

    public abstract void onQuestionAnswered(@StringRes final int buttonId);

    public abstract void onDelete();

    /**
     * The action goes into the shared holder first, so the edit-mode picker opened next can read
     * it.
     */
    public final void handleActionEdit(final EnetAction enetAction) {
        mEnetActionHolder.setEnetAction(enetAction);
        onOpenActionPickerEditMode();
    }

    /**
     * Both holders are cleared so a cancelled pick leaves no partly chosen action behind.
     */
    public final void handleActionPickerCanceled() {
        mEnetActionHolder.reset();
        mActionHolder.reset();
    }

    public void setAutomationUid(@Nullable final String uid) {
        mUid = uid;
    }

    protected void closeViewConfirmed() {
        if (hasView()) {
            mView.closeView();
        }
    }

    protected boolean isNewAutomationObject() {
        return mUid == null;
    }

    /**
     * Applies predicate to the object in the holder at call time; a Result code other than SUCCESS
     * is handled like an error, but without a throwable.
     */
    protected void performActionOnAutomationObject(final Function<A, Result> predicate, @StringRes int loadingTitle,
                                                   @StringRes int loadingMessage, @StringRes final int errorMessage) {
        mView.showLoadingDialog(loadingTitle, loadingMessage);

        addSubscription(Observable.just(mAutomationHolder.getAutomationObject())
                .map(predicate)
                .doOnNext((result) -> {
                    // Data is reloaded after every completed operation, whatever its result code,
                    // before the result reaches the subscriber.
                    mDataManager.loadData();
                })
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .subscribe((result) -> {
                    if (result.getCode() != ResultCode.SUCCESS) {
                        onError(null, errorMessage);
                    } else {
                        hideLoadingDialog();
                        // On success the dialog is hidden before the view closes, so no dialog
                        // outlives the screen.
                        closeViewConfirmed();
                    }
                }, (throwable) -> {
                    onError(throwable, errorMessage);
                })
        );
    }

    private void hideLoadingDialog() {
        if (hasView()) {
            mView.hideLoadingDialog();
        }
    }

    private void loadExistingAutomationObject(final String automationObjectUid) {
        // Title and message come from the subclass, because only it knows which kind of object is
        // loading.
        mView.showLoadingDialog(getLoadingExistingObjectTitle(), getLoadingExistingObjectMessage());

        // A view subscription, so it is dropped when the view detaches; errors are printed and
        // close the view, leaving the loading dialog to doAfterTerminate.
        addViewSubscription(mDataManager.getAutomationObjectByUid(automationObjectUid)
                .map(autoObject -> mAutomationFactory.create(autoObject))
                .compose(RxUtil.applyDefaultSingleSchedulers())
                .doAfterTerminate(this::hideLoadingDialog)
                .subscribe((a) -> {
                    mAutomationHolder.setAutomationObject(a);
                    onAutomationObjectReady(a);
                }, throwable -> {
                    throwable.printStackTrace();
                    closeViewConfirmed();
                }));
    }

    /**
     * Called with a null throwable when the operation returned without error but not with SUCCESS.
     */
    private void onError(final Throwable throwable, @StringRes final int errorMessage) {
        hideLoadingDialog();
        // Guarded like hideLoadingDialog, because the result may arrive after the view was detached.
        if (hasView()) {
            mView.showError(errorMessage);
        }
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    @Override
    protected void onDataChanged() {
        // Whenever the base presenter reports changed data, this closes the view.
        mView.closeView();
    }

    /**
     * Counts null, "" and whitespace-only strings such as "  " as empty, because the string is
     * trimmed first.
     */
    protected static boolean isEmpty(final String string) {
        return string == null || string.trim().isEmpty();
    }
}
