/*
 * Lists the operations the login presenter calls on its screen; every text is passed as a string
 * resource id, except the server email and the web page URL.
 */
package net.grandcentrix.insta.enet.remote;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import java.net.URL;

interface RemoteLoginView
{
    void enableLoginButton(boolean success);

    void finish();

    void hideProgress();

    void openRemoteAccountSettings();

    void showError(@StringRes int title, @StringRes int message);

    void showIsNotAdmin(@StringRes int title, @StringRes int message,
            @StringRes int buttonTitle);

    void showProgress(@StringRes int title, @StringRes int message);

    void showServerEmailMismatch(@Nullable String accountEmail);

    void showWebPage(URL webPageURL);
}
