/*
 * Screen for the current account. It hides the group radio buttons, shows a text describing the
 * account's group instead, and offers a change-password action that goes through the presenter.
 * Saving returns false and cancelling just finishes. On destroy it resets the account component
 * held by App before the base class tears down.
 */
package net.grandcentrix.insta.enet.account.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.account.BaseAccountFormActivity;
import net.grandcentrix.insta.enet.account.password.ChangePasswordActivity;
import net.grandcentrix.libenet.UserGroup;

public class EditCurrentAccountActivity extends BaseAccountFormActivity<EditCurrentAccountPresenter>
        implements EditCurrentAccountView {

    @BindView(R.id.name)
    TextView mName;

    public static void start(final Context context) {
        context.startActivity(new Intent(context, EditCurrentAccountActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_edit_current;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inherited group views are checked for null before use, since a layout may not
        // contain them.
        if (mRadioGroup != null) {
            mRadioGroup.setVisibility(View.GONE);
        }

        if (mGroupDescription != null) {
            mGroupDescription.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        ((App) getApplication()).resetAccountComponent();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returns true without calling super or inflating anything, so no menu created by the base
        // class is added here.
        return true;
    }

    @Override
    public void onQuestionAnswered(@StringRes final int tag, int which) {
    }

    @Override
    public void openChangePassword() {
        ChangePasswordActivity.start(this);
    }

    @Override
    public void showGroup(final UserGroup userGroup) {
        if (mGroupDescription != null) {
            // Any group other than USER gets the admin description; a null group would also fall
            // into that branch.
            mGroupDescription.setText(userGroup == UserGroup.USER
                    ? R.string.account_edit_current_description_user
                    : R.string.account_edit_current_description_admin);
        }
    }

    @Override
    public void showName(final String name) {
        mName.setText(name);
    }

    @Override
    protected void handleInjection() {
        App.accountComponent().inject(this);
    }

    @Override
    protected void onCancelForm(@Nullable final View view) {
        // Finishes directly without consulting the presenter, so no discard dialog is shown.
        finish();
    }

    @OnClick(R.id.change_password)
    void onClickChangePassword() {
        mPresenter.onOpenChangePassword();
    }

    @Override
    protected void onUserGroupChanged(final UserGroup userGroup) {
    }

    @Override
    protected boolean onSave() {
        // Returning false means nothing is saved from this screen.
        return false;
    }
}
