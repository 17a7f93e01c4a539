/*
 * Drives hardware device pairing through libenet's ProjectManager: a scan is started as an RxJava
 * Observable, the results it emits are turned into devices with createHardwareDevice, and dispose
 * releases the session. The HardwareDeviceCreation obtained when the scan Observable is subscribed
 * is kept in a mutable field shared by the scan, creation, stop and dispose steps. For that reason
 * createHardwareDevice only works after a scan has been subscribed and before dispose. New devices
 * are placed under the first HOUSE location from DataManager's hierarchy. It also reports whether
 * a bridge of one specific hardware type exists.
 */
package net.grandcentrix.insta.enet.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.grandcentrix.libenet.HardwareDevice;
import net.grandcentrix.libenet.HardwareDeviceCreation;
import net.grandcentrix.libenet.HardwareDeviceScanCallback;
import net.grandcentrix.libenet.HardwareDeviceScanResult;
import net.grandcentrix.libenet.HardwareDeviceType;
import net.grandcentrix.libenet.LocationType;
import net.grandcentrix.libenet.ProjectManager;
import net.grandcentrix.libenet.Result;
import net.grandcentrix.libenet.ResultCode;
import net.grandcentrix.libenet.ThirdPartySystem;

public class EnetProjectManager {

    /**
     * TimeUnit.SECONDS.toSeconds(60) is simply 60; this is the default limit used by the
     * one-argument hardwareDeviceScan.
     */
    private static final long
            HARDWARE_SCAN_TIMEOUT_SECONDS = TimeUnit.SECONDS.toSeconds(60);

    private final ProjectManager mProjectManager;
    private final DataManager mDataManager;
    /**
     * Null until a scan Observable is subscribed, and null again after dispose; it also stays null
     * if libenet returned no session at subscription.
     */
    @Nullable
    private HardwareDeviceCreation mHardwareDeviceCreation;

    @Inject
    EnetProjectManager(final ProjectManager projectManager,
                       final DataManager dataManager) {
        mProjectManager = projectManager;
        mDataManager = dataManager;
    }

    /**
     * Queries libenet synchronously on the calling thread each time; nothing is cached.
     */
    public boolean isTadoHardwareAvailable() {
        return getTadoHardware() != null;
    }

    /**
     * Filters the returned list by type once more and takes the first match. It returns null when
     * the list is empty or no entry matches, and blockingFirst runs the callable on the current
     * thread.
     */
    @Nullable
    private HardwareDevice getTadoHardware() {
        return Observable.fromCallable(() ->
                mProjectManager.getHardwareDevicesOfType(HardwareDeviceType.TADO_BRIDGE))
                .flatMapIterable(hardwareDevices -> hardwareDevices)
                .filter(device -> device.getType() == HardwareDeviceType.TADO_BRIDGE)
                .blockingFirst(null);
    }

    /**
     * Requires a prior subscription to hardwareDeviceScan, which sets mHardwareDeviceCreation;
     * otherwise it throws IllegalStateException. The other failure,
     * HardwareDeviceCreationException, is a subclass of that type, so one catch covers both.
     */
    public HardwareDevice createHardwareDevice(
            final HardwareDeviceScanResult hardwareDeviceScanResult)
            throws IllegalStateException {
        if (mHardwareDeviceCreation == null) {
            throw new IllegalStateException("HardwareDeviceCreation not found. Creating devices is" +
                    " possible after a scan has been started!");
        }

        // Blocks the caller while it picks the first HOUSE location among the hierarchy's
        // top-level entries only, not their children. blockingFirst without a default throws
        // NoSuchElementException if no such location exists.
        final String baseLocationUid = Observable
                .fromIterable(mDataManager.getEnetLocationHierarchy())
                .filter(location -> location.getLocationType() == LocationType.HOUSE)
                .map(EnetLocation::getUid)
                .blockingFirst();

        HardwareDevice hardwareDevice = mHardwareDeviceCreation.createHardwareDeviceInLocation(
                hardwareDeviceScanResult,
                baseLocationUid,
                null);

        // A null result is turned into a HardwareDeviceCreationException, so callers never receive
        // null.
        if (hardwareDevice == null) {
            throw new HardwareDeviceCreationException(
                    "createHardwareDeviceInLocation returned null!");
        }

        return hardwareDevice;
    }

    /**
     * Disposes the session and clears the field, so a second call does nothing, and
     * createHardwareDevice throws until a new scan is subscribed.
     */
    public void dispose() {
        if (mHardwareDeviceCreation != null) {
            mHardwareDeviceCreation.dispose();
            mHardwareDeviceCreation = null;
        }
    }

    /**
     * With the 60-second default, the stream fails with a TimeoutException if 60 seconds pass
     * between subscription and the first result, or between any two results.
     */
    public Observable<HardwareDeviceScanResult> hardwareDeviceScan(
            final ThirdPartySystem partnerSystem) {
        return hardwareDeviceScan(partnerSystem, HARDWARE_SCAN_TIMEOUT_SECONDS);
    }

    /**
     * Start a scan for a hardware device.
     *
     * @param partnerSystem  the partnerSystem to scan for
     * @param timeoutSeconds stop the scan after this number of seconds, 0 or less = never stop
     * @return {@link Observable}&lt;{@link HardwareDeviceScanResult}&gt; with the scan results
     */
    @VisibleForTesting
    Observable<HardwareDeviceScanResult> hardwareDeviceScan(
            final ThirdPartySystem partnerSystem,
            final long timeoutSeconds) {
        // Nothing runs until subscription. Each subscriber opens its own session and overwrites
        // mHardwareDeviceCreation, so the field holds the session of the latest subscription.
        final Observable<HardwareDeviceScanResult> scanResultObservable =
                Observable.create(emitter -> {
                    final HardwareDeviceScanCallback hardwareDeviceScanCallback =
                            new HardwareDeviceScanCallback() {
                                @Override
                                public void onHardwareDeviceFound(
                                        @NonNull final HardwareDeviceScanResult hardwareDeviceScanResult) {
                                    // The callback can still fire after the subscriber has gone;
                                    // the disposed check drops such results.
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(hardwareDeviceScanResult);
                                    }
                                }
                            };

                    mHardwareDeviceCreation = mProjectManager.getHardwareDeviceCreation();
                    if (mHardwareDeviceCreation != null) {
                        final Result startTransactionResult = mHardwareDeviceCreation.startTransaction();
                        // Of the codes startTransaction can return, only IBN_ACTIVE is treated as
                        // a failure; any other code goes on to start the scan.
                        if (startTransactionResult.getCode() == ResultCode.IBN_ACTIVE) {
                            emitter.onError(new HardwareDeviceScanException(
                                    "The scan could not be started. IBN is active",
                                    startTransactionResult.getCode()));

                        } else {
                            final Result result = mHardwareDeviceCreation.startRestrictedScan(
                                    partnerSystem,
                                    true,
                                    hardwareDeviceScanCallback);
                            final ResultCode code = result.getCode();
                            // Any code other than SUCCESS ends the stream with an error carrying
                            // that code, which callers can read through getResultCode.
                            if (code != ResultCode.SUCCESS) {
                                emitter.onError(new HardwareDeviceScanException(
                                        "The scan could not be started. startRestrictedScan() was not successful",
                                        code));
                            }
                        }

                    } else {
                        // A null session is reported with ResultCode.IBN_ACTIVE, the same code as
                        // a refused transaction, so callers handle both cases alike.
                        emitter.onError(new HardwareDeviceScanException(
                                "IBN is in use. The returned HardwareDeviceCreation is null.",
                                ResultCode.IBN_ACTIVE));
                    }

                    // Registered last, after any onError. In RxJava 2, setting a disposable on an
                    // emitter that has already terminated disposes it at once, so stopScanner runs
                    // right after a failed start as well as on unsubscribe or timeout.
                    emitter.setDisposable(Disposables.fromAction(this::stopScanner));
                });

        // A timeout of zero or less disables the limit. Otherwise timing runs on the io scheduler,
        // and on expiry the stream errors and the disposal registered above stops the scan.
        if (timeoutSeconds > 0) {
            return scanResultObservable.timeout(timeoutSeconds,
                    TimeUnit.SECONDS,
                    Schedulers.io());
        } else {
            return scanResultObservable;
        }
    }

    /**
     * Only stops scanning and leaves the session set, so createHardwareDevice keeps working until
     * dispose is called.
     */
    private void stopScanner() {
        if (mHardwareDeviceCreation != null) {
            mHardwareDeviceCreation.stopScan();
        }
    }

    /**
     * Thrown by createHardwareDevice when libenet returns no device for a scan result.
     */
    static class HardwareDeviceCreationException extends IllegalStateException {
        HardwareDeviceCreationException(final String message) {
            super(message);
        }
    }

    static class IbnActiveException extends IllegalStateException {
        IbnActiveException(final String message) {
            super(message);
        }
    }

    /**
     * Carries the libenet ResultCode that made the scan fail, so callers can tell an IBN_ACTIVE
     * refusal apart from other start failures.
     */
    public static class HardwareDeviceScanException extends IllegalStateException {
        private ResultCode mResultCode;

        public HardwareDeviceScanException(final String message,
                                           final ResultCode resultCode) {
            super(message);
            mResultCode = resultCode;
        }

        public ResultCode getResultCode() {
            return mResultCode;
        }
    }

}
