/*
 * Screen for editing a stored account, picked by the account name passed as an intent extra. In
 * onCreate it hands that name to its presenter. It then forwards save, delete, cancel, group
 * changes, password changes and dialog answers to the presenter. The presenter calls back through
 * the view methods to show the name and the progress dialogs, and to open the reset-password
 * screen. The caller learns the outcome through startActivityForResult and the result code the
 * presenter sets.
 */
package net.grandcentrix.insta.enet.account.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.account.BaseAccountFormActivity;
import net.grandcentrix.insta.enet.account.password.ResetPasswordActivity;
import net.grandcentrix.libenet.Account;
import net.grandcentrix.libenet.UserGroup;

public class EditAccountActivity extends BaseAccountFormActivity<EditAccountPresenter>
        implements EditAccountView {

    /**
     * Carries only the account's name, not the Account object; the presenter turns the name back
     * into an edit facade through the account list facade.
     */
    public static final String EXTRA_ACCOUNT_NAME = "EXTRA_ACCOUNT_NAME";

    @BindView(R.id.name)
    TextView mName;

    public static Intent createIntent(final Context context, final Account account) {
        Intent i = new Intent(context, EditAccountActivity.class);
        i.putExtra(EXTRA_ACCOUNT_NAME, account.getName());
        return i;
    }

    /**
     * The requestCode comes back in the caller's onActivityResult. It arrives with RESULT_OK after
     * a successful save or delete, or RESULT_CANCELED when the screen is closed.
     */
    public static void editAccountForResult(final Activity activity, final Account account,
            final int requestCode) {
        activity.startActivityForResult(createIntent(activity, account), requestCode);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_edit;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enables the delete action, which leads to onDelete and from there to the presenter's
        // confirmation dialog.
        showDeleteButton(true);

        // This must happen before the presenter's onStart, which throws if no edit facade has been
        // set. The extra is nullable, so an intent without it passes null here.
        mPresenter.setAccount(getExtraAccount());
    }

    @Override
    public void onQuestionAnswered(@StringRes final int tag, int which) {
        if (tag == R.string.account_edit_discard_dialog_positive_button) {
            mPresenter.onCloseViewConfirmed();
        } else if (tag == R.string.account_edit_delete_dialog_positive_button) {
            mPresenter.onDeleteConfirmed();
        }

    }

    @Override
    public void openResetPassword(final Account account) {
        ResetPasswordActivity.openResetPassword(this, account);
    }

    @Override
    public void showDeleteProgress(final boolean show) {
        if (show) {
            showProgress(R.string.account_edit_delete_progress_title,
                    R.string.account_edit_delete_progress_message);
        } else {
            hideProgress();
        }
    }

    @Override
    public void showName(final String name) {
        mName.setText(name);
    }

    @Override
    public void showSaveProgress(final boolean show) {
        if (show) {
            showProgress(R.string.account_edit_save_progress_title,
                    R.string.account_edit_save_progress_message);
        } else {
            hideProgress();
        }
    }

    @Override
    protected void handleInjection() {
        App.accountComponent().inject(this);
    }

    @Override
    protected void onCancelForm(@Nullable final View view) {
        // Closing goes through the presenter, so pending changes raise a discard dialog instead of
        // finishing straight away.
        mPresenter.onCloseView();
    }

    @Override
    protected boolean onDelete() {
        // The presenter only opens the confirmation dialog here; the deletion itself starts when
        // the answer arrives in onQuestionAnswered.
        mPresenter.onDelete();
        return true;
    }

    @Override
    protected boolean onSave() {
        // The presenter saves only when the facade reports changes; with no changes the tap has no
        // visible effect.
        mPresenter.onSave();
        return true;
    }

    @OnClick(R.id.change_password)
    void onClickChangePassword() {
        mPresenter.onChangePassword();
    }

    @Nullable
    private String getExtraAccount() {
        return getIntent().getStringExtra(EXTRA_ACCOUNT_NAME);
    }

    @Override
    protected void onUserGroupChanged(final UserGroup userGroup) {
        // Each group selection is written to the facade, and then the save button's enabled state
        // is checked again.
        mPresenter.onUserGroup(userGroup);
    }
}
