/*
 * Drives the tado login screen. On start it hides the form and asks whether tado is already
 * connected, showing the form only when it is not, and it also watches the tado transaction lock
 * and connection-state events. Email and password edits feed a BehaviorSubject that enables the
 * login button once both are non-empty. A login that returns NOERROR either opens the account
 * screen directly or first scans for and creates a tado bridge device. Error paths map connection
 * error codes to messages and can lead to disconnecting tado. mIsInLogin stops connection-state
 * events from opening the account screen while a login request is still running.
 */
package net.grandcentrix.insta.enet.systems.tado;

import android.support.annotation.StringRes;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.lib.EnetTransactionManager;
import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.lib.TransactionLock;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetProjectManager;
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.ObjectsCompat;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.insta.enet.util.TextUtil;
import net.grandcentrix.libenet.EventType;
import net.grandcentrix.libenet.HardwareDevice;
import net.grandcentrix.libenet.HardwareDeviceScanResult;
import net.grandcentrix.libenet.HardwareDeviceType;
import net.grandcentrix.libenet.ResultCode;
import net.grandcentrix.libenet.ThirdPartySystem;
import net.grandcentrix.libenet.ThirdPartySystemType;
import net.grandcentrix.libenet.TpsConnectionErrorCode;

import timber.log.Timber;

final class TadoLoginPresenter extends AbstractPresenter<TadoLoginView> {

    /**
     * Holds the latest credential validity. onLogin reads the last value through getValue(), and a
     * new subscriber in onStart receives it immediately; it is first seeded at the end of onStart.
     */
    private final BehaviorSubject<Boolean> mIsDataValidSubject = BehaviorSubject.create();

    private final EnetThirdPartySystemManager mThirdPartySystemManager;

    private final EnetProjectManager mProjectManager;

    private final EventListener mEventListener;

    private CharSequence mEmail;

    private CharSequence mPassword;

    /**
     * Set by login() and cleared by hideLoginProgress once the request terminates. While it is
     * set, onTadoStateChanged ignores connection events, so only the login result path decides
     * where to go next.
     */
    private boolean mIsInLogin = false;
    private EnetTransactionManager mEnetTransactionManager;

    @Inject
    TadoLoginPresenter(DataManager dataManager, EnetThirdPartySystemManager enetThirdPartySystemManager,
            EnetProjectManager enetProjectManager, EventListener eventListener,
            EnetTransactionManager enetTransactionManager) {
        super(dataManager);
        mThirdPartySystemManager = enetThirdPartySystemManager;
        mProjectManager = enetProjectManager;
        mEventListener = eventListener;
        this.mEnetTransactionManager = enetTransactionManager;
    }

    @Override
    protected void onStart() {
        // The form stays hidden until the connected check below decides whether to show it.
        mView.showLoginForm(false);
        mView.setTitle(R.string.tado_login_title);

        final Observable<Boolean> tadoConnected = Observable.fromCallable(
                () -> mThirdPartySystemManager.isConnected(ThirdPartySystemType.TADO));

        // Only a true result gets past the filter, and it goes straight to the bridge check as if
        // a login had succeeded. A false result stops after showing the form, and errors go to the
        // Throwable overload of onLoginError.
        addViewSubscription(tadoConnected
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .doOnNext(connected -> {
                    mView.showLoginForm(!connected);

                    // When tado is not connected but bridge hardware already exists in the
                    // project, the remove button is enabled as well.
                    if (mProjectManager.isTadoHardwareAvailable() && !connected) {
                        mView.enableTadoRemoveButton(true);
                    }
                }).filter(connected -> connected == Boolean.TRUE)
                .subscribe(connected -> ensureTadoBridgeAvailability(), this::onLoginError));

        // distinctUntilChanged only forwards flips of validity. For example, typing another
        // character into an already valid email pushes true again but causes no view call.
        addViewSubscriptions(
                mIsDataValidSubject.distinctUntilChanged()
                        .subscribe(mView::enableLoginButton,
                                Throwable::printStackTrace),
                mEventListener.observeEvents(EventType.THIRD_PARTY_SYSTEM_CONNECTION_STATE_CHANGED)
                        .subscribe(event -> onTadoStateChanged(), Throwable::printStackTrace));
        // Subscribing requests the tado lock, and an OCCUPIED state shows the lock error; the lock
        // is released again in onStop.
        addViewSubscription(mEnetTransactionManager.acquireTadoLock()
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .subscribe(lockState -> onTadoLockStateChange(lockState), Throwable::printStackTrace));

        // Pushes the first validity value so the button starts in the right state. With both
        // fields still unset, this is false.
        mIsDataValidSubject.onNext(areCredentialsValid());
    }

    /**
     * Only the positive button of the account-lock question closes the screen; any other answer
     * leaves it open.
     */
    public void onQuestionAnswered(@StringRes int positiveButtonTextRes) {
        if (positiveButtonTextRes == R.string.tado_account_lock_positive_button) {
            mView.finish();
        }
    }

    private void onTadoLockStateChange(TransactionLock lockState) {
        switch (lockState) {
            case OCCUPIED: {
                mView.showTadoLockError();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onStop() {
        // Released before super.onStop, pairing with the acquire in onStart so each start/stop
        // cycle holds the lock once.
        mEnetTransactionManager.releaseTadoLock();
        super.onStop();
    }

    void emailChanged(CharSequence email) {
        mEmail = email;
        updateLoginButton();
    }

    void onLogin() {
        // Uses the stored CharSequences. A true value means both were non-empty at the last edit.
        if (mIsDataValidSubject.getValue()) {
            login(mEmail.toString(), mPassword.toString());
        }
    }

    void passwordChanged(CharSequence password) {
        mPassword = password;
        updateLoginButton();
    }

    /**
     * Only the confirmation whose positive button is tado_login_error_positive_button, which is
     * the one shown by onCreateTadoHardwareError, leads to removeTado.
     */
    void onErrorConfirmation(@StringRes int positiveButtonTextRes) {
        if (positiveButtonTextRes == R.string.tado_login_error_positive_button) {
            removeTado();
        }
    }

    /**
     * Disconnects tado and finishes the screen on both outcomes; a failure is only logged.
     */
    void removeTado() {
        mView.showDisconnectProgress();

        addSubscription(Completable.fromCallable(
                () -> mThirdPartySystemManager.disconnect(ThirdPartySystemType.TADO))
                .compose(RxUtil.applyDefaultCompletableSchedulers())
                .subscribe(() -> withView(TadoLoginView::finish), e -> {
                    Timber.e(e, "Auto-Disconnect failed!");
                    withView(TadoLoginView::finish);
                }));
    }

    /**
     * Same shape as removeTado, but it calls tearDown instead of disconnect.
     */
    void tearDownTado() {
        mView.showDisconnectProgress();

        addSubscription(Completable.fromCallable(
                () -> mThirdPartySystemManager.tearDown(ThirdPartySystemType.TADO))
                .compose(RxUtil.applyDefaultCompletableSchedulers())
                .subscribe(() -> withView(TadoLoginView::finish), e -> {
                    Timber.e(e, "Tear down failed!");
                    withView(TadoLoginView::finish);
                }));
    }

    private boolean areCredentialsValid() {
        // Both fields must be non-empty; nothing else about the email or password is checked here.
        return TextUtil.isNotEmpty(mPassword) && TextUtil.isNotEmpty(mEmail);
    }

    /**
     * Runs from doAfterTerminate even when the view has gone, so the view call is guarded while
     * the flag is reset regardless.
     */
    private void hideLoginProgress() {
        if (hasView()) {
            mView.hideLoginProgress();
        }
        mIsInLogin = false;
    }

    private void login(String email, String password) {
        mView.showLoginProgress();
        mIsInLogin = true;

        // The filter drops the result when no view is attached, so neither handler runs then.
        // doAfterTerminate still resets the progress and mIsInLogin after success, error or a
        // dropped result.
        addSubscriptions(mThirdPartySystemManager.login(ThirdPartySystemType.TADO, email,
                password)
                .compose(RxUtil.applyDefaultSingleSchedulers())
                .toObservable()
                .filter(connectionErrorCode -> hasView())
                .doAfterTerminate(this::hideLoginProgress)
                .subscribe(this::onLoginResponse, this::onLoginError));
    }

    /**
     * NOERROR continues to the bridge check; every other code goes to the code-to-message mapping.
     */
    private void onLoginResponse(TpsConnectionErrorCode connectionErrorCode) {
        if (connectionErrorCode == TpsConnectionErrorCode.NOERROR) {
            ensureTadoBridgeAvailability();
        } else {
            onLoginError(connectionErrorCode);
        }
    }

    /**
     * If a bridge already exists, this goes straight to the account screen; otherwise it creates
     * one first and opens the account screen on success.
     */
    private void ensureTadoBridgeAvailability() {
        if (mProjectManager.isTadoHardwareAvailable()) {
            openTadoAccountActivity();
        } else {
            createTadoHardware();
        }
    }

    /**
     * A null tado system is filtered out. The system is then scanned, and unsupported results and
     * types other than TADO_BRIDGE are dropped. firstOrError takes the first match, or fails when
     * nothing remains (including the null-system case), and that failure reaches the generic
     * branch of onCreateTadoHardwareError.
     */
    private void createTadoHardware() {
        mView.showCreateHardwareProgress();

        Observable<ThirdPartySystem> systemObservable = Observable.fromCallable(
                () -> mThirdPartySystemManager.getThirdPartySystem(ThirdPartySystemType.TADO))
                .filter(ObjectsCompat::nonNull);

        Observable<HardwareDeviceScanResult> scanResultObservable = systemObservable
                .flatMap(mProjectManager::hardwareDeviceScan)
                .filter(HardwareDeviceScanResult::getSupported)
                .filter(scanResult -> scanResult.getType() == HardwareDeviceType.TADO_BRIDGE)
                .firstOrError()
                .toObservable();

        // Turns the found scan result into a device. doOnTerminate hides the progress and disposes
        // the project manager on both success and error, and it runs before the success or error
        // handler receives the event.
        addViewSubscription(scanResultObservable
                .map(mProjectManager::createHardwareDevice)
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .filter(device -> hasView())
                .doOnTerminate(() -> {
                    mView.hideCreateHardwareProgress();
                    mProjectManager.dispose();
                })
                .subscribe(this::onCreateTadoHardwareSuccess, this::onCreateTadoHardwareError));
    }

    private void onCreateTadoHardwareSuccess(HardwareDevice hardwareDevice) {
        HardwareDeviceType type = hardwareDevice.getType();
        String typeId = hardwareDevice.getTypeId();
        String installationLocationUid = hardwareDevice.getInstallationLocationUid();
        Timber.d("Created new %s/%s in %s", type, typeId, installationLocationUid);

        openTadoAccountActivity();
    }

    private void onCreateTadoHardwareError(Throwable throwable) {
        Timber.w(throwable, "Error creating tado bridge.");

        // An IBN_ACTIVE scan failure shows its own message without the remove button (false). Any
        // other failure shows the create-bridge message with the remove button (true). Both use
        // the same positive button, so confirming either one calls removeTado through
        // onErrorConfirmation.
        if (throwable instanceof EnetProjectManager.HardwareDeviceScanException
                && ((EnetProjectManager.HardwareDeviceScanException) throwable).getResultCode()
                == ResultCode.IBN_ACTIVE) {
            mView.showErrorWithConfirmation(R.string.tado_login_error_active_ibn_title,
                    R.string.tado_login_error_active_ibn_message,
                    R.string.tado_login_error_positive_button, false);
        } else {
            mView.showErrorWithConfirmation(R.string.tado_login_error_create_tado_bride_title,
                    R.string.tado_login_error_create_tado_bride_message,
                    R.string.tado_login_error_positive_button, true);
        }
    }

    private void openTadoAccountActivity() {
        // The login screen finishes first and then the account screen is opened.
        mView.finish();
        mView.openTadoAccountActivity();
    }

    /**
     * Three codes get specific messages and everything else gets the generic one; for example,
     * USERAUTHENTICATIONFAILED maps to tado_login_error_authentication. The remove button is
     * enabled only when bridge hardware exists.
     */
    private void onLoginError(TpsConnectionErrorCode errorCode) {
        int errorMessageRes;

        switch (errorCode) {
            case CONNECTIONTOSYSTEMFAILED:
                errorMessageRes = R.string.tado_login_error_connection_to_system_failed;
                break;

            case INSUFFICIENTPERMISSIONS:
                errorMessageRes = R.string.tado_login_error_insufficient_permissions;
                break;

            case USERAUTHENTICATIONFAILED:
                errorMessageRes = R.string.tado_login_error_authentication;
                break;

            default:
                errorMessageRes = R.string.tado_login_error_generic;
                break;
        }

        if (mProjectManager.isTadoHardwareAvailable()) {
            mView.enableTadoRemoveButton(true);
        }

        mView.showError(R.string.tado_login_error_title, errorMessageRes);
    }

    private void onTadoStateChanged() {
        // Handles connection changes made elsewhere. It acts only when tado is now connected and
        // no login started from this screen is pending.
        if (mThirdPartySystemManager.isConnected(ThirdPartySystemType.TADO) && !mIsInLogin) {
            openTadoAccountActivity();
        }
    }

    /**
     * Throwables from the connected check or the login stream get the generic message and no
     * remove-button handling.
     */
    private void onLoginError(Throwable throwable) {
        Timber.w(throwable, "Error executing login to tado.");
        mView.showError(R.string.tado_login_error_title, R.string.tado_login_error_generic);
    }

    private void updateLoginButton() {
        mIsDataValidSubject.onNext(areCredentialsValid());
    }
}
