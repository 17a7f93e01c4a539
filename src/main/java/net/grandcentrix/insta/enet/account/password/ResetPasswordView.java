/*
 * Adds to the account form view the call that toggles the mismatch error.
 */
package net.grandcentrix.insta.enet.account.password;

import net.grandcentrix.insta.enet.account.BaseAccountFormView;

interface ResetPasswordView extends BaseAccountFormView {

    void showErrorPasswordMismatch(final boolean show);
}
