/*
 * Extends the account form view with error toggles for a wrong current password and mismatched new
 * passwords.
 */
package net.grandcentrix.insta.enet.account.password;

import net.grandcentrix.insta.enet.account.BaseAccountFormView;

interface ChangePasswordView extends BaseAccountFormView {

    void showErrorCurrentPasswordWrong(final boolean show);

    void showErrorPasswordMismatch(final boolean show);
}
