// Stand-in: the AccountListFacade of the replacement, reading the server's "users" collection
// ({uid, name, group}; the server never returns passwords).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public final class AccountListFacadeImpl extends AccountListFacade {

    // The most accounts the server holds.
    static final int MAX_ACCOUNTS = 10;

    static Account account(JsonObject user) {
        return new Account(Store.str(user, "name"), Store.enumOf(user, "group", UserGroup.class, UserGroup.USER));
    }

    @NonNull
    @Override
    public AccountListResult getAccountList() {
        final ArrayList<Account> accounts = new ArrayList<>();
        try {
            for (JsonObject user : Store.get("users")) {
                accounts.add(account(user));
            }
            return new AccountListResult(ResultCode.SUCCESS, accounts);
        } catch (RpcException e) {
            return new AccountListResult(e.code, new ArrayList<>());
        }
    }

    @NonNull
    @Override
    public IntegerResult getCreatableCount() {
        try {
            return new IntegerResult(ResultCode.SUCCESS, Math.max(0, MAX_ACCOUNTS - Store.get("users").size()));
        } catch (RpcException e) {
            return new IntegerResult(e.code, 0);
        }
    }

    @NonNull
    @Override
    public EditAccountFacade getEditAccountFacade(@NonNull String accountName) {
        return new EditAccountFacadeImpl(accountName);
    }
}
