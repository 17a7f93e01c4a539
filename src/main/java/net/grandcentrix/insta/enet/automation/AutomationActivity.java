/*
 * Base screen for editing one automation: it shows the automation's name and its list of actions
 * and forwards every user step to a presenter supplied by the subclass through getPresenter. The
 * presenter is taken in handleInjection, receives the automation uid from the intent in onCreate,
 * is attached and started only once in onStart, and afterwards drives the screen through the
 * AutomationView callbacks. Adding or editing an action opens the action picker for a result,
 * whose outcome is mapped back to presenter calls by request code. Closing by back key or toolbar
 * icon is left to the presenter, and finish resets the picker component.
 */
package net.grandcentrix.insta.enet.automation;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.DateFormat;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.BaseActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ActionPickerActivity;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.EnetAction;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.EmptyRecyclerView;
import net.grandcentrix.insta.enet.widget.EnetSnackbarUtil;
import net.grandcentrix.insta.enet.widget.ListCardItemDivider;
import net.grandcentrix.insta.enet.widget.RecyclerViewItemClickListener;
import net.grandcentrix.insta.enet.widget.adapter.action.AutomationActionAdapter;
import net.grandcentrix.insta.enet.widget.dialog.ProgressDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.TextInputDialogFragment;
import net.grandcentrix.libenet.AutomationObjectType;

import timber.log.Timber;

public abstract class AutomationActivity extends BaseActivity
        implements AutomationView, TextInputDialogFragment.OnTextInputListener,
        QuestionDialogFragment.OnQuestionAnsweredListener, RecyclerViewItemClickListener
        .OnItemClickListener {

    /**
     * Ids for the items added to the per-action popup menu; they only need to differ from each
     * other there.
     */
    private static final int ACTION_MENU_ITEM_DELETE_ID = 690;

    private static final int ACTION_MENU_ITEM_EDIT_ID = 828;

    @VisibleForTesting
    protected static final String EXTRA_AUTOMATION_UID = "automation_uid";

    @BindView(android.R.id.empty)
    View mActionListEmptyView;

    @BindView(R.id.list_action)
    EmptyRecyclerView mActionListView;

    @Inject
    DataManager mDataManager;

    private AutomationActionAdapter mListAdapter;

    @BindView(R.id.property_name)
    ViewGroup mNameProperty;

    /**
     * Set in handleInjection and never replaced, so every lifecycle method below relies on it
     * being non-null.
     */
    private AutomationPresenter<?, AutomationView> mPresenter;

    /**
     * Read by onPrepareOptionsMenu; showDeleteIcon updates it and rebuilds the menu.
     */
    private boolean mShowDeleteMenuItem;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Drawable closeIcon = TintUtil
                .getTintedDrawable(this, R.drawable.ic_close_black_24dp, Color.WHITE);
        final Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(closeIcon);
            // The close icon goes through the presenter like the back key, so both exits behave
            // the same.
            toolbar.setNavigationOnClickListener(view -> mPresenter.onCloseView());
        }

        final Context context = this;
        mActionListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the list scrolls with its parent rather than on its own.
        mActionListView.setNestedScrollingEnabled(false);
        mActionListView.addItemDecoration(new ListCardItemDivider(
                context,
                R.dimen.list_card_divider_offset_basic,
                R.dimen.list_card_divider_height,
                R.color.list_card_divider));

        mActionListView.setEmptyView(mActionListEmptyView);

        mListAdapter = new AutomationActionAdapter(mDataManager);
        mActionListView.setAdapter(mListAdapter);

        final RecyclerViewItemClickListener onItemClickListener = new RecyclerViewItemClickListener(
                context, this
        );
        // Only taps on each row's menu view are reported, which onItemClick then checks by id.
        onItemClickListener.setViewsOfInterest(RecyclerViewItemClickListener.ViewOfInterest.MENU);
        mActionListView.addOnItemTouchListener(onItemClickListener);

        // disable the default item animator
        mActionListView.setItemAnimator(null);

        // animate layout changes of the list's parent
        final LayoutTransition layoutTransition = new LayoutTransition();
        // With the item animator off, changes to the list's size are animated by its parent
        // through this CHANGING transition instead.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        ((ViewGroup) mActionListView.getParent()).setLayoutTransition(layoutTransition);


        final String uid = getIntent().getStringExtra(EXTRA_AUTOMATION_UID);
        // Hands the uid from the intent to the presenter before onStart attaches the view; the
        // extra is null when the intent lacks it.
        mPresenter.setAutomationUid(uid);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The presenter stays attached across onStop, which only detaches the precondition view,
        // so a restart reuses it without starting it again.
        if (!mPresenter.hasView()) {
            mPresenter.attachView(this);
            mPresenter.onStart();
        }

        // The precondition view is attached on every start and detached in onStop, unlike the main
        // view.
        mPresenter.attachPreconditionView(new AutomationPreconditionViewImpl(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume; createTimeFormatter below gives a formatter that follows the
        // device's 12- or 24-hour setting for this context.
        mPresenter.updateTimeFormat();
    }

    @Override
    public DateFormat createTimeFormatter() {
        return android.text.format.DateFormat.getTimeFormat(this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code has its own success handler, while a cancelled picker goes to the same
        // handler for both.
        if (AutomationRequestCode.ADD_ACTION.requestCode == requestCode) {
            if (resultCode == RESULT_OK) {
                Timber.d("Returned successfully from action picker.");
                mPresenter.handleActionAdded();

            } else {
                Timber.d("Action picker was cancelled.");
                mPresenter.handleActionPickerCanceled();
            }
        } else if (AutomationRequestCode.EDIT_ACTION.requestCode == requestCode) {
            if (resultCode == RESULT_OK) {
                Timber.d("Returned successfully from action picker.");
                mPresenter.handleActionEdited();

            } else {
                Timber.d("Action picker was cancelled.");
                mPresenter.handleActionPickerCanceled();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        mPresenter.detachPreconditionView();
    }

    @Override
    public void closeView() {
        // Goes through the overridden finish so the picker component is reset on this path too.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Resets the picker component whenever this screen finishes, however it was closed.
        App.resetPickerComponent();
    }

    @Override
    public void hideLoadingDialog() {
        // Dismissing with state loss allowed keeps this from throwing when called after the state
        // was saved.
        ProgressDialogFragment.dismissAllowingStateLoss(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // The base back handling is not called; the screen closes only if the presenter calls
        // closeView.
        mPresenter.onCloseView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_automation_detail, menu);
        // The delete item is hidden or shown afterwards in onPrepareOptionsMenu.
        return true;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // no implementation, needed by interface
    }

    @Override
    public void onItemClick(final View view, final int position) {
        // Other views in the row are ignored; the menu opens anchored to the row's menu_anchor
        // view with both edit and remove items.
        if (view.getId() == R.id.action_item_menu_button) {
            openPopupMenuForSelectedAction(view.findViewById(R.id.menu_anchor), position, true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            mPresenter.onSave();
            return true;

        } else if (item.getItemId() == R.id.action_delete) {
            mPresenter.onDelete();
            return true;
        }
        // Items other than save and delete go to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Visibility follows the last showDeleteIcon call; before any call the flag is false, so
        // delete is hidden.
        menu.findItem(R.id.action_delete).setVisible(mShowDeleteMenuItem);
        return true;
    }

    @Override
    public void onQuestionAnswered(@StringRes final int questionResId, final int answer) {
        // Only the id reaches the presenter: it is the label of the pressed button, which tells
        // the answers apart.
        mPresenter.onQuestionAnswered(questionResId);
    }

    @Override
    public void onTextInput(final String text) {
        mPresenter.onNameSet(text);
    }

    @Override
    public void openActionPicker(@NonNull final AutomationObjectType automationType,
            @Nullable final String actionUid, final boolean isInitial) {
        final Intent action = ActionPickerActivity.createIntent(
                this,
                automationType,
                actionUid
        );
        // isInitial true sends EDIT_ACTION and false sends ADD_ACTION; onActivityResult maps these
        // back to handleActionEdited and handleActionAdded.
        final int requestCode = isInitial
                                ? AutomationRequestCode.EDIT_ACTION.requestCode
                                : AutomationRequestCode.ADD_ACTION.requestCode;
        startActivityForResult(action, requestCode);
    }

    @Override
    public void openEditName(final String name) {
        // The entered text comes back through onTextInput and on to the presenter's onNameSet.
        new TextInputDialogFragment().showSingleInstance(getSupportFragmentManager(),
                R.string.timer_dialog_textinput_title, name);
    }

    @Override
    public void removeActions(@NonNull final List<EnetAction> actions, final int index) {
        mListAdapter.setItems(actions);
        // Only the removed row is announced, so the new list must equal the old one minus the item
        // at index; removing index 1 from [A, B, C] needs [A, C].
        mListAdapter.notifyItemRemoved(index);
    }

    @Override
    public void setToolbarTitle(@StringRes final int titleResId) {
        setTitle(titleResId);
    }

    @Override
    public void showActions(@NonNull final List<EnetAction> data) {
        mListAdapter.setItems(data);
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteIcon(boolean shouldBeShown) {
        mShowDeleteMenuItem = shouldBeShown;
        // Rebuilding the menu makes onPrepareOptionsMenu run again with the new flag.
        invalidateOptionsMenu();
    }

    @Override
    public void showError(@StringRes final int messageResId) {
        showError(getString(messageResId));
    }

    @Override
    public void showError(final String error) {
        // Both showError forms end here, showing the text in a multi-line snackbar attached to the
        // action list.
        EnetSnackbarUtil.makeMultiline(mActionListView, error).show();
    }

    @Override
    public void showLoadingDialog(@StringRes final int titleResId, @StringRes final int msgResId) {
        new ProgressDialogFragment.Builder(this)
                .setTitle(titleResId)
                .setMessage(msgResId)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showNameItem(@StringRes final int titleResId, final String name) {
        setItemText(mNameProperty, titleResId, name);
    }

    @Override
    public void showQuestionDialog(@StringRes final int messageResId, @StringRes final int
            affirmResId, @StringRes final int negResId,
            @StringRes final int neutralResId) {
        new QuestionDialogFragment().showSingleInstance(getSupportFragmentManager(),
                messageResId,
                affirmResId,
                negResId, neutralResId);
    }

    @Override
    protected boolean shouldShowConnectionError() {
        // Connection errors are shown on this screen.
        return true;
    }

    @Override
    protected final void handleInjection() {
        // Only the presenter is taken here; subclasses provide it through getPresenter and cannot
        // override this step.
        mPresenter = getPresenter();
    }

    protected void openPopupMenuForSelectedAction(final View anchor,
            final int selectedItemPosition,
            final boolean rightAligned) {

        final PopupMenu popupMenu = new PopupMenu(this, anchor, Gravity.END);
        final Menu menu = popupMenu.getMenu();
        // The edit item is added only when rightAligned is true; the delete item is always added,
        // so the menu has one or two entries.
        if (rightAligned) {
            menu.add(
                    Menu.NONE,
                    ACTION_MENU_ITEM_EDIT_ID,
                    Menu.NONE,
                    getPopupEditActionMenuItemTitle());
        }
        menu.add(Menu.NONE, ACTION_MENU_ITEM_DELETE_ID, Menu.NONE,
                getPopupRemoveActionMenuItemTitle());
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case ACTION_MENU_ITEM_EDIT_ID: {
                    // The action is looked up by the position captured when the menu opened, at
                    // the time the item is picked.
                    final EnetAction action = mListAdapter.getItems()
                            .get(selectedItemPosition);
                    mPresenter.handleActionEdit(action);
                    break;
                }
                case ACTION_MENU_ITEM_DELETE_ID: {
                    final EnetAction action = mListAdapter.getItems()
                            .get(selectedItemPosition);
                    mPresenter.handleActionRemoved(action, selectedItemPosition);
                    break;
                }
            }
            // Returns true for every item, marking the click as handled.
            return true;
        });
        popupMenu.show();
    }

    @OnClick(R.id.property_name)
    void onClickNameItem() {
        mPresenter.startNameEditing();
    }

    @OnClick(R.id.btn_add_action)
    void startActionPicker() {
        mPresenter.onOpenActionPicker();
    }

    /**
     * Subclasses return the presenter for their automation type; it is read in handleInjection.
     */
    protected abstract AutomationPresenter getPresenter();

    /**
     * Expects the group to contain views with ids title and subtitle; the title comes from a
     * resource, the subtitle is plain text.
     */
    protected static void setItemText(final ViewGroup item, @StringRes final int titleResId,
            final String subtitle) {
        ButterKnife.<TextView>findById(item, R.id.title).setText(titleResId);
        ButterKnife.<TextView>findById(item, R.id.subtitle).setText(subtitle);
    }

    /**
     * Overridable label resources for the popup's edit and remove items.
     */
    @StringRes
    protected int getPopupEditActionMenuItemTitle() {
        return R.string.automation_edit_action;
    }

    @StringRes
    protected int getPopupRemoveActionMenuItemTitle() {
        return R.string.automation_remove_action;
    }
}
