/*
 * Screen for creating an account. It forwards each edit of the name and both password fields, the
 * chosen group, save and cancel to CreateAccountPresenter. It shows the errors, progress and
 * result that the presenter sends back through the CreateAccountView methods. Text watching starts
 * in onStart, and the form hooks onSave, onCancelForm and onUserGroupChanged only pass events on.
 */
package net.grandcentrix.insta.enet.account.create;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.account.BaseAccountFormActivity;
import net.grandcentrix.insta.enet.util.KeyboardUtil;
import net.grandcentrix.libenet.UserGroup;

/**
 * Form for a new account on the server: user name, password twice and user group.
 */
public class CreateAccountActivity extends BaseAccountFormActivity<CreateAccountPresenter>
        implements CreateAccountView {

    @BindView(R.id.input_layout_username)
    TextInputLayout mInputLayoutUsername;

    @BindView(R.id.input_layout_password2)
    TextInputLayout mInputLayoutPassword2;

    @BindView(R.id.username)
    EditText mUsername;

    @BindView(R.id.password1)
    EditText mPassword1;

    @BindView(R.id.password2)
    EditText mPassword2;

    /**
     * The caller receives RESULT_OK once the presenter has created the account, and
     * RESULT_CANCELED when the form is closed without saving.
     */
    public static void startForResult(final Activity activity, final int requestCode) {
        activity.startActivityForResult(new Intent(activity, CreateAccountActivity.class),
                requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_create;
    }

    @Override
    protected void onStart() {
        // The three text streams are set up again on every start and each feeds one presenter
        // setter, so the presenter's copy of the form follows the fields. A stream error is
        // printed rather than passed on.
        super.onStart();
        // skip(1) drops the current text that textChanges emits on subscribe, so the presenter
        // sees only user edits.
        addViewSubscriptions(
                RxTextView.textChanges(mUsername).skip(1).map(Object::toString)
                        .subscribe(mPresenter::onUsername, Throwable::printStackTrace),
                RxTextView.textChanges(mPassword1).skip(1).map(Object::toString)
                        .subscribe(mPresenter::onPassword1, Throwable::printStackTrace),
                RxTextView.textChanges(mPassword2).skip(1).map(Object::toString)
                        .subscribe(mPresenter::onPassword2, Throwable::printStackTrace)
        );
    }

    @Override
    public void onQuestionAnswered(@StringRes final int buttonResId, final int result) {
        // Only the discard dialog's positive button closes the screen.
        if (buttonResId == R.string.account_edit_discard_dialog_positive_button) {
            mPresenter.onCloseViewConfirmed();
        }
    }

    @Override
    public void showErrorPasswordMismatch(final boolean password2MismatchError) {
        // Passing null removes the error text, so false clears any mismatch message left from
        // earlier.
        mInputLayoutPassword2.setError(password2MismatchError
                ? getString(R.string.account_password_missmatch_error) : null);
    }

    @Override
    public void showErrorUsernameCharactersInvalid(final boolean usernameCharactersError) {
        // This method and showErrorUsernameExists write the same layout error, so whichever call
        // comes last decides what is shown, and a false from either one clears the text.
        mInputLayoutUsername.setError(usernameCharactersError
                ? getString(R.string.account_create_error_username_characters) : null);
    }

    @Override
    public void showErrorUsernameExists(final boolean usernameExistsError) {
        mInputLayoutUsername.setError(usernameExistsError
                ? getString(R.string.account_create_error_username_exists) : null);
    }

    @Override
    public void showProgress(final boolean progress) {
        // Maps the presenter's flag onto the base activity's titled progress display, or hides it.
        if (progress) {
            showProgress(R.string.account_edit_save_progress_title,
                    R.string.account_edit_save_progress_message);
        } else {
            hideProgress();
        }
    }

    @Override
    protected void handleInjection() {
        // Runs through the account component, which fills the presenter field before the presenter
        // is used.
        App.accountComponent().inject(this);
    }

    @Override
    protected void onCancelForm(@Nullable final View view) {
        // The presenter decides whether to close at once or to ask before discarding typed text.
        mPresenter.onCloseView();
    }

    @Override
    protected boolean onSave() {
        mPresenter.onSave();
        // The keyboard is closed right after the save request, even when the presenter returns
        // early on invalid input.
        KeyboardUtil.closeSoftKeyboard(this);
        return true;
    }

    @Override
    protected void onUserGroupChanged(final UserGroup selectedGroup) {
        // The group only reaches the presenter here; it does not change whether save is enabled.
        mPresenter.onUserGroup(selectedGroup);
    }
}
