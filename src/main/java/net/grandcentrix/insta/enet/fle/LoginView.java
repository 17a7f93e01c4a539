/*
 * Passive display contract for the login screen: the view holds no login logic and only reflects
 * the presenter's decisions, such as when the button is enabled or which error texts to show.
 */
package net.grandcentrix.insta.enet.fle;

import android.support.annotation.StringRes;

import java.util.List;

/**
 * Every call is made by LoginPresenter.
 */
public interface LoginView {

    void enableLoginButton(boolean enable);

    void openHome();

    void setServerList(List<Server> serverList);

    /**
     * With a single known server no list is offered; the text names the server instead.
     */
    void showConnectedToServerText(boolean show, String hostname);

    void showError(@StringRes int titleRes, @StringRes int messageRes);

    void showServerList(boolean show);

    void showSyncInProgress(boolean show);
}
