/*
 * Lists what a create-account presenter can show on its screen beyond the shared form view: three
 * error flags and a progress toggle.
 */
package net.grandcentrix.insta.enet.account.create;

import net.grandcentrix.insta.enet.account.BaseAccountFormView;

interface CreateAccountView extends BaseAccountFormView {

    void showErrorPasswordMismatch(boolean password2MismatchError);

    void showErrorUsernameCharactersInvalid(boolean usernameCharactersError);

    void showErrorUsernameExists(boolean usernameExistsError);

    void showProgress(boolean progress);
}
