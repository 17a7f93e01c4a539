/*
 * Adds what the edit-account presenter needs from its screen to the shared form view:
 * reset-password navigation, save and delete progress, and showing the name.
 */
package net.grandcentrix.insta.enet.account.edit;

import net.grandcentrix.insta.enet.account.BaseAccountFormView;
import net.grandcentrix.libenet.Account;

interface EditAccountView extends BaseAccountFormView {

    void openResetPassword(final Account account);

    void showDeleteProgress(final boolean show);

    void showName(final String name);

    void showSaveProgress(final boolean show);
}
