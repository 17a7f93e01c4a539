/*
 * Keeps the current name, both passwords and the group of the create account form. After every
 * text change it recomputes validity and pushes the results into three BehaviorSubjects that the
 * view subscribes to in onStart. On save it hands an Account built from the name and group,
 * together with the first password, to CreateAccountFacade off the main thread. Success finishes
 * the view with RESULT_OK, an ELEMENT_EXISTS failure marks the name as taken, and any other
 * failure shows a generic error.
 */
package net.grandcentrix.insta.enet.account.create;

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
import net.grandcentrix.libenet.Account;
import net.grandcentrix.libenet.CreateAccountFacade;
import net.grandcentrix.libenet.ResultCode;
import net.grandcentrix.libenet.UserGroup;

/**
 * Drives the form for a new account: user name, password twice and user group. Save is enabled
 * only while the input is valid; the account is created through the create facade.
 */
class CreateAccountPresenter extends AbstractPresenter<CreateAccountView> {

    /**
     * All subjects start at false so the button is disabled and no error shows until the view
     * reports input.
     */
    private final BehaviorSubject<Boolean> mEnabledSaveButtonSubject = BehaviorSubject.createDefault(false);

    private final BehaviorSubject<Boolean> mShowPasswordErrorSubject = BehaviorSubject.createDefault(false);

    private final BehaviorSubject<Boolean> mShowUsernameErrorSubject = BehaviorSubject.createDefault(false);

    private final CreateAccountFacade mCreateAccountFacade;

    private final LibEnetAccountUtil mAccountUtil;

    /**
     * The name and passwords stay null until the view reports the first edit, because the view
     * skips the initial text.
     */
    private String mUsername;

    private String mPassword1;

    private String mPassword2;

    /**
     * USER is the default, and onStart shows it so the view's group matches the stored value
     * before any change.
     */
    private UserGroup mUserGroup = UserGroup.USER;

    @Inject
    CreateAccountPresenter(final DataManager dataManager,
            final CreateAccountFacade createAccountFacade,
            final LibEnetAccountUtil accountUtil) {
        super(dataManager);
        // Keeps the view reference between lifecycle calls, so the result of a running save can
        // still reach mView.
        setKeepView(true);
        mCreateAccountFacade = createAccountFacade;
        mAccountUtil = accountUtil;
    }

    @Override
    protected void onStart() {
        // The group is shown on every start, so a restarted view reflects the stored group.
        mView.showGroup(mUserGroup);

        // BehaviorSubjects replay their latest value, so a view that starts again gets the current
        // button and error state at once. distinctUntilChanged drops repeats of the same value.
        addViewSubscriptions(
                mEnabledSaveButtonSubject.distinctUntilChanged()
                        .subscribe(mView::enableSaveButton, Throwable::printStackTrace),
                mShowPasswordErrorSubject.distinctUntilChanged()
                        .subscribe(mView::showErrorPasswordMismatch, Throwable::printStackTrace),
                mShowUsernameErrorSubject.distinctUntilChanged()
                        .subscribe(mView::showErrorUsernameCharactersInvalid, Throwable::printStackTrace));
        // Recomputes from the stored fields right away; with no input yet, this pushes false into
        // all three subjects.
        updateViewState();
    }

    void onUsername(final String username) {
        mUsername = username;
        // a name changed after a failed save may no longer exist
        mView.showErrorUsernameExists(false);
        updateViewState();
    }

    void onPassword1(final String password) {
        mPassword1 = password;
        updateViewState();
    }

    void onPassword2(final String password) {
        mPassword2 = password;
        updateViewState();
    }

    void onUserGroup(final UserGroup userGroup) {
        // The group plays no part in validity, so no view update follows.
        mUserGroup = userGroup;
    }

    void onSave() {
        // Does nothing when input is invalid; the save button should already be disabled then.
        if (!isInputValid()) {
            return;
        }

        mView.showProgress(true);
        final Account account = new Account(mUsername, mUserGroup);
        // onError expects a failure code to arrive as a LibenetResultCodeException carrying the
        // ResultCode, which is how it tells a taken name from other errors.
        addViewSubscription(Single.fromCallable(() -> mCreateAccountFacade.createAccount(account, mPassword1))
                .compose(RxUtil.applyDefaultSingleSchedulers())
                .compose(RxResultUtil.toSuccessCodeOrThrow())
                .subscribe(this::onCreateAccountSuccess, this::onError));
    }

    void onCloseView() {
        // Any typed field counts as a change that must be confirmed before it is discarded.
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

    /**
     * Called after the user confirms the discard question. It skips the change check and leaves
     * with RESULT_CANCELED.
     */
    void onCloseViewConfirmed() {
        mView.setResult(Activity.RESULT_CANCELED);
        mView.finish();
    }

    private boolean arePasswordsValid() {
        // The empty check comes first, so equals is never called on a null first password. For
        // example, "abc" and "abc" pass equality and still need isPasswordValid, while "abc" and
        // "abd" fail before the library check runs.
        return TextUtil.isNotEmpty(mPassword1) && mPassword1.equals(mPassword2)
                && mAccountUtil.isPasswordValid(mPassword1);
    }

    private boolean hasChanges() {
        // A changed group does not count, so a form where only the group differs closes without a
        // question.
        return TextUtil.isNotEmpty(mUsername) || TextUtil.isNotEmpty(mPassword1)
                || TextUtil.isNotEmpty(mPassword2);
    }

    private boolean isUsernameValid() {
        // An empty name is invalid even before the account util is asked.
        return TextUtil.isNotEmpty(mUsername) && mAccountUtil.isAccountNameValid(mUsername);
    }

    private boolean isInputValid() {
        return isUsernameValid() && arePasswordsValid();
    }

    /**
     * The code is not inspected, because reaching this method already means success.
     */
    private void onCreateAccountSuccess(final ResultCode resultCode) {
        mView.setResult(Activity.RESULT_OK);
        mView.finish();
    }

    private void onError(final Throwable throwable) {
        // Progress is hidden first on every failure, so the form can be edited and saved again.
        mView.showProgress(false);

        if (throwable instanceof RxResultUtil.LibenetResultCodeException
                && ((RxResultUtil.LibenetResultCodeException) throwable).getResultCode()
                == ResultCode.ELEMENT_EXISTS) {
            mView.showErrorUsernameExists(true);
        } else {
            mView.showError(R.string.account_edit_generic_error);
        }
    }

    private void updateViewState() {
        // Each error shows only once its field was typed in, so an empty form starts without one.
        mShowUsernameErrorSubject.onNext(TextUtil.isNotEmpty(mUsername) && !isUsernameValid());
        // The mismatch error waits for the second field. For example, a first password "abc" with
        // a still empty second shows nothing, while "abc" and "ab" show the mismatch.
        mShowPasswordErrorSubject.onNext(TextUtil.isNotEmpty(mPassword2) && !arePasswordsValid());
        mEnabledSaveButtonSubject.onNext(isInputValid());
    }
}
