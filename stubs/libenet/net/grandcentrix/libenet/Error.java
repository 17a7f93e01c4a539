// Stand-in for the client library's record Error (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * An error the library reports to the ErrorListenerClient. Immutable value.
 */
public final class Error {
    /*package*/ final ErrorType mType;

    public Error(@NonNull ErrorType type) {
        this.mType = type;
    }

    @NonNull
    public ErrorType getType() {
        return mType;
    }

    @Override
    public String toString() {
        return "Error{" +
                "mType=" + mType +
                "}";
    }
}
