/*
 * Loads the project's accounts and the number of accounts that may still be created, keeps both,
 * and drives AccountListView with them. onStart runs two independent Single chains on the facade,
 * each turning a libenet result into a value or an error and using the default schedulers, with
 * subscriptions tied to the view. Clicks come back as list positions or create requests and are
 * checked against the stored list and count before the view navigates.
 */
package net.grandcentrix.insta.enet.account.list;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxResultUtil;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.Account;
import net.grandcentrix.libenet.AccountListFacade;
import net.grandcentrix.libenet.ResultCode;

import timber.log.Timber;

/**
 * Presents the {@link Account} within the current {@link net.grandcentrix.libenet.Project#getProjectUid()
 * project}.
 */
class AccountListPresenter extends AbstractPresenter<AccountListView> {

    private final AccountListFacade mAccountListFacade;

    /**
     * Copy of the last loaded list, used to map click positions to accounts; replaced as a whole
     * on each result.
     */
    private final ArrayList<Account> mAccounts = new ArrayList<>();
    /**
     * Starts at zero, so create requests are ignored until a positive count has arrived.
     */
    private int mCreatableAccounts = 0;

    @Inject
    AccountListPresenter(final DataManager dataManager, final AccountListFacade accountListFacade) {
        super(dataManager);
        Timber.d("AccountListPresenter %s", accountListFacade);
        Timber.d("AccountListPresenter %s", accountListFacade.getClass().getName());
        mAccountListFacade = accountListFacade;
    }

    @Override
    protected void onStart() {
        Timber.d("onStart");
        loadData();
    }

    void onAccountChanged() {
    }

    void onAccountCreated() {
    }

    void onClickedAccountAt(int i) {
        Timber.d("onClickedAccountAt %d", i);
        // Out-of-range positions are dropped: with three accounts, positions 0 to 2 open the
        // editor, while 3 or -1 do nothing.
        if ((mAccounts.size() > i) && (i >= 0)) {
            final Account account = mAccounts.get(i);
            mView.openEditAccount(account);
        }
    }

    void onOpenCreateAccount() {
        Timber.d("onOpenCreateAccount %d", mCreatableAccounts);
        if (mCreatableAccounts > 0) {
            mView.openCreateAccount();
        }
    }

    private void getAccountList() {
        Timber.d("getAccountList");
        // Progress is shown only for the account list; both the result handler and every error
        // path hide it again.
        mView.showProgress(true);
        // The facade call runs on subscription, and the chain ends in onAccountListResult or
        // onAccountListError.
        addViewSubscription(
                Single.fromCallable(mAccountListFacade::getAccountList)
                        .compose(RxResultUtil.toValueOrThrow())
                        .compose(RxUtil.applyDefaultSingleSchedulers())
                        .subscribe(this::onAccountListResult, this::onAccountListError));
    }

    private void getCreatableAccounts() {
        Timber.d("getCreatableAccounts");
        addViewSubscription(
                Single.fromCallable(mAccountListFacade::getCreatableCount)
                        .compose(RxResultUtil.toValueOrThrow())
                        .compose(RxUtil.applyDefaultSingleSchedulers())
                        .subscribe(this::onCreatableCountResult, this::onCreatableCountError));
    }

    /**
     * The two requests are independent, so their results may arrive in either order.
     */
    private void loadData() {
        getAccountList();
        getCreatableAccounts();
    }

    private void onAccountListError(final Throwable throwable) {
        Timber.d(throwable, "onAccountListError");
        // Errors carrying a ResultCode are classified; any other throwable gets the generic
        // message.
        if (throwable instanceof RxResultUtil.LibenetResultCodeException) {
            onErrorResultCode(((RxResultUtil.LibenetResultCodeException) throwable).getResultCode());
        } else {
            mView.showProgress(false);
            mView.showError(R.string.account_list_error_generic_message);
        }
    }

    private void onAccountListResult(final List<Account> accounts) {
        Timber.d("onAccountListResult");
        mView.showProgress(false);
        mAccounts.clear();
        mAccounts.addAll(accounts);
        showAccounts(mAccounts);
    }

    /**
     * A failed count request is only logged, so mCreatableAccounts keeps its previous value and
     * the button state is unchanged.
     */
    private void onCreatableCountError(final Throwable throwable) {
        Timber.d(throwable, "onCreatableCountError");
    }

    private void onCreatableCountResult(final int count) {
        Timber.d("onCreatableCountResult %d", count);
        mCreatableAccounts = count;
        showCreatableCount(mCreatableAccounts);
    }

    private void onErrorResultCode(final ResultCode resultCode) {
        mView.showProgress(false);
        switch (resultCode) {
            // NO_CONNECTION only hides progress without a message; every other code shows the
            // generic error.
            case NO_CONNECTION:
                break;
            default:
                mView.showError(R.string.account_list_error_generic_message);
                break;
        }
    }

    private void showAccounts(final List<Account> accounts) {
        Timber.d("showAccounts %s", accounts);
        mView.showAccounts(accounts);
    }

    private void showCreatableCount(final int count) {
        Timber.d("onCreatableCountResult %d", count);
        mView.showCreatableAccounts(count);
        // Any count above zero enables creation, and zero disables the button.
        mView.enableCreateAccount(count > 0);
    }
}
