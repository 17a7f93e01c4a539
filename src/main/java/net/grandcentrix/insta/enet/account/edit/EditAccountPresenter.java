/*
 * Drives the edit-account screen through an EditAccountFacade that the account list facade looks
 * up by account name. setAccount must run before onStart; onStart then fills the title, name and
 * group and enables save based on the facade's change flag. Group changes go into the facade. Save
 * and delete call the facade inside an Rx Single, pass the result code through RxResultUtil, and
 * finish the screen with RESULT_OK on success. Closing with pending changes asks for confirmation
 * first.
 */
package net.grandcentrix.insta.enet.account.edit;

import android.app.Activity;

import io.reactivex.Single;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxResultUtil;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.Account;
import net.grandcentrix.libenet.AccountListFacade;
import net.grandcentrix.libenet.EditAccountFacade;
import net.grandcentrix.libenet.ResultCode;
import net.grandcentrix.libenet.UserGroup;

class EditAccountPresenter extends AbstractPresenter<EditAccountView> {

    private final AccountListFacade mAccountListFacade;

    /**
     * Not final because it is known only after setAccount; it stays null until then.
     */
    private EditAccountFacade mEditAccountFacade;

    @Inject
    EditAccountPresenter(final DataManager dataManager,
            final AccountListFacade accountListFacade) {
        super(dataManager);

        setKeepView(true);

        mAccountListFacade = accountListFacade;
    }

    @Override
    protected void onStart() {
        // Enforces the required call order: setAccount, then onStart.
        if (mEditAccountFacade == null) {
            throw new IllegalArgumentException(
                    "Account must have been set before EditAccountPresenter#onStart() is called.");
        }
        Account account = mEditAccountFacade.getAccount();

        mView.setTitle(account.getName());
        mView.showName(account.getName());
        mView.showGroup(account.getGroup());

        // The save button starts enabled only if the facade already reports changes.
        updateViewState();
    }

    void onChangePassword() {
        mView.openResetPassword(mEditAccountFacade.getAccount());
    }

    void onCloseView() {
        // With no changes the screen closes at once as cancelled. With changes, the discard
        // dialog's positive button returns through the activity as onCloseViewConfirmed.
        if (hasChanges()) {
            mView.showQuestionDialog(R.string.account_edit_discard_dialog_title,
                    R.string.account_edit_discard_dialog_message,
                    R.string.account_edit_discard_dialog_positive_button,
                    R.string.account_edit_discard_dialog_negative_button);
        } else {
            mView.setResult(Activity.RESULT_CANCELED);
            mView.finish();
        }
    }

    void onCloseViewConfirmed() {
        mView.setResult(Activity.RESULT_CANCELED);
        mView.finish();
    }

    void onDelete() {
        mView.showQuestionDialog(R.string.account_edit_delete_dialog_title,
                R.string.account_edit_delete_dialog_message,
                R.string.account_edit_delete_dialog_positive_button,
                R.string.account_edit_delete_dialog_negative_button);
    }

    void onDeleteConfirmed() {
        // Progress is shown before the work starts. onError hides it, and success finishes the
        // screen.
        mView.showDeleteProgress(true);

        // The facade call sits inside fromCallable, so it runs on the schedulers applied by
        // RxUtil. The returned code passes toSuccessCodeOrThrow before it reaches
        // onEditAccountSuccess; any thrown error goes to onError instead.
        addViewSubscription(Single.fromCallable(() -> mEditAccountFacade.deleteAccount())
                .compose(RxUtil.applyDefaultSingleSchedulers())
                .compose(RxResultUtil.toSuccessCodeOrThrow())
                .subscribe(this::onEditAccountSuccess, this::onError)
        );
    }

    void onSave() {
        // Without changes there is no progress, no facade call and no result.
        if (hasChanges()) {
            mView.showSaveProgress(true);

            addViewSubscription(Single.fromCallable(() -> mEditAccountFacade.saveAccount())
                    .compose(RxUtil.applyDefaultSingleSchedulers())
                    .compose(RxResultUtil.toSuccessCodeOrThrow())
                    .subscribe(this::onEditAccountSuccess, this::onError)
            );
        }
    }

    void onUserGroup(final UserGroup userGroup) {
        // The facade is updated first so that the following hasChanges check can include the new
        // group.
        mEditAccountFacade.setAccountGroup(userGroup);
        updateViewState();
    }

    void setAccount(final String account) {
        // This only looks up the facade; the account's data reaches the view later, in onStart.
        mEditAccountFacade = mAccountListFacade.getEditAccountFacade(account);
    }

    private boolean hasChanges() {
        return mEditAccountFacade.hasChanges();
    }

    /**
     * Save and delete both end here. The code itself is not inspected; RESULT_OK alone tells the
     * caller that the account was changed.
     */
    private void onEditAccountSuccess(final ResultCode resultCode) {
        mView.setResult(Activity.RESULT_OK);
        mView.finish();
    }

    private void onError(final Throwable throwable) {
        // Hides whichever progress dialog is showing, save or delete. Every failure then shows the
        // same generic edit error.
        mView.hideProgress();

        if (throwable instanceof RxResultUtil.LibenetResultCodeException) {
            mView.showError(R.string.account_edit_generic_error);
        } else {
            mView.showError(R.string.account_edit_generic_error);
        }
    }

    private void updateViewState() {
        mView.enableSaveButton(hasChanges());
    }
}
