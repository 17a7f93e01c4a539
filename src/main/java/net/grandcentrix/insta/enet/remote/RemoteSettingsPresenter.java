/*
 * Drives the remote-access settings screen. On start it loads the remote account, fills the view
 * with its enabled state and e-mail, checks whether the e-mails match and how long the trial runs,
 * then maps the account's last status to an error dialog. The load is an RxJava chain using
 * RxUtil's default schedulers and is registered with addViewSubscription. The stored load
 * disposable stops repeated starts from launching a second load while one is still live. Deletion
 * and the enable switch go straight to RemoteAccountManager, and admin rights come from the active
 * connection's user group.
 */
package net.grandcentrix.insta.enet.remote;

import android.support.annotation.StringRes;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.insta.enet.util.TextUtil;
import net.grandcentrix.libenet.Connection;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.RemoteAccountDetails;
import net.grandcentrix.libenet.RemoteAccountManager;
import net.grandcentrix.libenet.RemoteAccountStatus;
import net.grandcentrix.libenet.UserGroup;

import timber.log.Timber;

public class RemoteSettingsPresenter extends AbstractPresenter<RemoteSettingsView> {

    private final RemoteAccountManager mRemoteAccountManager;
    private final ConnectionManager mConnectionManager;
    /**
     * Lets onStart tell whether a load is still running. It is null before the first start, and
     * once the load has finished or been disposed the next start loads again.
     */
    private Disposable mLoadAccountSubscription;

    @Inject
    RemoteSettingsPresenter(DataManager dataManager, RemoteAccountManager remoteAccountManager,
            ConnectionManager connectionManager) {
        super(dataManager);
        mRemoteAccountManager = remoteAccountManager;
        mConnectionManager = connectionManager;
    }

    /**
     * Always returns true, whatever the outcome. The deletion runs through the default schedulers,
     * the view is finished only if it completes without error, and errors are only logged.
     */
    boolean deleteAccount() {
        addViewSubscription(Completable.fromAction(mRemoteAccountManager::deleteAccount)
                .compose(RxUtil.applyDefaultCompletableSchedulers())
                .subscribe(() -> mView.finish(), Timber::e));

        return true;
    }

    @Override
    protected void onStart() {
        // Skips the load while an earlier load subscription is still live, so the progress dialog
        // and the account request are not duplicated.
        if (mLoadAccountSubscription == null || mLoadAccountSubscription.isDisposed()) {
            mView.showProgress(R.string.remote_access_account_settings_progress_title,
                    R.string.remote_access_account_settings_progress_message);

            // The filter drops the account when no view is attached, so showAccount and
            // handleRemoteStatus never run without a view. doOnTerminate hides progress on
            // completion or error, even when the filter dropped the item, and hideProgress checks
            // hasView again. Exceptions from getAccount, including I/O failures, reach
            // onUnexpectedError. A status reached through the map goes to handleRemoteStatus.
            addViewSubscription(mLoadAccountSubscription =
                    Observable.fromCallable(() -> mRemoteAccountManager.getAccount(true))
                            .compose(RxUtil.applyDefaultObservableSchedulers())
                            .filter(account -> hasView())
                            .doOnTerminate(this::hideProgress)
                            .doOnNext(this::showAccount)
                            .map(RemoteAccountDetails::getLastStatus)
                            .subscribe(
                            this::handleRemoteStatus,
                            this::onUnexpectedError));
        }
    }

    /**
     * Calls the manager directly on the caller's thread, outside any Rx chain. The view is not
     * updated here.
     */
    void setRemoteAccessActive(boolean setActive) {
        if (setActive) {
            mRemoteAccountManager.enableRemoteAccess();
        } else {
            mRemoteAccountManager.disableRemoteAccess();
        }
    }

    /*
     * This method only checks whether the account e-mail configured on the portal is equal the server e-mail or not.
     * Here we do not check if the portal or server is reachable.
     * If the e-mails differ, we show an info to the user.
     */
    private void checkAccountConfiguration(RemoteAccountDetails account) {
        if (!isAccountConfigurationOk(account)) {
            final int infoRes;
            if (isAdmin()) {
                infoRes =
                        R.string.remote_access_account_settings_account_not_matching_admin;
            } else {
                infoRes = R.string.remote_access_account_settings_account_not_matching_user;
            }
            mView.showInfo(infoRes);
        }
    }

    private void hideProgress() {
        if (hasView()) {
            mView.hideProgress();
        }
    }

    /**
     * Compares the two addresses ignoring case, so "Foo" and "foo" count as matching.
     */
    private boolean isAccountConfigurationOk(final RemoteAccountDetails account) {
        return account.getEmail().equalsIgnoreCase(account.getServerEmail());
    }

    /**
     * Returns false when there is no active connection. Any user group other than USER counts as
     * admin.
     */
    private boolean isAdmin() {
        Connection activeConnection = mConnectionManager.getActiveConnection();
        return activeConnection != null && activeConnection.getUserGroup() != UserGroup.USER;
    }

    /**
     * An IOException means the portal could not be reached. Any other throwable gets the generic
     * unknown-error message. Both cases also print the stack trace.
     */
    private void onUnexpectedError(Throwable throwable) {
        if (throwable instanceof IOException) {
            mView.showError(R.string.remote_access_error_portal_not_reachable_title
                    , R.string.remote_access_error_portal_not_reachable_message);
        } else {
            mView.showError(R.string.remote_access_error_unknown_title
                    , R.string.remote_access_error_unknown_message);
        }
        throwable.printStackTrace();
    }

    /**
     * Sets the switch and the name first. Each of the two checks may then add its own info
     * message.
     */
    private void showAccount(final RemoteAccountDetails account) {
        mView.setActive(account.getIsRemoteEnabled());
        mView.showAccountName(account.getEmail());

        checkAccountConfiguration(account);
        checkRemoteAccessTrialPeriod(account);
    }

    /**
     * Nothing is shown when validUntil is empty. A future expiry of 2 days 5 hours gives
     * diffInDays 2 and the per-day message. Less than a day left takes the hours-and-minutes
     * branch. An expiry at or before now shows the "over" message.
     */
    private void checkRemoteAccessTrialPeriod(RemoteAccountDetails account) {
        if (!TextUtil.isEmpty(account.getValidUntil())) {
            try {
                Date validUntil = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
                        Locale.getDefault()).parse(account.getValidUntil());
                Date now = new Date();
                if (validUntil.after(now)) {
                    long diffInMs = validUntil.getTime() - now.getTime();
                    long diffInDays = TimeUnit.MILLISECONDS.toDays(diffInMs);
                    if (diffInDays >= 1) {
                        mView.showTrialPeriodInfo(
                                mView.getString(R.string.remote_access_account_settings_account_trialperiod_message,
                                                diffInDays));
                    } else {
                        // Minutes are what remains after whole hours. For 5 h 30 min left,
                        // diffInHours is 5 and diffInMinutes is toMinutes(diff − 5 h) = 30.
                        long diffInHours = TimeUnit.MILLISECONDS.toHours(diffInMs);
                        long diffInMinutes =
                                TimeUnit.MILLISECONDS.toMinutes(
                                        diffInMs - TimeUnit.HOURS.toMillis(diffInHours));
                        mView.showTrialPeriodInfo(
                                mView.getString(R.string.remote_access_account_settings_account_trialperiod_lastday_message,
                                                diffInHours,
                                                diffInMinutes));
                    }
                } else {
                    mView.showTrialPeriodInfo(R.string.remote_access_account_settings_account_trialperiod_over_message);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // A parse failure passes null as the trial message.
                mView.showTrialPeriodInfo(null);
            }
        }
    }

    /**
     * Both SERVER_NOT_REACHABLE and PORTAL_NOT_REACHABLE show the same portal-not-reachable
     * dialog. Any status not listed shows nothing.
     */
    private void handleRemoteStatus(RemoteAccountStatus status) {
        Timber.d("handleRemoteStatus(): %s", status);
        switch (status) {
        case SERVER_NOT_REACHABLE:
        case PORTAL_NOT_REACHABLE:
            showError(R.string.remote_access_error_portal_not_reachable_title
                    , R.string.remote_access_error_portal_not_reachable_message);
            break;
        case PORTAL_INVALID_CREDENTIALS:
            showError(R.string.remote_access_error_invalid_credentials_title
                    , R.string.remote_access_error_invalid_credentials_message);
            break;
        case UNKNOWN:
            showError(R.string.remote_access_error_unknown_title
                    , R.string.remote_access_error_unknown_message);
            break;
        case SERVER_REGISTRATION_FAILED:
            showError(R.string.remote_access_error_server_registration_failed_title
                    , R.string.remote_access_error_server_registration_failed_message);
            break;
        default:
            // nothing to do
        }
    }

    private void showError(@StringRes int title, @StringRes int message) {
        mView.showError(title, message);
    }
}
