// Stand-in for the client library's record of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Immutable name and password for a third-party system.
 */
public final class TpsNamePasswordAuthenticationData {
    final String mName;
    final String mPassword;

    public TpsNamePasswordAuthenticationData(@NonNull String name, @NonNull String password) {
        mName = name;
        mPassword = password;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public String getPassword() {
        return mPassword;
    }

    @Override
    public String toString() {
        return "TpsNamePasswordAuthenticationData{" + "mName=" + mName + "}";
    }
}
