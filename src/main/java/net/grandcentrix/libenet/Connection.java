/*
 * Immutable value object describing one connection: host, optional id, serial and display name,
 * credentials, user group, active flag and local network id. It is built in one constructor call,
 * read through getters or directly by package code, and passed to and returned from
 * ConnectionManager.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Final, with only final fields, so an instance never changes after construction; without equals
 * or hashCode overrides, two Connections holding identical values compare unequal.
 */
public final class Connection {
    /*package*/ final @Nullable String mId;

    /*package*/ final @NonNull String mHost;

    /*package*/ final @Nullable String mHostSerial;

    /*package*/ final @Nullable String mDispName;

    /*package*/ final @NonNull String mUser;

    /*package*/ final @NonNull String mPassword;

    /*package*/ final @Nullable UserGroup mUserGroup;

    /*package*/ final boolean mActive;

    /*package*/ final @NonNull String mLocalNetworkId;

    public Connection(
            @Nullable String id,
            @NonNull String host,
            @Nullable String hostSerial,
            @Nullable String dispName,
            @NonNull String user,
            @NonNull String password,
            @Nullable UserGroup userGroup,
            boolean active,
            @NonNull String localNetworkId) {
        this.mId = id;
        this.mHost = host;
        this.mHostSerial = hostSerial;
        this.mDispName = dispName;
        this.mUser = user;
        this.mPassword = password;
        this.mUserGroup = userGroup;
        this.mActive = active;
        this.mLocalNetworkId = localNetworkId;
    }

    public @Nullable String getId() {
        return mId;
    }

    public @NonNull String getHost() {
        return mHost;
    }

    public @Nullable String getHostSerial() {
        return mHostSerial;
    }

    public @Nullable String getDispName() {
        return mDispName;
    }

    public @NonNull String getUser() {
        return mUser;
    }

    /**
     * Returns the password in clear text, unlike toString(), so output from this getter needs the
     * care that toString() avoids.
     */
    public @NonNull String getPassword() {
        return mPassword;
    }

    public @Nullable UserGroup getUserGroup() {
        return mUserGroup;
    }

    /**
     * Returns the flag captured at construction, not the live state of any connection.
     */
    public boolean getActive() {
        return mActive;
    }

    public @NonNull String getLocalNetworkId() {
        return mLocalNetworkId;
    }

    @Override
    public String toString() {
        // The password is masked so it does not end up in logs.
        return "Connection{" +
                "mId=" + mId + "," +
                "mHost=" + mHost + "," +
                "mHostSerial=" + mHostSerial + "," +
                "mDispName=" + mDispName + "," +
                "mUser=" + mUser + "," +
                "mPassword=" + "***" + "," +
                "mUserGroup=" + mUserGroup + "," +
                "mActive=" + mActive + "," +
                "mLocalNetworkId=" + mLocalNetworkId +
                "}";
    }
}
