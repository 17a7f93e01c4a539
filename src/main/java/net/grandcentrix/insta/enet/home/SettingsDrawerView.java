/*
 * Declares what the settings drawer presenter calls on its view: navigation targets, visibility
 * and enable switches for drawer entries, connection details, the remote status and a restart
 * after logout. It extends ResourceProvidingView, whose members come from that interface.
 */
package net.grandcentrix.insta.enet.home;

import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

interface SettingsDrawerView extends ResourceProvidingView {

    void closeDrawer();

    void enableEditUser(boolean enabled);

    void enableUserManagement(final boolean enabled);

    void openEditUser();

    void openImprintWebView();

    void openLicenseWebView();

    void openManageUsers();

    void openPrivacyWebView();

    void openRemoteLogin();

    void openRemoteSettings();

    void openTadoSystem();

    void restart();

    void setConnectionData(String connectionId, String userName, String host);

    void showLogoutProgessDialog();

    void showRemoteStatus(final boolean enabled);

    void showTadoPartnerSystem(final boolean visible);

    void showUser(final boolean show);

    void showUserManagement(final boolean visible);
}
