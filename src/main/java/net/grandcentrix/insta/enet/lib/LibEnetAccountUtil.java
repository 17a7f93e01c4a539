/*
 * Exposes the static libenet account-name and password checks as instance methods, passing each
 * argument straight through.
 */
package net.grandcentrix.insta.enet.lib;

import net.grandcentrix.libenet.AccountUtil;

public class LibEnetAccountUtil {

    public boolean isAccountNameValid(String accountName) {
        return AccountUtil.isAccountNameValid(accountName);
    }

    public boolean isPasswordValid(String pw) {
        return AccountUtil.isPasswordValid(pw);
    }
}
