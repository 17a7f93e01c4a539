/*
 * Provides the shared behaviour of the account edit form screens: a toolbar close icon and the
 * back key that both lead to the subclass's onCancelForm, an options menu with save and delete
 * items, an optional admin/user radio group, and progress and question dialogs. Callers switch the
 * menu through enableSaveButton and showDeleteButton, which only store a flag and invalidate the
 * menu; onPrepareOptionsMenu then reads those flags to enable, tint or hide the items. Radio
 * changes after the first emission are mapped to a UserGroup and handed to onUserGroupChanged.
 * Subclasses supply the save, cancel, group change and dialog answer handling.
 */
package net.grandcentrix.insta.enet.account;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.rx.RxEnetRadioGroup;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.EnetRadioGroup;
import net.grandcentrix.insta.enet.widget.dialog.ProgressDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;
import net.grandcentrix.libenet.UserGroup;

public abstract class BaseAccountFormActivity<P extends AbstractPresenter>
        extends AbstractPresenterActivity<P>
        implements BaseAccountFormView {

    /**
     * These views are optional, so layouts without them leave the fields null; onStart and
     * showGroup skip their group logic in that case.
     */
    @Nullable @BindView(R.id.radio_group) protected EnetRadioGroup mRadioGroup;

    @Nullable @BindView(R.id.radio_admin) protected AppCompatRadioButton mRadioAdmin;

    @Nullable @BindView(R.id.user_group_description) protected TextView mGroupDescription;

    /**
     * Menu state that only onPrepareOptionsMenu reads, set through enableSaveButton and
     * showDeleteButton; both start false, so save begins disabled and delete hidden.
     */
    private boolean mSaveEnabled;

    private boolean mShowDelete;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Drawable cancelIcon = TintUtil.getTintedDrawable(this, R.drawable.ic_close_black_24dp,
                                                         Color.WHITE);
        // Without a toolbar no navigation click is wired, and only the back key reaches
        // onCancelForm.
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(cancelIcon);
            toolbar.setNavigationContentDescription(R.string.a11y_account_edit_discard);
            // A toolbar click passes the clicked view while onBackPressed passes null, so
            // onCancelForm must handle both.
            toolbar.setNavigationOnClickListener(this::onCancelForm);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The subscription is set up again on each onStart; skip(1) drops the first emission so
        // only later checks reach onUserGroupChanged, and any id other than the admin button maps
        // to USER.
        if (mRadioGroup != null && mRadioAdmin != null) {
            // Observe the radio group checks
            addViewSubscriptions(
                    RxEnetRadioGroup.checkedChanges(mRadioGroup)
                            // skip first event
                            .skip(1)
                            .map(selectedId -> (mRadioAdmin.getId() == selectedId)
                                               ? UserGroup.ADMIN : UserGroup.USER)
                            .subscribe(this::onUserGroupChanged, Throwable::printStackTrace));
        }
    }

    @Override
    public void enableSaveButton(final boolean enabled) {
        mSaveEnabled = enabled;
        // Invalidating makes the framework call onPrepareOptionsMenu again, which is where the
        // flag takes effect.
        invalidateOptionsMenu();
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.dismissAllowingStateLoss(getSupportFragmentManager());
    }

    /**
     * Final so every back press takes the same cancel path as the toolbar close icon instead of
     * finishing directly.
     */
    @Override
    public final void onBackPressed() {
        onCancelForm(null);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_edit_account, menu);

        return true;
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        // Required by interface method
    }

    protected abstract void onCancelForm(@Nullable final View view);

    /**
     * The default reports the delete item as not handled; subclasses that call
     * showDeleteButton(true) are expected to override it.
     */
    protected boolean onDelete() {
        return false;
    }

    @Override
    public abstract void onQuestionAnswered(
            final @StringRes int action, final int selectedOption);

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The results of onSave and onDelete are returned directly as the handled flag; any other
        // item, such as home, goes to the superclass.
        if (item.getItemId() == R.id.action_save) {
            return onSave();
        }
        else if (item.getItemId() == R.id.action_delete) {
            return onDelete();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem saveItem = menu.findItem(R.id.action_save);
        if (saveItem != null) {
            saveItem.setEnabled(mSaveEnabled);
            // The icon is rebuilt on every prepare: white when saving is enabled, gray when
            // disabled.
            Drawable icon = TintUtil.getTintedDrawable(this, R.drawable.ic_done_white_24dp,
                                                       mSaveEnabled
                                                       ? Color.WHITE : Color.GRAY);
            saveItem.setIcon(icon);
        }

        MenuItem deleteItem = menu.findItem(R.id.action_delete);
        if (deleteItem != null) {
            deleteItem.setVisible(mShowDelete);
        }

        return true;
    }

    protected abstract boolean onSave();

    /**
     * Receives only changes made after the skipped first radio emission.
     */
    protected abstract
    void onUserGroupChanged(final UserGroup selectedGroup);

    public void showDeleteButton(final boolean show) {
        mShowDelete = show;
        invalidateOptionsMenu();
    }

    @Override
    public void showError(@StringRes int errorMessageId) {
        // Errors reuse the question dialog with just an OK button; 0 fills the title and negative
        // button slots.
        showQuestionDialog(0, errorMessageId, R.string.generic_ok, 0);
    }

    @Override
    public void showGroup(final UserGroup group) {
        if (mRadioGroup == null) {
            return;
        }

        // Any value other than USER, including ADMIN or null, checks the admin button.
        int selection = (group == UserGroup.USER) ? R.id.radio_user : R.id.radio_admin;
        mRadioGroup.check(selection);
    }

    @Override
    public void showProgress(final @StringRes int titleId, final @StringRes int messageId) {
        // Closing an open progress dialog first lets the new title and message replace it.
        hideProgress();
        // Not cancelable, so the user cannot close it; it stays until hideProgress runs.
        new ProgressDialogFragment.Builder(this)
                .setCancelable(false)
                .setTitle(titleId)
                .setMessage(messageId)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showQuestionDialog(
            final @StringRes int titleId, final @StringRes int messageId,
            final @StringRes int positiveButtonId, final @StringRes int negativeButtonId) {

        // Dismiss previous question dialog to apply new parameters; the removal runs at once, so
        // the single-instance check below no longer finds the dismissed dialog
        QuestionDialogFragment.dismissAllowingStateLoss(getSupportFragmentManager());
        getSupportFragmentManager().executePendingTransactions();

        new QuestionDialogFragment.Builder(this)
                .setTheme(R.style.AppTheme_Dialog)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(positiveButtonId)
                .setNegativeButton(negativeButtonId)
                .setCancelable(false)
                .showSingleInstance(getSupportFragmentManager());
    }

    /**
     * Enables the connection error display that the base activity checks for this screen.
     */
    @Override
    protected boolean shouldShowConnectionError() {
        return true;
    }
}
