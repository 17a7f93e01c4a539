/*
 * Adds to the base account form view a way to show the account name and to navigate to the
 * change-password screen.
 */
package net.grandcentrix.insta.enet.account.edit;

import net.grandcentrix.insta.enet.account.BaseAccountFormView;

/**
 * Edit the current {@link net.grandcentrix.libenet.Account}.
 */
interface EditCurrentAccountView extends BaseAccountFormView {

    void showName(final String name);

    void openChangePassword();
}
