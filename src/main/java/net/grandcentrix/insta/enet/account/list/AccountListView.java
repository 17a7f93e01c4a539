/*
 * Declares what an account list screen must offer: showing accounts and how many more can be
 * created, errors, progress, and opening create or edit screens.
 */
package net.grandcentrix.insta.enet.account.list;

import android.support.annotation.StringRes;

import java.util.List;

import net.grandcentrix.libenet.Account;

interface AccountListView {

    void enableCreateAccount(boolean enabled);

    void openCreateAccount();

    void openEditAccount(final Account
            account);

    void showAccounts(final List<Account> accounts);

    void showCreatableAccounts(final int count);

    void showError(@StringRes final int messageRes);

    void showProgress(final boolean show);
}
