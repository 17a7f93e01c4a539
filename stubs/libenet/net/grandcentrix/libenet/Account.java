// Stand-in for the client library's record of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Immutable user account of the server: its name and user group.
 */
public final class Account {
    final String mName;
    final UserGroup mGroup;

    public Account(@NonNull String name, @NonNull UserGroup group) {
        mName = name;
        mGroup = group;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public UserGroup getGroup() {
        return mGroup;
    }

    @Override
    public String toString() {
        return "Account{" + "mName=" + mName + "," + "mGroup=" + mGroup + "}";
    }
}
