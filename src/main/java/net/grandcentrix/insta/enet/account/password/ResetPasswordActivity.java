/*
 * Screen that lets the user set a new password for one account, named by an intent extra. onCreate
 * hands that name to the presenter. onStart forwards every edit in both password fields to the
 * presenter, which decides the error and save-button state and calls back through
 * ResetPasswordView. Save, cancel and the discard dialog's answer are all passed to the presenter,
 * which alone finishes the screen.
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
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.account.BaseAccountFormActivity;
import net.grandcentrix.insta.enet.util.KeyboardUtil;
import net.grandcentrix.libenet.Account;
import net.grandcentrix.libenet.UserGroup;

public class ResetPasswordActivity extends BaseAccountFormActivity<ResetPasswordPresenter>
        implements ResetPasswordView {

    private static final String EXTRA_ACCOUNT_NAME = "EXTRA_ACCOUNT_NAME";

    @BindView(R.id.reset_password_description)
    TextView mDescription;

    @BindView(R.id.input_layout_password2)
    TextInputLayout mInputLayoutPassword2;

    @BindView(R.id.password1)
    EditText mPassword1;

    @BindView(R.id.password2)
    EditText mPassword2;

    /**
     * Only the account name travels in the intent. The presenter later looks the account up by
     * that name, so it must be a name the account list knows.
     */
    public static Intent createIntent(final Context context, final Account account) {
        final Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra(EXTRA_ACCOUNT_NAME, account.getName());
        return intent;
    }

    public static void openResetPassword(final Context context, final Account account) {
        context.startActivity(createIntent(context, account));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDescription.setVisibility(View.VISIBLE);
        // This must run before the presenter's onStart, which throws if no account was set.
        mPresenter.setAccount(getExtraAccount());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // textChanges emits the field's current text as soon as it is subscribed. skip(1) drops
        // that value so the presenter only sees user edits, and an untouched form keeps reporting
        // no changes.
        addViewSubscriptions(RxTextView.textChanges(mPassword1).skip(1).map(Object::toString)
                .subscribe(mPresenter::onPassword1, Throwable::printStackTrace),
                RxTextView.textChanges(mPassword2).skip(1).map(Object::toString)
                        .subscribe(mPresenter::onPassword2, Throwable::printStackTrace)
        );
    }

    @Override
    public void onQuestionAnswered(@StringRes int buttonResId, int result) {
        // Only the discard dialog's positive button closes the screen. Any other button, and the
        // result value, are ignored, so the form stays open.
        switch (buttonResId) {
            case R.string.account_password_discard_dialog_positive_button:
                mPresenter.onCloseViewConfirmed();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorPasswordMismatch(boolean mismatch) {
        mInputLayoutPassword2.setError(mismatch ?
                getString(R.string.account_password_missmatch_error) : null);
    }

    @Override
    protected void handleInjection() {
        App.accountComponent().inject(this);
    }

    @Override
    protected void onCancelForm(@Nullable final View view) {
        mPresenter.onCloseView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void onUserGroupChanged(final UserGroup userGroup) {
    }

    /**
     * This returns true even when the presenter rejects the passwords and saves nothing. The
     * keyboard is closed either way.
     */
    @Override
    protected boolean onSave() {
        mPresenter.onSave();
        KeyboardUtil.closeSoftKeyboard(this);
        return true;
    }

    private String getExtraAccount() {
        return getIntent().getStringExtra(EXTRA_ACCOUNT_NAME);
    }
}
