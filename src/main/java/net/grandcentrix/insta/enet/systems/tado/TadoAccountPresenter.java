/*
 * Drives the tado account screen. On start it loads the default overlay termination settings and
 * the account name, watches the tado connection state and the tado transaction lock, and looks up
 * the tado bridge to fill the assigned and unassigned zone lists. A zone click stores the zone in
 * mDeviceInAssignment until the assignment screen returns a room uid or cancels. The save goes
 * through the setup manager cached when the lists were built. mIsSyncing stops a second sync from
 * starting and stops data-change restarts while a sync runs; sync, disconnect and re-login report
 * back through withView.
 */
package net.grandcentrix.insta.enet.systems.tado;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.lib.EnetTransactionManager;
import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.lib.TransactionLock;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.systems.tado.VirtualDeviceAdapter.VirtualDevice;
import net.grandcentrix.insta.enet.util.ObjectsCompat;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.insta.enet.widget.dialog.OverlayTerminationDialog;
import net.grandcentrix.libenet.Device;
import net.grandcentrix.libenet.EventType;
import net.grandcentrix.libenet.HardwareDevice;
import net.grandcentrix.libenet.HardwareDeviceSetupManager;
import net.grandcentrix.libenet.HardwareDeviceType;
import net.grandcentrix.libenet.OverlayTerminationMode;
import net.grandcentrix.libenet.ProjectManager;
import net.grandcentrix.libenet.Result;
import net.grandcentrix.libenet.ResultCode;
import net.grandcentrix.libenet.ThirdPartySystemManager;
import net.grandcentrix.libenet.ThirdPartySystemType;
import net.grandcentrix.libenet.TpsAuthenticationData;
import net.grandcentrix.libenet.TpsNamePasswordAuthenticationData;

import timber.log.Timber;

public class TadoAccountPresenter extends AbstractPresenter<TadoAccountView> {

    private final DatabaseUpdateObserver mDatabaseUpdateObserver;

    private final EnetTransactionManager mEnetTransactionManager;

    private final ProjectManager mProjectManager;

    /**
     * Created lazily by getHardwareSetupManager for the found bridge and then reused. It is set to
     * null after a successful sync and after each assignment save, so the next list update builds
     * a fresh one.
     */
    private HardwareDeviceSetupManager mHardwareDeviceSetupManager;

    private EnetThirdPartySystemManager mEnetThirdPartySystemManager;

    /**
     * Holds AUTOMATIC with 0 minutes until onStart loads the stored settings. Every change
     * replaces the whole object and writes it back through setTadoSettings.
     */
    private EnetThirdPartySystemManager.EnetTadoSettings mCurrentTadoSettings =
            new EnetThirdPartySystemManager.EnetTadoSettings(OverlayTerminationMode.AUTOMATIC,
                                                             0);

    private EventListener mEventListener;

    /**
     * Set by onSyncTado and reset inside the withView callbacks of onTadoSyncResult and
     * onTadoSyncError.
     */
    private boolean mIsSyncing = false;

    private Observable<HardwareDevice> mTadoBridgeObservable;

    /**
     * The zone picked in either list. It is read when the assignment result arrives and cleared
     * after the save call or on cancel.
     */
    private VirtualDevice mDeviceInAssignment;

    @Inject
    TadoAccountPresenter(ProjectManager projectManager, DataManager dataManager,
            ThirdPartySystemManager thirdPartySystemManager, EventListener eventListener,
            DatabaseUpdateObserver databaseUpdateObserver,
            EnetTransactionManager enetTransactionManager) {
        super(dataManager);
        mProjectManager = projectManager;
        mEnetThirdPartySystemManager = new EnetThirdPartySystemManager(thirdPartySystemManager);
        mEventListener = eventListener;
        mDatabaseUpdateObserver = databaseUpdateObserver;
        mEnetTransactionManager = enetTransactionManager;
        // Each subscription re-queries the project, because fromCallable runs lazily. firstOrError
        // ends the stream with an error when there is no bridge, and updateListViews then passes
        // null to onTadoDeviceFound.
        mTadoBridgeObservable =
                Observable.fromCallable(() -> mProjectManager.getHardwareDevicesOfType(
                        HardwareDeviceType.TADO_BRIDGE)).flatMapIterable(list -> list).filter(
                        device -> device.getType() == HardwareDeviceType.TADO_BRIDGE).firstOrError()
                                  .toObservable();
    }

    @Override
    protected void onStart() {
        // The loading indicators stay visible until onTadoDeviceFound hides them, whether or not a
        // bridge was found.
        showProgressBars();
        // restore default values
        addViewSubscription(
                Observable.fromCallable(mEnetThirdPartySystemManager::getTadoSettings).subscribe(
                        settings -> {
                            mCurrentTadoSettings = mEnetThirdPartySystemManager.getTadoSettings();
                            mView.showTerminationMode(
                                    mCurrentTadoSettings.getDefaultOverlayTerminationMode());
                            mView.showTerminationModeDuration(
                                    mCurrentTadoSettings.getDefaultOverlayDuration());
                        }, Throwable::printStackTrace));

        // Completes empty when no authentication data exists, so showTadoAccount is not called.
        // Only data with a non-null name-password part leads to a displayed name.
        addViewSubscription(Maybe.create((MaybeEmitter<TpsAuthenticationData> emitter) -> {
            final TpsAuthenticationData authenticationData =
                    mEnetThirdPartySystemManager.getAuthenticationData(ThirdPartySystemType.TADO);

            if (authenticationData != null) {
                emitter.onSuccess(authenticationData);
            } else {
                emitter.onComplete();
            }
        }).map(TpsAuthenticationData::getNamePassword).filter(ObjectsCompat::nonNull).map(
                TpsNamePasswordAuthenticationData::getName).compose(RxUtil.applyDefaultMaybeSchedulers())
                .subscribe(mView::showTadoAccount, Throwable::printStackTrace));

        // Every connection-state event runs onTadoStateChanged, which leaves for login only if
        // tado is no longer connected.
        addViewSubscription(
                mEventListener.observeEvents(EventType.THIRD_PARTY_SYSTEM_CONNECTION_STATE_CHANGED)
                        .subscribe(event -> onTadoStateChanged(), Throwable::printStackTrace));

        // The lock stream is handled by onTadoLockStateChange; the lock is released again in
        // onStop.
        addViewSubscription(mEnetTransactionManager.acquireTadoLock()
                                    .compose(RxUtil.applyDefaultObservableSchedulers())
                                    .subscribe(this::onTadoLockStateChange,
                                               Throwable::printStackTrace));

        // Sync stays disabled until onTadoDeviceFound has built the lists.
        mView.enableTadoSync(false);

        updateListViews();
    }

    /**
     * Only OCCUPIED produces a visible reaction; every other lock state is ignored.
     */
    private void onTadoLockStateChange(TransactionLock transactionState) {

        switch (transactionState) {
            case OCCUPIED:
                mView.showTadoLockError();
                break;
            default:
                break;
        }
    }

    public void onResultLockAssignment() {
        withView(TadoAccountView::showTadoLockError);
    }

    @Override
    public void onStop() {
        // Pairs with acquireTadoLock in onStart, so each start and stop of the screen takes and
        // frees the lock once.
        mEnetTransactionManager.releaseTadoLock();
        super.onStop();
    }


    @Override
    protected void onDataChanged() {
        // While a sync runs, restarts are skipped; a successful sync refreshes the lists itself
        // through updateListViews.
        if (!mIsSyncing) {
            restart();
        }
    }

    /**
     * An out-of-range value only shows the error with the allowed bounds and leaves the stored
     * settings unchanged.
     */
    void onDurationChanged(int minutes) {
        if (!isDurationValid(minutes)) {
            mView.showErrorDurationInvalid(
                    OverlayTerminationDialog.DURATION_INPUT_SECONDS_MIN,
                    OverlayTerminationDialog.DURATION_INPUT_SECONDS_MAX);
        } else {
            mView.hideErrorDurationInvalid();

            // Keeps the current mode, replaces only the duration, and stores the result at once.
            mCurrentTadoSettings = new EnetThirdPartySystemManager.EnetTadoSettings(
                    mCurrentTadoSettings.getDefaultOverlayTerminationMode(), minutes);
            mEnetThirdPartySystemManager.setTadoSettings(mCurrentTadoSettings);
        }
    }

    void onDefaultOverlayTerminationModeChanged(OverlayTerminationMode mode) {

        // Starts from the current duration, so switching mode normally keeps the previous timer
        // length.
        int minutes = mCurrentTadoSettings.getDefaultOverlayDuration();

        // ensure we use a valid termination time
        if (mode.equals(OverlayTerminationMode.TIMER) && !isDurationValid(minutes)) {
            minutes = OverlayTerminationDialog.DURATION_INPUT_SECONDS_MIN;
            mView.showTerminationModeDuration(minutes);
        }

        mCurrentTadoSettings = new EnetThirdPartySystemManager.EnetTadoSettings(mode, minutes);
        mEnetThirdPartySystemManager.setTadoSettings(mCurrentTadoSettings);
        mView.showTerminationMode(mode);
    }

    /**
     * Both bounds are inclusive.
     */
    private static boolean isDurationValid(int duration) {
        return OverlayTerminationDialog.DURATION_INPUT_SECONDS_MIN <= duration
               && duration <= OverlayTerminationDialog.DURATION_INPUT_SECONDS_MAX;
    }

    private void updateListViews() {
        // The hasView filter drops a found bridge when no view is attached. The error path checks
        // hasView for the same reason.
        addViewSubscription(mTadoBridgeObservable.filter(device -> hasView())
                                    .compose(RxUtil.applyDefaultObservableSchedulers())
                                    .subscribe(this::onTadoDeviceFound,
                                               throwable -> {
                                                   // Reached when the project has no bridge, because
                                                   // firstOrError fails, or when the lookup itself
                                                   // throws. Both cases are handled as a missing
                                                   // bridge.
                                                   Timber.w(throwable, "No tado bridge found");
                                                   if (hasView()) {
                                                       onTadoDeviceFound(null);
                                                   }
                                               }));
    }

    /**
     * With a null bridge both lists stay empty, so the view receives empty zone lists and sync is
     * still enabled.
     */
    private void onTadoDeviceFound(@Nullable HardwareDevice tadoBridge) {
        Timber.d("onTadoDeviceFound: %s", tadoBridge);
        mView.showAssignedLoadingProgress(false);
        mView.showUnassignedLoadingProgress(false);

        final List<Device> unassignedVirtualDevices = new ArrayList<>();
        final List<Device> assignedVirtualDevices = new ArrayList<>();

        if (tadoBridge == null) {
            // The not-found error is suppressed while a database update is in progress.
            if (!mDatabaseUpdateObserver.isDatabaseUpdateInProgress()) {
                mView.showError(R.string.tado_account_error_bridge_not_found_title,
                                R.string.tado_account_error_bridge_not_found_message);
            }
        } else {
            // Goes through the cache, so the same setup manager that listed the zones later saves
            // the assignment.
            final HardwareDeviceSetupManager hardwareDeviceSetupManager =
                    getHardwareSetupManager(tadoBridge);

            unassignedVirtualDevices.addAll(hardwareDeviceSetupManager.getUnassignedVirtualDevices());
            assignedVirtualDevices.addAll(hardwareDeviceSetupManager.getAssignedVirtualDevices());
        }

        Timber.d("unassignedZones(): %s", unassignedVirtualDevices);
        Timber.d("assignedZones(): %s", assignedVirtualDevices);

        // Each list is converted and delivered separately, and both subscriptions are tied to the
        // view.
        addViewSubscriptions(showVirtualDevices(assignedVirtualDevices, mView::showAssignedZones),
                             showVirtualDevices(unassignedVirtualDevices,
                                                mView::showUnassignedZones));

        mView.enableTadoSync(true);
    }

    /**
     * Behaves the same as onUnassignedItemClick: the zone is remembered for
     * onResultUpdateAssignment, and its name and current location uid prefill the assignment
     * screen.
     */
    void onAssignedItemClick(VirtualDevice virtualDevice) {
        mDeviceInAssignment = virtualDevice;
        mView.openAssignmentActivity(virtualDevice.virtualDeviceName,
                                     virtualDevice.locationUid);

    }

    void onUnassignedItemClick(VirtualDevice virtualDevice) {
        mDeviceInAssignment = virtualDevice;
        mView.openAssignmentActivity(virtualDevice.virtualDeviceName,
                                     virtualDevice.locationUid);
    }

    void onResultUpdateAssignment(String roomUid) {
        withView(view -> view.showSaveProgress(true));
        // Uses the cached setup manager and the zone remembered on click, with null as the third
        // argument. doAfterTerminate clears the cached manager after success or error alike.
        addSubscription(Observable.fromCallable(() -> {
            final Result result =
                    mHardwareDeviceSetupManager.assignEffectLocationData(
                            mDeviceInAssignment.deviceUid, roomUid, null);
            // Cleared only when assignEffectLocationData returns; if it throws, the zone stays
            // remembered.
            mDeviceInAssignment = null;
            return result;
        }).compose(RxUtil.applyDefaultObservableSchedulers())
                                    .doAfterTerminate(
                                            () -> mHardwareDeviceSetupManager = null)
                                    .subscribe(this::onSaveSuccess, this::onSaveError));
    }

    void onResultCancelAssignment() {
        // Drops the remembered zone so a later result cannot apply to it.
        mDeviceInAssignment = null;
    }


    /**
     * The dialog reports the positive-button string id. The disconnect and authentication ids
     * match those passed to showQuestion in onRemoveSystem and onTadoSyncResult; any other id does
     * nothing.
     */
    void onQuestionAnswered(@StringRes int title) {
        if (title == R.string.tado_account_dialog_confirm_disconnect_positive_button) {
            removeTadoConfirmed();
        } else if (title == R.string.tado_account_sync_error_authentication_positive_button) {
            onRequiredLoginConfirmed();
        } else if (title == R.string.tado_account_lock_positive_button) {
            mView.finish();
        }
    }

    void onClose() {
        mView.finish();
    }

    private void onSaveSuccess(Result result) {
        withView(view -> {
            view.showSaveProgress(false);
            // SUCCESS shows nothing further; IBN_ACTIVE gets its own message, and every other code
            // gets the generic message.
            switch (result.getCode()) {
                case SUCCESS:
                    //success
                    break;
                case IBN_ACTIVE:
                    view.showError(R.string.tado_account_save_assignment_error_generic_title,
                                   R.string.tado_account_save_assignment_error_ibn_active_message);
                    break;
                default:
                    view.showError(R.string.tado_account_save_assignment_error_generic_title,
                                   R.string.tado_account_save_assignment_error_generic_message);
                    break;
            }
        });
    }

    private void onSaveError(Throwable throwable) {
        // Thrown errors share the generic message used for unexpected result codes in
        // onSaveSuccess.
        Timber.e(throwable, "Error saving the assignment");
        withView(view -> {
            view.showSaveProgress(false);
            view.showError(R.string.tado_account_save_assignment_error_generic_title,
                           R.string.tado_account_save_assignment_error_generic_message);
        });
    }

    void onRemoveSystem() {

        // The answer comes back through onQuestionAnswered, which calls removeTadoConfirmed for
        // the positive button.
        mView.showQuestion(R.string.tado_account_dialog_confirm_disconnect_title,
                           R.string.tado_account_dialog_confirm_disconnect_message,
                           R.string.tado_account_dialog_confirm_disconnect_positive_button,
                           R.string.tado_account_dialog_confirm_disconnect_negative_button);
    }

    void onSyncTado() {
        // The flag ignores repeated taps until the running sync reports back. Without a bridge,
        // mTadoBridgeObservable fails and the sync ends in onTadoSyncError.
        if (!mIsSyncing) {
            mIsSyncing = true;
            mView.showTadoSyncProgress(true);
            addSubscription(mTadoBridgeObservable.map(mProjectManager::importHardwareDeviceData)
                                    .compose(RxUtil.applyDefaultObservableSchedulers())
                                    .subscribe(this::onTadoSyncResult,
                                               this::onTadoSyncError));
        }
    }

    private void removeTadoConfirmed() {
        mView.showDisconnectProgress(true);
        // The tearDown result decides the outcome in onRemoveTadoResult; only SUCCESS closes the
        // screen.
        addSubscription(
                Observable.fromCallable(() -> mEnetThirdPartySystemManager.tearDown(
                        ThirdPartySystemType.TADO)).compose(
                        RxUtil.applyDefaultObservableSchedulers())
                        .subscribe(this::onRemoveTadoResult, this::onRemoveTadoError));
    }

    private void onRemoveTadoResult(Result result) {
        withView(view -> {
            view.showDisconnectProgress(false);
            if (result.getCode() == ResultCode.SUCCESS) {
                view.finish();
            } else if (result.getCode() == ResultCode.IBN_ACTIVE) {
                view.showError(R.string.tado_remove_error_active_ibn_title,
                               R.string.tado_remove_error_active_ibn_message);
            } else {
                view.showError(R.string.tado_account_disconnect_error_generic_title,
                               R.string.tado_account_disconnect_error_generic_message);
            }
        });
    }

    private void onRemoveTadoError(Throwable throwable) {
        withView(view -> {
            view.showDisconnectProgress(false);
            view.showError(R.string.tado_account_disconnect_error_generic_title,
                           R.string.tado_account_disconnect_error_generic_message);
        });
    }

    private void onRequiredLoginConfirmed() {
        mView.showDisconnectProgress(true);
        // doOnTerminate runs on success and on error, so the screen always closes and opens login;
        // the disconnect result itself is ignored.
        addSubscription(
                Observable.fromCallable(() -> mEnetThirdPartySystemManager.disconnect(
                        ThirdPartySystemType.TADO)).compose(
                        RxUtil.applyDefaultObservableSchedulers())
                        .doOnTerminate(this::finishAndOpenLogin)
                        .subscribe(result -> {
                        }, Throwable::printStackTrace));
    }

    private void finishAndOpenLogin() {
        withView(view -> {
            view.showDisconnectProgress(false);
            view.finishAndOpenTadoLogin();
        });
    }

    private void onTadoSyncResult(Result result) {
        withView(view -> {
            // The flag is reset before the result is checked, so a new sync can start after any
            // outcome.
            mIsSyncing = false;
            view.showTadoSyncProgress(false);
            if (result.getCode() == ResultCode.SUCCESS) {
                // The import can change the bridge's zones, so the cached setup manager is dropped
                // and updateListViews builds a new one.
                mHardwareDeviceSetupManager = null;
                updateListViews();
            } else if (result.getCode() == ResultCode.AUTHENTICATION_ERROR) {
                Timber.i("Authentication error from tado cloud sync: %s", result);
                // Passing 0 gives the question no negative button. Confirming returns through
                // onQuestionAnswered to onRequiredLoginConfirmed.
                mView.showQuestion(R.string.tado_account_sync_error_authentication_title,
                                   R.string.tado_account_sync_error_authentication_message,
                                   R.string.tado_account_sync_error_authentication_positive_button,
                                   0);
            } else {
                Timber.e("Bad result from tado cloud sync: %s", result);
                view.showError(R.string.tado_account_sync_error_generic_title,
                               R.string.tado_account_sync_error_generic_message);
            }
        });
    }

    private void onTadoSyncError(Throwable throwable) {
        withView(view -> {
            mIsSyncing = false;
            Timber.e(throwable, "Error while syncing with tado cloud.");
            view.showTadoSyncProgress(false);
            view.showError(R.string.tado_account_sync_error_generic_title,
                           R.string.tado_account_sync_error_generic_message);
        });
    }

    /**
     * The manager is created on the first call and returned for later calls whatever device is
     * passed, until another method sets the field to null.
     */
    private HardwareDeviceSetupManager getHardwareSetupManager(HardwareDevice hardwareDevice) {
        if (mHardwareDeviceSetupManager == null) {
            mHardwareDeviceSetupManager = mProjectManager.setupHardwareDevice(hardwareDevice);
        }
        return mHardwareDeviceSetupManager;
    }

    private void onTadoStateChanged() {
        // Any connection-state event lands here; the screen is left only when tado reports
        // disconnected.
        if (!mEnetThirdPartySystemManager.isConnected(ThirdPartySystemType.TADO)) {
            mView.openLoginActivity();
            mView.finish();
        }
    }

    private void showProgressBars() {
        mView.showAssignedLoadingProgress(true);
        mView.showUnassignedLoadingProgress(true);
    }

    private Disposable showVirtualDevices(List<Device> virtualDevices,
            Consumer<List<VirtualDevice>> consumer) {

        // Builds one VirtualDevice per device from its name, resolved location name, uid and
        // effecting location uid. toList emits a single list, which is empty for empty input, so
        // the consumer is called once.
        return Observable.fromIterable(virtualDevices)
                       .map(
                               virtualDevice -> new VirtualDevice(virtualDevice.getName(),
                                                                  getLocationName(virtualDevice),
                                                                  virtualDevice.getUid(),
                                                                  virtualDevice.getEffectingLocation()))
                       .toList().subscribe(consumer, Throwable::printStackTrace);
    }

    /**
     * Returns whatever getLocationNameByUid returns for the device's effecting location, which may
     * be null.
     */
    @Nullable
    private String getLocationName(Device device) {
        return mDataManager.getLocationNameByUid(device.getEffectingLocation());
    }

}
