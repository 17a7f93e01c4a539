// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * The logged-in user's own account.
 */
public abstract class EditCurrentAccountFacade {

    @NonNull
    public abstract Account getCurrentAccount();

    /**
     * AUTHENTICATION_ERROR when the current password is wrong.
     */
    @NonNull
    public abstract Result changeCurrentPassword(@NonNull String currentPassword, @NonNull String newPassword);

    @NonNull
    public static EditCurrentAccountFacade createEditCurrentAccountFacade() {
        return new EditCurrentAccountFacadeImpl();
    }
}
