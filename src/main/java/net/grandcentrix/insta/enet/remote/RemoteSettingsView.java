/*
 * Contract the presenter drives. It covers progress, the enabled switch, the account e-mail, info,
 * trial-period and error messages, mostly given as string resource ids, plus finish after account
 * deletion.
 */
package net.grandcentrix.insta.enet.remote;

import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

interface RemoteSettingsView extends ResourceProvidingView {

    void showProgress(@StringRes int titleResId, @StringRes int messageResId);

    void setActive(boolean active);

    void showAccountName(String email);

    void showInfo(@StringRes int messageId);

    /**
     * Receives null when the account's expiry date cannot be parsed.
     */
    void showTrialPeriodInfo(String message);

    void showTrialPeriodInfo(@StringRes int message);

    void showError(@StringRes int titleRes, @StringRes int messageRes);

    void hideProgress();

    void finish();
}
