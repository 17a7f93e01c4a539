/*
 * Shows the project's accounts in a list and lets the user open one for editing or create a new
 * one, leaving each decision to AccountListPresenter. onCreate sets up the RecyclerView with
 * adapter, divider, empty view and item clicks; the presenter then pushes accounts, the creatable
 * count, progress and errors back through the AccountListView methods. Create and edit screens are
 * started for a result, and an OK result is routed back to the presenter by request code.
 */
package net.grandcentrix.insta.enet.account.list;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.account.adapter.AccountListAdapter;
import net.grandcentrix.insta.enet.account.create.CreateAccountActivity;
import net.grandcentrix.insta.enet.account.edit.EditAccountActivity;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.widget.EmptyRecyclerView;
import net.grandcentrix.insta.enet.widget.EnetSnackbarUtil;
import net.grandcentrix.insta.enet.widget.ListCardItemDivider;
import net.grandcentrix.insta.enet.widget.RecyclerViewItemClickListener;
import net.grandcentrix.libenet.Account;

/**
 * Provides a {@link android.support.v7.widget.RecyclerView} to display the {@link Account}
 * within the current {@link net.grandcentrix.libenet.Project#getProjectUid() project}.
 */
public class AccountListActivity extends AbstractPresenterActivity<AccountListPresenter> implements AccountListView {

    /**
     * Request codes tell onActivityResult which child screen returned; they only need to differ
     * from each other.
     */
    private static final int REQUEST_CODE_CREATE = 19;
    private static final int REQUEST_CODE_EDIT = 18;
    @BindView(R.id.creatable_accounts)
    TextView mCreatableAccounts;
    @BindView(android.R.id.empty)
    View mEmptyView;
    @BindView(R.id.fab_button)
    FloatingActionButton mFabButton;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.account_list)
    EmptyRecyclerView mRecyclerView;

    /**
     * One adapter for the activity's lifetime; showAccounts replaces its items rather than the
     * adapter.
     */
    private final AccountListAdapter mListAdapter = new AccountListAdapter();

    public static Intent createIntent(final Context context) {
        return new Intent(context, AccountListActivity.class);
    }

    public static void start(final Context context) {
        final Intent intent = createIntent(context);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_list;
    }

    @Override
    protected void handleInjection() {
        App.accountComponent().inject(AccountListActivity.this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ListCardItemDivider(this,
                R.dimen.list_card_divider_offset_basic,
                R.dimen.list_card_divider_height,
                R.color.list_card_divider));
        // The empty view stands in when the adapter has no items, and the list registers itself to
        // be hidden in that case.
        mRecyclerView.setEmptyView(mEmptyView);
        mRecyclerView.addViewToHideIfEmpty(mRecyclerView);
        mRecyclerView.setAdapter(mListAdapter);

        // handle clicks on list items
        mRecyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(this, this::onListItemClick));

        // The item animator is removed and a CHANGING LayoutTransition is set on the parent
        // instead, so size changes of the list animate at the parent level rather than per item.
        mRecyclerView.setItemAnimator(null);
        final LayoutTransition transition = new LayoutTransition();
        // animate layout changes of the list's parent
        transition.enableTransitionType(LayoutTransition.CHANGING);
        ((ViewGroup) mRecyclerView.getParent()).setLayoutTransition(transition);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled child screen, are ignored, and so is
        // an OK result with an unknown request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CREATE) {
                mPresenter.onAccountCreated();
            } else if (requestCode == REQUEST_CODE_EDIT) {
                mPresenter.onAccountChanged();
            }
        }
    }

    /**
     * The app's account component is reset before super.onDestroy, so a later handleInjection
     * starts from a reset component.
     */
    @Override
    protected void onDestroy() {
        ((App) getApplication()).resetAccountComponent();
        super.onDestroy();
    }

    @Override
    public void enableCreateAccount(final boolean enabled) {
        mFabButton.setEnabled(enabled);
    }

    @Override
    public void openCreateAccount() {
        CreateAccountActivity.startForResult(this, REQUEST_CODE_CREATE);
    }

    @Override
    public void openEditAccount(final Account account) {
        EditAccountActivity.editAccountForResult(this, account, REQUEST_CODE_EDIT);
    }

    @Override
    public void showAccounts(final List<Account> accounts) {
        mListAdapter.setItems(accounts);
        // notifyDataSetChanged rebinds every row; no finer-grained change events are sent.
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCreatableAccounts(final int count) {
        // Any positive count picks the creatable message, zero or below the other one: count 3
        // shows the first, count 0 the second. The number itself is not put into the text.
        final String message = getString((count > 0)
                ? R.string.account_list_creatable_accounts_message
                : R.string.account_list_no_creatable_accounts_message);
        mCreatableAccounts.setText(message);
    }

    @Override
    public void showError(@StringRes final int error) {
        // Errors arrive as string resource ids and are shown in a multi-line snackbar anchored to
        // the list.
        EnetSnackbarUtil.makeMultiline(mRecyclerView, getString(error)).show();
    }

    @Override
    public void showProgress(final boolean show) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        mProgress.setVisibility((show) ? View.VISIBLE : View.GONE);
    }

    /**
     * Only informs the presenter, which decides whether the create screen opens.
     */
    @OnClick(R.id.fab_button)
    void onFabButtonTapped() {
        mPresenter.onOpenCreateAccount();
    }

    /**
     * Handles click events for individual list item views within {@link #mRecyclerView the list view}.
     *
     * @param v        the {@link View view} containing the item view at 'position'.
     * @param position the position of the list item view in {@link #mRecyclerView} that was tapped.
     */
    private void onListItemClick(final View v, final int position) {
        // The adapter position is passed on unchecked; the presenter bounds-checks it against its
        // own copy of the list.
        mPresenter.onClickedAccountAt(position);
    }
}
