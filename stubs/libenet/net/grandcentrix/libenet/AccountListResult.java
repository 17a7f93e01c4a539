// Stand-in for the client library's result of AccountListFacade.getAccountList.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import java.util.ArrayList;

/**
 * Immutable pair of a result code and the accounts read, built like IntegerResult.
 */
public final class AccountListResult implements LibenetResult<ArrayList<Account>> {
    final ResultCode mResultCode;
    final ArrayList<Account> mValue;

    public AccountListResult(@NonNull ResultCode resultCode, @NonNull ArrayList<Account> value) {
        mResultCode = resultCode;
        mValue = value;
    }

    @NonNull
    @Override
    public ResultCode getResultCode() {
        return mResultCode;
    }

    @NonNull
    @Override
    public ArrayList<Account> getObjectValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return "AccountListResult{" + "mResultCode=" + mResultCode + "," + "mValue=" + mValue + "}";
    }
}
