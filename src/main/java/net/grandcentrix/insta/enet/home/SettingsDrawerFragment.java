/*
 * Passive view for SettingsDrawerPresenter. Every click handler forwards to the presenter, and the
 * presenter drives the screen back through the SettingsDrawerView methods, which toggle visibility
 * or enabled state, or start other activities. mVersionUtil is injected in onCreate, which runs
 * before onCreateView, where the views are bound and the version text is set. The connection id
 * from setConnectionData is kept only so that a logout from the popup menu can pass it back to the
 * presenter.
 */
package net.grandcentrix.insta.enet.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.account.edit.EditCurrentAccountActivity;
import net.grandcentrix.insta.enet.account.list.AccountListActivity;
import net.grandcentrix.insta.enet.fle.ServerDiscoveryActivity;
import net.grandcentrix.insta.enet.home.settings.LicensesActivity;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterFragment;
import net.grandcentrix.insta.enet.remote.RemoteLoginActivity;
import net.grandcentrix.insta.enet.remote.RemoteSettingsActivity;
import net.grandcentrix.insta.enet.systems.tado.TadoLoginActivity;
import net.grandcentrix.insta.enet.util.VersionUtil;
import net.grandcentrix.insta.enet.widget.dialog.ProgressDialogFragment;

/**
 * The navigation drawer of the home screen: the logged-in user and server, the remote access
 * status, the settings entries, the information pages and the app version.
 */
public class SettingsDrawerFragment extends AbstractPresenterFragment<SettingsDrawerPresenter>
        implements SettingsDrawerView {

    /**
     * MIME type passed to WebViewActivity along with the bundled raw imprint and privacy pages.
     */
    private static final String MIME_TYPE_HTML = "text/html";

    @BindView(R.id.settingsUserItem)
    View mUserContainer;

    @BindView(R.id.user_name)
    TextView mUserName;

    @BindView(R.id.menu_anchor)
    View mMenuAnchor;

    @BindView(R.id.hostname)
    TextView mHostname;

    @BindView(R.id.manage_users)
    TextView mManageUsers;

    @BindView(R.id.remote_connection_status)
    TextView mRemoteConnectionStatus;

    @BindView(R.id.settings_group_partnersystems)
    ViewGroup mPartnerSystemsGroup;

    @BindView(R.id.version_text)
    TextView mVersionText;

    /**
     * Injected in onCreate and first read in onCreateView.
     */
    @Inject
    VersionUtil mVersionUtil;

    /**
     * The id of the selected connection, which a logout deletes.
     */
    private String mConnectionId;

    /**
     * Kept so onStop can dismiss a popup that is still showing.
     */
    @Nullable
    private PopupMenu mPopupMenu;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before onCreateView, which reads mVersionUtil.
        App.component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_settings_drawer, container, false);
        // Fills the @BindView fields and wires the @OnClick handlers; every field access below
        // depends on it.
        ButterKnife.bind(this, view);

        mVersionText.setText(mVersionUtil.getVersionName());

        return view;
    }

    @Override
    public void onStop() {
        // Dismissing here means the popup never stays on screen after the fragment stops.
        if (mPopupMenu != null) {
            mPopupMenu.dismiss();
            mPopupMenu = null;
        }
        super.onStop();
    }

    @OnClick(R.id.settingsUserItem)
    void onUserClicked() {
        mPresenter.onEditUser();
    }

    @OnClick(R.id.menu_button)
    void onUserMenuClicked() {
        // A new popup is built on each click, anchored at mMenuAnchor and aligned to its end edge;
        // its only entry is the logout item.
        mPopupMenu = new PopupMenu(getContext(), mMenuAnchor, Gravity.END);
        mPopupMenu.getMenu().add(R.string.settings_drawer_logout);
        mPopupMenu.setOnMenuItemClickListener(item -> {
            // The clicked item is not checked, since logout is the only entry; mConnectionId is
            // read at click time, so it is whatever setConnectionData last stored, or null if that
            // was never called.
            mPresenter.logout(mConnectionId);
            return true;
        });
        mPopupMenu.show();
    }

    @OnClick(R.id.manage_users)
    void onManageUsersClicked() {
        mPresenter.onOpenManageUsers();
    }

    @OnClick(R.id.remote_management)
    void onRemoteManagementClicked() {
        mPresenter.onRemoteManagementClicked();
    }

    @OnClick(R.id.partnersystem_tado)
    void onTadoClicked() {
        mPresenter.onOpenTadoSystem();
    }

    @OnClick(R.id.information_imprint)
    void onImprintClicked() {
        mPresenter.onImprintClicked();
    }

    @OnClick(R.id.information_licences)
    void onLicencesClicked() {
        mPresenter.onLicencesClicked();
    }

    @OnClick(R.id.information_privacy)
    void onPrivacyClicked() {
        mPresenter.onPrivacyClicked();
    }

    @Override
    public void closeDrawer() {
        // Requires the host activity's layout to contain R.id.drawer_layout; the drawer slides out
        // from the start edge.
        final DrawerLayout drawerLayout = getActivity().findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void enableEditUser(boolean enabled) {
        mUserContainer.setEnabled(enabled);
    }

    @Override
    public void enableUserManagement(boolean enabled) {
        mManageUsers.setEnabled(enabled);
    }

    @Override
    public void openEditUser() {
        EditCurrentAccountActivity.start(getContext());
    }

    @Override
    public void openImprintWebView() {
        WebViewActivity.start(getContext(), R.raw.imprint, MIME_TYPE_HTML,
                getString(R.string.settings_drawer_imprint));
    }

    @Override
    public void openLicenseWebView() {
        LicensesActivity.Companion.open(getContext());
    }

    @Override
    public void openManageUsers() {
        AccountListActivity.start(getContext());
    }

    @Override
    public void openPrivacyWebView() {
        WebViewActivity.start(getContext(), R.raw.privacy, MIME_TYPE_HTML,
                getString(R.string.settings_drawer_privacy));
    }

    @Override
    public void openRemoteLogin() {
        RemoteLoginActivity.start(getContext());
    }

    @Override
    public void openRemoteSettings() {
        RemoteSettingsActivity.start(getContext());
    }

    @Override
    public void openTadoSystem() {
        TadoLoginActivity.startTadoLoginActivity(getContext());
    }

    /**
     * Starts the app again from the server discovery in a fresh task, since the connection is
     * gone.
     */
    @Override
    public void restart() {
        // Any progress dialog, such as the logout one, is dismissed first; state loss is allowed
        // because the activity finishes right after.
        ProgressDialogFragment.dismissAllowingStateLoss(getFragmentManager());

        final Intent intent = new Intent(getContext(), ServerDiscoveryActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity of the current task, so Back
        // cannot return to the old screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void setConnectionData(String connectionId, String userName, String host) {
        // Stored for a later logout from the popup menu.
        mConnectionId = connectionId;
        mUserName.setText(userName);
        mHostname.setText(host);
    }

    @Override
    public void showLogoutProgessDialog() {
        new ProgressDialogFragment.Builder(getContext())
                .setTitle(R.string.settings_drawer_logout_progress_title)
                .setMessage(R.string.settings_drawer_logout_progress_message)
                .showSingleInstance(getFragmentManager());
    }

    @Override
    public void showRemoteStatus(boolean enabled) {
        // The text and the activated state are set together; for example, true shows the active
        // label with activated set to true.
        mRemoteConnectionStatus.setText(
                enabled ? R.string.generic_status_active : R.string.generic_status_inactive);
        mRemoteConnectionStatus.setActivated(enabled);
    }

    @Override
    public void showTadoPartnerSystem(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden group takes up no space.
        mPartnerSystemsGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUser(boolean show) {
        // The host name is shown and hidden together with the user row.
        mUserContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        mHostname.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUserManagement(boolean visible) {
        mManageUsers.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
