// Stand-in for the client library's account rules.
package net.grandcentrix.libenet;

import android.support.annotation.Nullable;

/**
 * Rules for account names and passwords: a name has 1 to 32 letters, digits, '.', '_' or '-'; a
 * password has 4 to 32 characters and no white space.
 */
public final class AccountUtil {

    private AccountUtil() {
    }

    public static boolean isAccountNameValid(@Nullable String accountName) {
        return accountName != null && accountName.matches("[A-Za-z0-9._-]{1,32}");
    }

    public static boolean isPasswordValid(@Nullable String password) {
        return password != null && password.matches("\\S{4,32}");
    }
}
