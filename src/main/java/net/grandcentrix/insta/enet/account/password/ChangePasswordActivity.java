/*
 * Shows the change-password form and forwards each user edit of its three password fields to the
 * presenter. The presenter decides the error messages, the save-button state and when the screen
 * closes. The base form activity supplies the hooks overridden here for layout, injection, save,
 * cancel and user-group changes. The presenter answers back through the two error methods and the
 * discard dialog, whose answer arrives in onQuestionAnswered.
 */
package net.grandcentrix.insta.enet.account.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class ChangePasswordActivity extends BaseAccountFormActivity<ChangePasswordPresenter>
        implements ChangePasswordView {

    @BindView(R.id.current_password)
    EditText mCurrentPassword;

    @BindView(R.id.input_layout_current_password)
    TextInputLayout mInputLayoutCurrentPassword;

    @BindView(R.id.input_layout_password2)
    TextInputLayout mInputLayoutPassword2;

    @BindView(R.id.password1)
    EditText mPassword1;

    @BindView(R.id.password2)
    EditText mPassword2;


    /**
     * Starts the screen with no extras; the presenter later sets RESULT_OK after a successful
     * change or RESULT_CANCELED when the form is closed.
     */
    public static void start(final Context context) {
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }


    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reveals the current-password input, which the presenter requires to be non-empty before
        // it will save.
        mInputLayoutCurrentPassword.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // textChanges emits the field's current text as soon as it is subscribed, so skip(1) drops
        // that value and only real edits reach the presenter.
        addViewSubscriptions(
                RxTextView.textChanges(mCurrentPassword)
                        .skip(1)
                        .map(CharSequence::toString)
                        .subscribe(mPresenter::onCurrentPassword, Throwable::printStackTrace),

                RxTextView.textChanges(mPassword1)
                        .skip(1)
                        .map(CharSequence::toString)
                        .subscribe(mPresenter::onPassword1, Throwable::printStackTrace),

                RxTextView.textChanges(mPassword2)
                        .skip(1)
                        .map(CharSequence::toString)
                        .subscribe(mPresenter::onPassword2, Throwable::printStackTrace)
        );
    }

    @Override
    public void onQuestionAnswered(final @StringRes int buttonId, final int resultCode) {
        // Only the discard dialog's positive button closes the form; any other button, and the
        // resultCode, is ignored, so the form stays open.
        if (buttonId == R.string.account_password_discard_dialog_positive_button) {
            //user wants to close without changing the password
            mPresenter.onCloseViewConfirmed();
        }
    }

    @Override
    public void showErrorCurrentPasswordWrong(final boolean show) {
        // Passing null clears the error text, so false removes a message shown earlier.
        mInputLayoutCurrentPassword.setError(
                show ? getString(R.string.login_error_authentication_message) : null);
    }

    @Override
    public void showErrorPasswordMismatch(final boolean show) {
        mInputLayoutPassword2
                .setError(show ? getString(R.string.account_password_missmatch_error) : null);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void handleInjection() {
        App.accountComponent().inject(this);
    }

    @Override
    protected void onCancelForm(@Nullable final View v) {
        mPresenter.onCloseView();
    }

    @Override
    protected boolean onSave() {
        // The presenter ignores the save when the new passwords are invalid or the current
        // password is empty, but the keyboard is closed in either case.
        mPresenter.onSave();
        KeyboardUtil.closeSoftKeyboard(this);
        return true;
    }

    @Override
    protected void onUserGroupChanged(final UserGroup userGroup) {
    }
}
