// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * The server's user accounts: list them, count how many more may be created, edit one.
 */
public abstract class AccountListFacade {

    @NonNull
    public abstract AccountListResult getAccountList();

    @NonNull
    public abstract IntegerResult getCreatableCount();

    @NonNull
    public abstract EditAccountFacade getEditAccountFacade(@NonNull String accountName);

    @NonNull
    public static AccountListFacade createAccountListFacade() {
        return new AccountListFacadeImpl();
    }
}
