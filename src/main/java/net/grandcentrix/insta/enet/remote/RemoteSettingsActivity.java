/*
 * Shows the remote account settings: the account name, info and trial-period texts, an active
 * switch and a menu for deleting the account. It implements RemoteSettingsView so the presenter
 * can set the switch and show texts, errors and a progress dialog. User input goes the other way:
 * switch changes reach setRemoteAccessActive, and the delete menu item leads through a
 * confirmation dialog to deleteAccount.
 */
package net.grandcentrix.insta.enet.remote;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.widget.dialog.ProgressDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;

public class RemoteSettingsActivity extends AbstractPresenterActivity<RemoteSettingsPresenter>
        implements RemoteSettingsView
{
    @BindView(R.id.remote_account_name)
    TextView mAccountName;

    @BindView(R.id.remote_account_info)
    TextView mInfoTextView;

    @BindView(R.id.menu_anchor)
    View mMenuAnchor;

    @BindView(R.id.remote_access_trialperiod_info)
    TextView mRemoteAccessTrialPeriodInfoTextView;

    @BindView(R.id.active_switch)
    SwitchCompat mSwitch;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_remote_settings;
    }

    /**
     * Builds the intent for this screen; start launches it from the given context.
     */
    public static Intent createIntent(Context context)
    {
        return new Intent(context, RemoteSettingsActivity.class);
    }

    public static void start(Context activity)
    {
        activity.startActivity(createIntent(activity));
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // checkedChanges emits the switch's current state on subscribe, so skip(1) drops that
        // value; later changes, including those made by setActive, still reach the presenter.
        addViewSubscriptions(RxCompoundButton.checkedChanges(mSwitch)
                .skip(1)
                .subscribe(mPresenter::setRemoteAccessActive, Throwable::printStackTrace));
    }

    @Override
    public void hideProgress()
    {
        // Dismisses the dialog shown by showProgress, allowing state loss so the call also works
        // after the activity has saved its state.
        ProgressDialogFragment.dismissAllowingStateLoss(getSupportFragmentManager(), null);
    }

    @Override
    public void setActive(boolean active)
    {
        mSwitch.setChecked(active);
    }

    @Override
    public void showAccountName(String accountName)
    {
        mAccountName.setText(accountName);
    }

    @Override
    public void showError(@StringRes int title, @StringRes int message)
    {
        // showSingleInstance is used for the error dialog too; it has only an OK button and can be
        // cancelled.
        new QuestionDialogFragment.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.generic_ok)
                .setCancelable(true)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showInfo(@StringRes int message)
    {
        // The info view starts out hidden as far as this code goes and is made visible on the
        // first message; later calls only replace the text.
        mInfoTextView.setVisibility(View.VISIBLE);
        mInfoTextView.setText(message);
    }

    @Override
    public void showProgress(@StringRes int title, @StringRes int message)
    {
        new ProgressDialogFragment.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showTrialPeriodInfo(String info)
    {
        mRemoteAccessTrialPeriodInfoTextView.setVisibility(View.VISIBLE);
        mRemoteAccessTrialPeriodInfoTextView.setText(info);
    }

    @Override
    public void showTrialPeriodInfo(@StringRes int info)
    {
        // Resolves the resource id to a string and reuses the String overload.
        showTrialPeriodInfo(getString(info));
    }

    @Override
    protected void handleInjection()
    {
        App.component().inject(this);
    }

    @OnClick(R.id.menu_button)
    void openPopupMenu()
    {
        // The popup is anchored end-aligned on a separate anchor view and holds a single delete
        // item.
        final PopupMenu popup = new PopupMenu(this, mMenuAnchor, Gravity.END);

        Menu menu = popup.getMenu();
        menu.add(Menu.NONE, R.id.menu_delete, Menu.NONE,
                R.string.remote_access_account_settings_delete_account_menu_item);

        // The listener does not check which item was clicked, since the menu has only the one
        // item.
        popup.setOnMenuItemClickListener(item ->
        {

            showLogoutDialog();

            return true;
        });

        popup.show();
    }

    private void showLogoutDialog()
    {
        // Only the positive button deletes the account; cancel just closes the dialog.
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(R.string.remote_access_account_settings_delete_account_dialog_title)
                .setMessage(R.string.remote_access_account_settings_delete_account_dialog_action)
                .setPositiveButton(
                        R.string.remote_access_account_settings_delete_account_dialog_label_positive_button,
                        ((dialog, which) -> mPresenter.deleteAccount()))
                .setNegativeButton(R.string.generic_action_cancel, null)
                .show();
    }
}
