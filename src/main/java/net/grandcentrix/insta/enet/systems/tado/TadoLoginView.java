/*
 * Lists the screen operations TadoLoginPresenter calls: toggling the form, the login button and
 * the remove button, showing and hiding progress for login, bridge creation and disconnect,
 * showing errors and a lock error by string resource, and finishing or moving on to the account
 * screen.
 */
package net.grandcentrix.insta.enet.systems.tado;

import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

interface TadoLoginView extends ResourceProvidingView {

    void enableLoginButton(boolean enabled);

    void finish();

    void hideCreateHardwareProgress();

    void hideLoginProgress();

    void showCreateHardwareProgress();

    void showDisconnectProgress();

    void showError(@StringRes int titleRes, @StringRes int message);

    /**
     * The presenter passes false for showRemoveButton in the active IBN case and true for other
     * bridge-creation errors.
     */
    void showErrorWithConfirmation(@StringRes int title, @StringRes int message,
            @StringRes int positiveButtonTextRes, boolean showRemoveButton);

    void showLoginForm(boolean visible);

    void showLoginProgress();

    void setTitle(@StringRes int resId);

    void openTadoAccountActivity();

    void enableTadoRemoveButton(boolean enabled);

    void showTadoLockError();
}
