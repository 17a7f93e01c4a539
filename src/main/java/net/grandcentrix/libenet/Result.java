package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Class returned by all libenet functions that do not return some data by themselves. Returns a
 * ResultCode, and if applicable the ID of the instance that was created or modified and a message
 * describing the error if an error occurred.
 */
public final class Result
{
    /**
     * All three fields are final and assigned once, so a Result cannot change after a call returns
     * it.
     */
    final ResultCode mCode;
    final String mId;
    final String mMsg;

    /**
     * Constructs a Result instance.
     * @param code The status code that describes the result.
     * @param id   The ID of the instance that was created or modified if applicable.
     * @param msg  The message that describes the error that occurred if applicable.
     */
    public Result(@NonNull ResultCode code, @Nullable String id, @Nullable String msg)
    {
        // code must be non-null because getCode promises it. id and msg may be null when there is
        // nothing to report.
        mCode = code;
        mId   = id;
        mMsg  = msg;
    }

    /**
     * Returns the status code that describes the result.
     */
    @NonNull
    public ResultCode getCode()
    {
        return mCode;
    }

    /**
     * Returns the ID of the instance that was created or modified if applicable.
     */
    @Nullable
    public String getId()
    {
        return mId;
    }

    /**
     * Returns the message that describes the error that occurred if applicable.
     */
    @Nullable
    public String getMsg()
    {
        return mMsg;
    }

    /**
     * Prints "null" for an absent id or message.
     */
    public String toString() {
        return "Result{" +
                "mCode=" + mCode + "," +
                "mId=" + mId + "," +
                "mMsg=" + mMsg +
                "}";
    }
}
