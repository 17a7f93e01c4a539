/*
 * Drives the remote-account login form: it keeps the typed email and password, tells the view
 * whether the login button may be enabled, and runs the sign-in call through the shared default
 * schedulers. Text changes go through emailChanged and passwordChanged into a BehaviorSubject,
 * which onStart connects to the view's button. attemptLogIn, or onQuestionAnswered with the
 * overwrite question, calls login. login shows a progress dialog, calls signInWithAccount and maps
 * the returned status either to opening the settings screen or to an error dialog. The
 * forgot-password and register actions only build a URL from the account manager and hand it to
 * the view.
 */
package net.grandcentrix.insta.enet.remote;

import android.support.annotation.StringRes;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.net.MalformedURLException;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.insta.enet.util.TextUtil;
import net.grandcentrix.libenet.RemoteAccountDetails;
import net.grandcentrix.libenet.RemoteAccountManager;
import net.grandcentrix.libenet.RemoteAccountStatus;

import timber.log.Timber;

class RemoteLoginPresenter extends AbstractPresenter<RemoteLoginView>
{

    /**
     * Holds the latest validity of the form; as a BehaviorSubject it replays its last value to
     * each new subscriber, so a fresh subscription in onStart gets the current state at once.
     */
    private final BehaviorSubject<Boolean> mIsDataValidSubject = BehaviorSubject.create();

    private final RemoteAccountManager mRemoteAccountManager;

    private CharSequence mEmail;

    private CharSequence mPassword;

    /**
     * Kept so onStart can tell whether a sign-in started earlier has already ended.
     */
    private Disposable mSignInSubscription;

    @Inject
    RemoteLoginPresenter(DataManager dataManager, RemoteAccountManager remoteAccountManager)
    {
        super(dataManager);
        mRemoteAccountManager = remoteAccountManager;

    }

    @Override
    protected void onStart()
    {
        // hideProgress does nothing while no view is attached, so a sign-in that ended in that
        // time may have left its dialog showing; a disposed subscription here means it ended and
        // the dialog is removed now.
        if (mSignInSubscription != null && mSignInSubscription.isDisposed())
        {
            hideProgress();
        }

        // Pushed before subscribing so the first value the view receives matches the current
        // fields, e.g. both still empty gives false.
        mIsDataValidSubject.onNext(areCredentialsValid());

        // distinctUntilChanged calls enableLoginButton only when validity flips; adding a
        // character to an already filled email keeps true and causes no call.
        addViewSubscription(mIsDataValidSubject.distinctUntilChanged()
                .subscribe(mView::enableLoginButton,
                        Throwable::printStackTrace));
    }

    /**
     * Attempts to log in with the credentials entered in the login form. If a field is empty,
     * no attempt is made.
     */
    void attemptLogIn()
    {
        if (!areCredentialsValid())
        {
            return;
        }

        // The first attempt never overwrites; a retry with overwrite set comes only from
        // onQuestionAnswered.
        final boolean overwrite = false; // overwrite might be set from a dialog in
                                         // onQuestionAnswered()
        login(mEmail.toString(), mPassword.toString(), overwrite);
    }

    /**
     * Called when the user chose to enter a new email address
     * 
     * @param email
     *            new email address
     */
    void emailChanged(CharSequence email)
    {
        mEmail = email;

        updateLoginButton();
    }

    /**
     * Called when the user chose to open the forgot password page from the remote login screen.
     */
    void handleForgotPassword()
    {
        try
        {
            mView.showWebPage(RemoteAccountUrl.getPasswordForgottenUrl(mRemoteAccountManager));
        }
        catch (MalformedURLException e)
        {
            Timber.e(e, "Password-forgotten url could not be created with base cloud url %s",
                    mRemoteAccountManager.getCloudUrl());
        }
    }

    /**
     * Called when the create account button was pressed.
     */
    void handleRegisterAccount()
    {
        try
        {
            mView.showWebPage(RemoteAccountUrl.getCreateAccountUrl(mRemoteAccountManager));
        }
        catch (MalformedURLException e)
        {
            Timber.e(e, "Create-account url could not be created with base cloud url %s",
                    mRemoteAccountManager.getCloudUrl());
        }
    }

    /**
     * User has answered a question during login. For example want to overwrite user as admin.
     * 
     * @param questionCode
     *            id of the ui dialog message
     */
    void onQuestionAnswered(@StringRes int questionCode)
    {
        // Only the overwrite question starts a new sign-in, reusing the stored credentials with
        // overwrite true; any other question code is ignored.
        final boolean overwrite = questionCode == R.string.remote_access_dialog_overwrite;
        if (overwrite)
        {
            login(mEmail.toString(), mPassword.toString(), overwrite);
        }
    }

    /**
     * Called when the user chose to enter a new password
     * 
     * @param password
     *            new password
     */
    void passwordChanged(CharSequence password)
    {
        mPassword = password;

        updateLoginButton();
    }

    private boolean areCredentialsValid()
    {
        // Both fields must be non-empty; the email format is not checked here.
        return TextUtil.isNotEmpty(mPassword) && TextUtil.isNotEmpty(mEmail);
    }

    private void handleRemoteStatus(RemoteAccountStatus status)
    {
        Timber.d("handleRemoteStatus(): %s", status);

        // OK leaves the login screen, two statuses get their own dialogs, and each other listed
        // status maps to a fixed title and message pair.
        switch (status)
        {
            case OK:
                openRemoteSettings();
                break;

            case PORTAL_NOT_REACHABLE:
                showError(R.string.remote_access_error_portal_not_reachable_title,
                        R.string.remote_access_error_portal_not_reachable_message);
                break;

            case PORTAL_INVALID_CREDENTIALS:
                showError(R.string.remote_access_error_invalid_credentials_title,
                        R.string.remote_access_error_invalid_credentials_message);
                break;

            case PORTAL_NOT_ACTIVATED:
                showError(R.string.remote_access_error_portal_not_activated_title,
                        R.string.remote_access_error_portal_not_activated_message);
                break;

            case SERVER_NOT_REACHABLE:
                showError(R.string.remote_access_error_server_not_reachable_title,
                        R.string.remote_access_error_server_not_reachable_message);
                break;

            case SERVER_NO_ADMIN_RIGHTS:
                showHasNoAdminRightsError();
                break;

            case SERVER_REGISTRATION_FAILED:
                showError(R.string.remote_access_error_server_registration_failed_title,
                        R.string.remote_access_error_server_registration_failed_message);
                break;

            case SERVER_EMAIL_MISMATCH:
                showServerEmailMismatchError();
                break;

            case UNKNOWN:
                showError(R.string.remote_access_error_unknown_title,
                        R.string.remote_access_error_unknown_message);
                break;

            // A status not listed shows nothing, but doOnTerminate in login still hides the
            // progress dialog.
            default:
                break;
        }
    }

    private void hideProgress()
    {
        if (hasView())
        {
            mView.hideProgress();
        }
    }

    private void login(String email, String password, boolean overwrite)
    {
        // The flag picks the linking-account progress texts for an overwrite and the plain login
        // texts otherwise.
        if (overwrite)
        {
            mView.showProgress(R.string.remote_access_linking_account_progress_title,
                    R.string.remote_access_linking_account_progress_message);
        }
        else
        {
            mView.showProgress(R.string.remote_access_login_progress_title,
                    R.string.remote_access_login_progress_message);
        }

        // Because signInWithAccount runs inside fromCallable, anything it throws arrives at
        // onUnexpectedError. The filter drops the status when no view is attached. doOnTerminate
        // hides the progress when the stream completes or fails: after handleRemoteStatus for a
        // delivered status, and before onUnexpectedError for an error.
        mSignInSubscription = Observable.fromCallable(
                () -> mRemoteAccountManager.signInWithAccount(email, password, overwrite))
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .filter(status -> hasView())
                .doOnTerminate(this::hideProgress)
                .subscribe(this::handleRemoteStatus,
                        this::onUnexpectedError);
    }

    private void onUnexpectedError(Throwable e)
    {
        // An IOException is shown as the portal being unreachable; any other error as unknown.
        if (e instanceof IOException)
        {
            mView.showError(R.string.remote_access_error_portal_not_reachable_title,
                    R.string.remote_access_error_portal_not_reachable_message);
        }
        else
        {
            mView.showError(R.string.remote_access_error_unknown_title,
                    R.string.remote_access_error_unknown_message);
        }

        e.printStackTrace();
    }

    private void openRemoteSettings()
    {
        // Closes the login screen before the settings screen is opened.
        mView.finish();

        mView.openRemoteAccountSettings();
    }

    private void showError(@StringRes int title, @StringRes int message)
    {
        mView.showError(title, message);
    }

    private void showHasNoAdminRightsError()
    {
        mView.showIsNotAdmin(R.string.remote_access_error_no_admin_rights_title,
                R.string.remote_access_error_no_admin_message,
                R.string.remote_access_no_admin_dialog_ok);
    }

    private void showServerEmailMismatchError()
    {
        // Reads the stored account to show the email the server holds; if no details come back, a
        // fixed placeholder text is shown instead.
        RemoteAccountDetails accountDetails = mRemoteAccountManager.getAccount(true);
        if (accountDetails != null)
        {
            mView.showServerEmailMismatch(accountDetails.getServerEmail());
        }
        else
        {
            mView.showServerEmailMismatch("NO SERVER EMAIL AVAILABLE");
        }
    }

    private void updateLoginButton()
    {
        mIsDataValidSubject.onNext(areCredentialsValid());
    }
}
