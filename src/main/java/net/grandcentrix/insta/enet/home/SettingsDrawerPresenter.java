/*
 * Drives the settings drawer view. On start it pushes the selected connection's user details, the
 * visibility of user management and the partner-system entry, and the remote-access status into
 * the view. It then keeps two subscriptions that follow the UI enable state and changes of the
 * active connection. Click handlers close the drawer and ask the view to navigate. User management
 * and the partner entry are offered only when a connection exists whose user group is not
 * UserGroup.USER.
 */
package net.grandcentrix.insta.enet.home;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.util.ObjectsCompat;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.Connection;
import net.grandcentrix.libenet.RemoteAccountDetails;
import net.grandcentrix.libenet.RemoteAccountManager;
import net.grandcentrix.libenet.RemoteAccountStatus;
import net.grandcentrix.libenet.ThirdPartySystemType;
import net.grandcentrix.libenet.UserGroup;

public class SettingsDrawerPresenter extends AbstractPresenter<SettingsDrawerView> {

    private final EnetConnectionManager mConnectionManager;

    /**
     * Queried with getAccount(false); a null result means no remote account, which selects the
     * login screen on click and a disabled remote status on start.
     */
    private final RemoteAccountManager mRemoteAccountManager;

    /**
     * Supplies the boolean stream that enables or disables user management and user editing
     * together.
     */
    private final ConnectionEventObserver mConnectionEventObserver;

    private final EnetThirdPartySystemManager mThirdPartySystemManager;

    @Inject
    SettingsDrawerPresenter(final DataManager dataManager,
            final EnetConnectionManager connectionManager,
            final RemoteAccountManager remoteAccountManager,
            final EventListener eventListener,
            final ConnectionEventObserver connectionEventObserver,
            final EnetThirdPartySystemManager tpsManager) {
        // The data manager goes to the base presenter; the other dependencies are kept for the
        // drawer's lookups.
        super(dataManager);
        mConnectionManager = connectionManager;
        mRemoteAccountManager = remoteAccountManager;
        mConnectionEventObserver = connectionEventObserver;
        mThirdPartySystemManager = tpsManager;
    }

    @Override
    protected void onStart() {
        // Null when no connection is selected; the updates below then hide the user block and the
        // entries that depend on it.
        @Nullable final Connection connection = mConnectionManager.getSelectedConnection();
        updateUserInformation(connection);
        updateUserManagementVisibility(connection);
        updatePartnerSystemsVisibility(connection);
        // Remote status depends only on the remote account, not on the selected connection.
        updateRemoteStatusInformation();

        // Both subscriptions are registered with the base presenter alongside the view; errors in
        // either stream are only printed.
        addViewSubscriptions(
                // enable/disable user management and user editing with the UI enabled state
                mConnectionEventObserver.createEnableUiObservable()
                        .doOnNext(mView::enableUserManagement)
                        .subscribe(mView::enableEditUser, Throwable::printStackTrace),

                // refresh the partner system visibility when the active connection changes
                mConnectionManager.getActiveConnectionChangeObservable()
                        .filter(ObjectsCompat::nonNull)
                        .subscribe(this::updatePartnerSystemsVisibility, Throwable::printStackTrace)
        );
    }

    /**
     * The unused-result lint check is suppressed because the deletion's Disposable is neither kept
     * nor added to the view subscriptions.
     */
    @SuppressLint("CheckResult")
    void logout(final String connectionId) {
        // On error only the stack trace is printed, and restart() is not called.
        mView.showLogoutProgessDialog();
        // The emitted deletion id is ignored; any successful emission restarts the view.
        mConnectionManager.deleteConnection(connectionId)
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .subscribe(deleteId -> mView.restart(),
                        Throwable::printStackTrace);
    }

    /**
     * Opens the edit screen before closing the drawer, while the web view handlers below close the
     * drawer first.
     */
    void onEditUser() {
        mView.openEditUser();
        mView.closeDrawer();
    }

    /**
     * Is called if the user wants to open the licences webview.
     */
    void onLicencesClicked() {
        mView.closeDrawer();
        mView.openLicenseWebView();
    }

    /**
     * Is called if the user wants to open the imprint webview.
     */
    void onImprintClicked() {
        mView.closeDrawer();
        mView.openImprintWebView();
    }

    /**
     * Is called if the user wants to open the privacy webview.
     */
    void onPrivacyClicked() {
        mView.closeDrawer();
        mView.openPrivacyWebView();
    }

    void onOpenManageUsers() {
        @Nullable final Connection connection = mConnectionManager.getSelectedConnection();
        // Re-checks the visibility rule at click time: with no selected connection, or a user in
        // UserGroup.USER, the click is ignored and the drawer stays open.
        if (connection != null && connection.getUserGroup() != UserGroup.USER) {
            mView.closeDrawer();
            mView.openManageUsers();
        }
    }

    void onOpenTadoSystem() {
        mView.closeDrawer();
        mView.openTadoSystem();
    }

    void onRemoteManagementClicked() {
        mView.closeDrawer();
        // A null account opens the login screen; any existing account opens the remote settings.
        if (mRemoteAccountManager.getAccount(false) == null) {
            mView.openRemoteLogin();
        } else {
            mView.openRemoteSettings();
        }
    }

    /**
     * Runs at start with the selected connection and again for each non-null active connection
     * change.
     */
    private void updatePartnerSystemsVisibility(@Nullable final Connection connection) {
        if (connection != null && connection.getUserGroup() != UserGroup.USER) {
            // With no scheduler applied, the support check and the view update run synchronously
            // on the calling thread.
            addViewSubscription(Single.just(ThirdPartySystemType.TADO)
                    .map(mThirdPartySystemManager::isSupported)
                    .subscribe(mView::showTadoPartnerSystem, Throwable::printStackTrace));
        } else {
            // With no connection, or a plain user, the entry is hidden without asking the
            // third-party system manager.
            mView.showTadoPartnerSystem(false);
        }
    }

    private void updateRemoteStatusInformation() {
        // fromCallable defers the account lookup until subscription.
        addViewSubscription(Observable.fromCallable(() -> {
            final RemoteAccountDetails account = mRemoteAccountManager.getAccount(false);
            if (account == null) {
                // Placeholder details with the remote-enabled flag false stand in for a missing
                // account. The view then shows remote access as disabled, and the callable never
                // returns null, which RxJava rejects as a value.
                return new RemoteAccountDetails("", "", "", RemoteAccountStatus.OK, false);
            } else {
                return account;
            }
        })
                .map(RemoteAccountDetails::getIsRemoteEnabled)
                .subscribe(mView::showRemoteStatus, Throwable::printStackTrace));
    }

    /**
     * Shows the user block with the connection's id, user and host, or hides it when there is no
     * connection.
     */
    private void updateUserInformation(@Nullable final Connection connection) {
        if (connection != null) {
            final String user = connection.getUser();
            final String host = connection.getHost();
            mView.setConnectionData(connection.getId(), user, host);
            mView.showUser(true);
        } else {
            mView.showUser(false);
        }
    }

    private void updateUserManagementVisibility(@Nullable final Connection connection) {
        // The result comes from the manager's selected connection at call time. The entry is shown
        // only when that connection exists and its user group is not UserGroup.USER.
        final Connection selectedConnection = mConnectionManager.getSelectedConnection();
        final boolean isUserManagementShown = selectedConnection != null
                && selectedConnection.getUserGroup() != UserGroup.USER;
        mView.showUserManagement(isUserManagementShown);
    }
}
