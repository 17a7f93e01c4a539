/*
 * Holds the three password entries of the change-password form and derives the mismatch error, the
 * wrong-current-password error and the save-button state. These values are published through
 * BehaviorSubjects that the view subscribes to in onStart. Each text-change callback stores its
 * value and recomputes the state. onSave runs the change on the library facade, then either
 * finishes with RESULT_OK or shows an error. Closing with any field filled first asks for
 * confirmation.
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
import net.grandcentrix.libenet.EditCurrentAccountFacade;
import net.grandcentrix.libenet.ResultCode;

class ChangePasswordPresenter extends AbstractPresenter<ChangePasswordView> {

    //
    // Member variable declarations
    //

    private final EditCurrentAccountFacade mEditCurrentAccountFacade;

    private final LibEnetAccountUtil mAccountUtil;

    /**
     * BehaviorSubjects keep the latest value and replay it to each new subscriber, so state
     * computed while no view is attached still reaches the next view; all three start at false.
     */
    private final BehaviorSubject<Boolean> mEnabledSaveButtonSubject
            = BehaviorSubject.createDefault(false);

    private final BehaviorSubject<Boolean> mShowCurrentPasswordErrorSubject
            = BehaviorSubject.createDefault(false);

    private final BehaviorSubject<Boolean> mShowPasswordErrorSubject
            = BehaviorSubject.createDefault(false);

    /**
     * Null until the field's first edit arrives, since the view skips each field's initial text.
     */
    private String mCurrentPassword;

    private String mPassword1;

    private String mPassword2;


    //
    // Constructors
    //


    @Inject
    ChangePasswordPresenter(final DataManager dataManager,
                            final EditCurrentAccountFacade editCurrentAccountFacade,
                            final LibEnetAccountUtil accountUtil) {
        super(dataManager);

        setKeepView(true);

        mEditCurrentAccountFacade = editCurrentAccountFacade;

        mAccountUtil = accountUtil;
    }


    //
    // Methods
    //


    @Override
    protected void onStart() {
        // distinctUntilChanged passes only changed values, so repeated equal values do not call
        // the view again.
        addViewSubscriptions(
                mShowCurrentPasswordErrorSubject.distinctUntilChanged()
                        .subscribe(mView::showErrorCurrentPasswordWrong, Throwable::printStackTrace),

                mEnabledSaveButtonSubject.distinctUntilChanged()
                        .subscribe(mView::enableSaveButton, Throwable::printStackTrace),

                mShowPasswordErrorSubject.distinctUntilChanged()
                        .subscribe(mView::showErrorPasswordMismatch, Throwable::printStackTrace)
        );

        // Recomputes both derived states from the stored fields so a restarted view matches them.
        updateViewState();
    }


    void onCloseView() {
        // Any non-empty field counts as a change; with every field empty or never edited, the form
        // closes at once as cancelled.
        if (hasChanges()) {
            //user changed the password and now closes the form
            //maybe he just forgot to press the save button?
            mView.showQuestionDialog(
                    R.string.account_password_discard_dialog_title,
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

    void onCurrentPassword(final String password) {
        mCurrentPassword = password;

        updateViewState();

        //user is typing again, remove the error message
        mShowCurrentPasswordErrorSubject.onNext(false);
    }

    void onPassword1(final String password1) {
        mPassword1 = password1;

        updateViewState();
    }

    void onPassword2(final String password2) {
        mPassword2 = password2;

        updateViewState();
    }

    public void onSave() {
        // Repeats the save-button condition, so an invalid form makes this call do nothing, with
        // no progress dialog and no error.
        if (arePasswordsValid() && TextUtil.isNotEmpty(mCurrentPassword)) {
            mView.showProgress(
                    R.string.account_change_password_progress_title,
                    R.string.account_change_password_progress_message);

            addSubscription(
                    Single.fromCallable(() -> mEditCurrentAccountFacade
                            .changeCurrentPassword(mCurrentPassword, mPassword1))
                            .compose(RxUtil.applyDefaultSingleSchedulers())
                            .compose(RxResultUtil.toSuccessCodeOrThrow())
                            .subscribe(this::onChangePasswordSuccess, this::onError)
            );
        }
    }

    /**
     * Are the new passwords valid? They must not be empty, must match each other and must
     * pass the account password rules.
     *
     * @return true if the values are valid
     */
    private boolean arePasswordsValid() {
        // The isNotEmpty check comes first, so equals is only called on a non-empty mPassword1; a
        // null mPassword2 just makes equals return false.
        return TextUtil.isNotEmpty(mPassword1) && mPassword1.equals(mPassword2) &&
                mAccountUtil.isPasswordValid(mPassword1);
    }

    /**
     * Does the user want to change anything in the password form?
     *
     * @return true if any password field is not empty, false if the user has not made any changes
     * so far
     */
    private boolean hasChanges() {
        return TextUtil.isNotEmpty(mCurrentPassword) || havePasswordChanges();
    }

    private boolean havePasswordChanges() {
        return TextUtil.isNotEmpty(mPassword1) || TextUtil.isNotEmpty(mPassword2);
    }

    private void onChangePasswordSuccess(final ResultCode resultCode) {
        mView.hideProgress();

        mView.setResult(Activity.RESULT_OK);
        mView.finish();
    }

    private void onError(final Throwable throwable) {
        mView.hideProgress();

        // Only an AUTHENTICATION_ERROR result code counts as a wrong current password; any other
        // code or exception shows the generic message.
        if (throwable instanceof RxResultUtil.LibenetResultCodeException &&
                ((RxResultUtil.LibenetResultCodeException) throwable).getResultCode() ==
                        ResultCode.AUTHENTICATION_ERROR) {
            //current password was wrong
            mShowCurrentPasswordErrorSubject.onNext(true);
        } else {
            //no idea what happened
            mView.showError(R.string.account_password_generic_error);
        }
    }

    private void updateViewState() {
        // Example: new password abc with an empty repeat gives havePasswordChanges true and
        // arePasswordsValid false, so the error shows; with both fields empty it stays hidden.
        // Matching passwords that fail the account rules also show this error.
        mShowPasswordErrorSubject.onNext(!arePasswordsValid() && havePasswordChanges());

        // Save also needs the current password, e.g. an empty current field keeps the button
        // disabled even when the new passwords match and are valid.
        mEnabledSaveButtonSubject.onNext(arePasswordsValid() && TextUtil.isNotEmpty(mCurrentPassword));
    }
}
