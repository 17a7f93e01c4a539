/*
 * Holds a snapshot of a remote account: the user email, the email stored on the server, a validity
 * value kept as a plain string, the last sign-in status and whether remote access is on. All five
 * fields are final and set only in the constructor, the getters return them as stored, and
 * toString prints every field.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

public final class RemoteAccountDetails {
    final String mEmail;
    final String mServerEmail;
    /**
     * Stored as given; this class never parses or checks the string.
     */
    final String mValidUntil;
    final RemoteAccountStatus mLastStatus;
    final boolean mIsRemoteEnabled;

    public RemoteAccountDetails(@NonNull String argEmail, @NonNull String argServerEmail, @NonNull String argValidUntil, @NonNull RemoteAccountStatus argLastStatus, boolean argIsRemoteEnabled) {
        mEmail = argEmail;
        mServerEmail = argServerEmail;
        mValidUntil = argValidUntil;
        mLastStatus = argLastStatus;
        mIsRemoteEnabled = argIsRemoteEnabled;
    }

    @NonNull
    public String getEmail() {
        return mEmail;
    }

    @NonNull
    public String getServerEmail() {
        return mServerEmail;
    }

    @NonNull
    public String getValidUntil() {
        return mValidUntil;
    }

    @NonNull
    public RemoteAccountStatus getLastStatus() {
        return mLastStatus;
    }

    public boolean getIsRemoteEnabled() {
        return mIsRemoteEnabled;
    }

    /**
     * The output contains both email addresses in plain text.
     */
    public String toString() {
        return "RemoteAccountDetails{" +
                "mEmail=" + mEmail + "," +
                "mServerEmail=" + mServerEmail + "," +
                "mValidUntil=" + mValidUntil + "," +
                "mLastStatus=" + mLastStatus + "," +
                "mIsRemoteEnabled=" + mIsRemoteEnabled +
                "}";
    }
}
