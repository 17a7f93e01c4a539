// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Edits one account: its group and password are changed locally until saveAccount stores them.
 */
public abstract class EditAccountFacade {

    @NonNull
    public abstract Account getAccount();

    public abstract void setAccountGroup(@NonNull UserGroup group);

    public abstract void setAccountPassword(@NonNull String password);

    public abstract boolean hasChanges();

    @NonNull
    public abstract Result saveAccount();

    @NonNull
    public abstract Result deleteAccount();
}
