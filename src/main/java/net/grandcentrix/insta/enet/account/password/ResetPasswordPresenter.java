/*
 * Holds the state of the reset-password form and decides what the view shows. Each field edit
 * arrives through onPassword1 or onPassword2, which recompute validity and push the result into
 * two BehaviorSubjects. onStart subscribes the view to both subjects, so a view that attaches
 * later still gets the latest state. setAccount must be called before onStart. onSave writes the
 * password through the account's edit facade, then saves the account and finishes with RESULT_OK
 * or shows an error.
 */
package net.grandcentrix.insta.enet.account.password;

import android.app.Activity;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.lib.LibEnetAccountUtil;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxResultUtil;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.insta.enet.util.TextUtil;
import net.grandcentrix.libenet.AccountListFacade;
import net.grandcentrix.libenet.EditAccountFacade;
import net.grandcentrix.libenet.ResultCode;

class ResetPasswordPresenter extends AbstractPresenter<ResetPasswordView> {

    /**
     * Both subjects start at false, so until an edit arrives the save button is disabled and no
     * error is shown.
     */
    private final BehaviorSubject<Boolean> mEnabledSaveButtonSubject = BehaviorSubject.createDefault(false);

    private final BehaviorSubject<Boolean> mShowPasswordErrorSubject = BehaviorSubject.createDefault(false);

    private final LibEnetAccountUtil mAccountUtil;

    private final AccountListFacade mAccountListFacade;

    private EditAccountFacade mEditAccountFacade;

    private String mPassword1;

    private String mPassword2;

    @Inject
    ResetPasswordPresenter(final DataManager dataManager,
                           final AccountListFacade accountListFacade,
                           final LibEnetAccountUtil libEnetAccountUtil) {
        super(dataManager);
        setKeepView(true);
        mAccountListFacade = accountListFacade;
        mAccountUtil = libEnetAccountUtil;
    }

    @Override
    protected void onStart() {
        // setAccount is the only place the facade is assigned, so it has to be called first.
        if (mEditAccountFacade == null) {
            throw new IllegalArgumentException("Account must have been set before " +
                    "ResetPasswordPresenter#onStart() is called.");
        }
        // distinctUntilChanged keeps the view from being called again when a keystroke leaves the
        // state as it was.
        addViewSubscriptions(
                mEnabledSaveButtonSubject.distinctUntilChanged()
                        .subscribe(mView::enableSaveButton, Throwable::printStackTrace),
                mShowPasswordErrorSubject.distinctUntilChanged()
                        .subscribe(mView::showErrorPasswordMismatch, Throwable::printStackTrace));
        updateViewState();
    }

    public void onSave() {
        // With invalid input this method does nothing, and the save button is already disabled in
        // that state.
        if (arePasswordsValid()) {
            mView.showProgress(R.string.account_change_password_progress_title,
                    R.string.account_change_password_progress_message);
            mEditAccountFacade.setAccountPassword(mPassword1);
            // fromCallable delays saveAccount until subscription, under the schedulers that RxUtil
            // applies. The result code then passes through toSuccessCodeOrThrow before it reaches
            // onChangePasswordSuccess or onError.
            addViewSubscription(Single.fromCallable(() -> mEditAccountFacade.saveAccount())
                    .compose(RxUtil.applyDefaultSingleSchedulers())
                    .compose(RxResultUtil.toSuccessCodeOrThrow())
                    .subscribe(this::onChangePasswordSuccess, this::onError));
        }
    }

    void onCloseView() {
        // Any text in either field counts as a change and asks for confirmation. The positive
        // answer comes back through onCloseViewConfirmed.
        if (hasChanges()) {
            mView.showQuestionDialog(R.string.account_password_discard_dialog_title,
                    R.string.account_password_discard_dialog_message,
                    R.string.account_password_discard_dialog_positive_button,
                    R.string.account_password_discard_dialog_negative_button);
        } else {
            mView.setResult(Activity.RESULT_CANCELED);
            mView.finish();
        }
    }

    void onCloseViewConfirmed() {
        mView.setResult(Activity.RESULT_CANCELED);
        mView.finish();
    }

    void onPassword1(String password) {
        mPassword1 = password;
        updateViewState();
    }

    void onPassword2(String password) {
        mPassword2 = password;
        updateViewState();
    }

    void setAccount(String accountName) {
        mEditAccountFacade = mAccountListFacade.getEditAccountFacade(accountName);
    }

    private boolean arePasswordsValid() {
        // The password must be non-empty, the same in both fields, and accepted by the account
        // util. For example, "abc" and "abd" fail on the equality check.
        return TextUtil.isNotEmpty(mPassword1) && mPassword1.equals(mPassword2) && mAccountUtil.isPasswordValid(mPassword1);
    }

    private boolean hasChanges() {
        return TextUtil.isNotEmpty(mPassword1) || TextUtil.isNotEmpty(mPassword2);
    }

    private void onChangePasswordSuccess(ResultCode resultCode) {
        mView.setResult(Activity.RESULT_OK);
        mView.finish();
    }

    private void onError(Throwable throwable) {
        mView.hideProgress();
        if (throwable instanceof RxResultUtil.LibenetResultCodeException) {
            mView.showError(R.string.account_password_generic_error);
        } else {
            mView.showError(R.string.account_password_generic_error);
        }
    }

    private void updateViewState() {
        // Once anything is typed, the error state and the save state are exact opposites. With
        // "abc" in the first field and nothing in the second, hasChanges is true and validity is
        // false, so the error shows and save stays off. The error also shows for two equal
        // passwords that the account util rejects.
        mShowPasswordErrorSubject.onNext(!arePasswordsValid() && hasChanges());
        mEnabledSaveButtonSubject.onNext(arePasswordsValid() && hasChanges());
    }
}
