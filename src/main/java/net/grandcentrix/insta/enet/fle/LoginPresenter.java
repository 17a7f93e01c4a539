/*
 * Credentials and the chosen server arrive through the setters. Each setter pushes the recomputed
 * validity into a subject, and onStart subscribes the view to that subject through
 * distinctUntilChanged. setServerList must be called before onStart, which copies the list to the
 * view and picks the first server when none is chosen. doLogin starts one update on the connection
 * manager. Its result or error hides the progress and then either opens home or shows an error
 * dialog, and confirming that dialog resets the manager.
 */
package net.grandcentrix.insta.enet.fle;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.remote.connectivity.EnetWifiInfo;
import net.grandcentrix.insta.enet.util.TextUtil;
import net.grandcentrix.libenet.Connection;
import net.grandcentrix.libenet.Result;
import net.grandcentrix.libenet.ResultCode;

import timber.log.Timber;

/**
 * Presents the login form: keeps the chosen server and the credentials, enables the login button
 * only while all three are set, and logs in by handing a new connection to the connection
 * manager. Home is opened once the connection is up and the data is loaded.
 */
public class LoginPresenter extends AbstractPresenter<LoginView> {

    private final EnetConnectionManager mConnectionManager;

    private final EnetWifiInfo mWifiInfo;

    /**
     * The presenter owns its copy of the list; setServerList clears and refills it, so later
     * changes to the caller's list do not appear here.
     */
    private final List<Server> mServerList = new ArrayList<>();

    /**
     * A BehaviorSubject, so a subscriber added in onStart gets the current validity at once.
     */
    private final BehaviorSubject<Boolean> mIsDataValidSubject = BehaviorSubject.create();

    @Nullable
    private Server mServer;

    private CharSequence mUsername;

    private CharSequence mPassword;

    @Inject
    LoginPresenter(DataManager dataManager, EnetConnectionManager connectionManager,
            EnetWifiInfo wifiInfo) {
        super(dataManager);
        mConnectionManager = connectionManager;
        mWifiInfo = wifiInfo;
    }

    @Override
    protected void onStart() {
        mView.setServerList(mServerList);

        // A single server needs no choice: the list is hidden and the server is named instead.
        final boolean isSingleServer = mServerList.size() == 1;
        mView.showServerList(!isSingleServer);
        if (isSingleServer) {
            mView.showConnectedToServerText(true, mServerList.get(0).getAddress());
        } else {
            mView.showConnectedToServerText(false, null);
        }

        // The spinner shows the first server without reporting a selection, so it is taken here.
        if (mServer == null && !mServerList.isEmpty()) {
            mServer = mServerList.get(0);
        }

        // The value is pushed before subscribing, so the subscriber's first item already reflects
        // the server picked just above.
        updateLoginButton();
        // Every keystroke may call updateLoginButton, but the view is told only when validity
        // changes; for example true, true, false gives enable(true) and then enable(false).
        addViewSubscription(mIsDataValidSubject.distinctUntilChanged()
                .subscribe(mView::enableLoginButton, Throwable::printStackTrace));
    }

    void setServerList(List<Server> serverList) {
        mServerList.clear();
        mServerList.addAll(serverList);
    }

    void setServer(@Nullable Server server) {
        mServer = server;
        updateLoginButton();
    }

    void setUsername(CharSequence username) {
        mUsername = username;
        updateLoginButton();
    }

    void setPassword(CharSequence password) {
        mPassword = password;
        updateLoginButton();
    }

    /**
     * Logs in to the chosen server. Nothing happens while a field is missing.
     */
    void doLogin() {
        // The disabled button alone is not relied on; this check also makes mServer, mUsername and
        // mPassword non-null in the code below.
        if (!isDataValid()) {
            return;
        }

        // Progress is shown before the request; both onLoginResult and onLoginError hide it again.
        mView.showSyncInProgress(true);

        // A new connection has no id yet; the library assigns one. The current Wi-Fi tells the
        // library later whether the server is reached locally or remotely.
        final Connection connection = new Connection(null,
                mServer.getAddress(),
                mServer.getSerial(),
                null,
                mUsername.toString(),
                mPassword.toString(),
                null,
                true,
                mWifiInfo.getSsid(""));

        Timber.d("Logging in to %s", mServer);

        // The result may arrive while no view is attached; withView then delivers it on the next
        // attach.
        addSubscription(mConnectionManager.updateConnection(connection)
                .subscribe(this::onLoginResult, this::onLoginError));
    }

    void onErrorDialogConfirmed() {
        // drop the failed attempt, so the next login starts afresh
        mConnectionManager.reset();
    }

    private boolean isDataValid() {
        // All three fields are required; for example, a server set, username "a" and an empty
        // password give false and keep the button disabled.
        return mServer != null && TextUtil.isNotEmpty(mUsername) && TextUtil.isNotEmpty(mPassword);
    }

    private void onLoginError(Throwable throwable) {
        Timber.e(throwable, "Login failed.");
        withView(view -> {
            view.showSyncInProgress(false);
            view.showError(R.string.login_error_generic_title, R.string.login_error_generic_message);
        });
    }

    private void onLoginResult(Result result) {
        Timber.d("Login result: %s", result);
        // Progress is hidden for every result code, success included, before the branch below.
        withView(view -> view.showSyncInProgress(false));

        // Success ends here; any other code goes to the mapping below, where a code without its
        // own texts gets the generic title and message.
        if (result.getCode() == ResultCode.SUCCESS) {
            withView(LoginView::openHome);
            return;
        }

        @StringRes final int errorTitle;
        @StringRes final int errorMessage;

        switch (result.getCode()) {
            case NO_CONNECTION:
                errorTitle = R.string.login_error_connection_title;
                errorMessage = R.string.login_error_connection_message;
                break;
            case AUTHENTICATION_ERROR:
                errorTitle = R.string.login_error_authentication_title;
                errorMessage = R.string.login_error_authentication_message;
                break;
            case VERSION_MISMATCH:
                errorTitle = R.string.login_error_version_mismatch_title;
                errorMessage = R.string.login_error_version_mismatch_message;
                break;
            default:
                errorTitle = R.string.login_error_generic_title;
                errorMessage = R.string.login_error_generic_message;
                break;
        }
        // The two ids are final so the lambda can capture them.
        withView(view -> view.showError(errorTitle, errorMessage));
    }

    private void updateLoginButton() {
        // Called after every change of server, username or password, so the emitted value always
        // matches the current fields.
        mIsDataValidSubject.onNext(isDataValid());
    }
}
