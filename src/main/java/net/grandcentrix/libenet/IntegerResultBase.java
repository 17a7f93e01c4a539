/*
 * Pairs a result code with a primitive int value; both are fixed at construction and read back
 * through getters.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

public class IntegerResultBase
{
    /*package*/ final ResultCode mResultCode;

    /*package*/ final int mValue;

    public IntegerResultBase(
            @NonNull ResultCode resultCode,
            int value)
    {
        mResultCode = resultCode;
        mValue = value;
    }

    @NonNull
    public ResultCode getResultCode()
    {
        return mResultCode;
    }

    public int getValue()
    {
        return mValue;
    }

    @Override
    public String toString()
    {
        // Subclasses inherit this, so an IntegerResult also prints with the IntegerResultBase
        // prefix, for example ending in ",mValue=5}".
        return "IntegerResultBase{" +
                "mResultCode=" + mResultCode +
                ",mValue=" + mValue +
                "}";
    }
}
