/*
 * Wraps a device object from the native library and exposes its state as one BehaviorSubject per
 * property, which updateProperties fills by reading the wrapped legacy Device. Subclasses create
 * their own subjects in createPropertySubjects and list them in getPropertySubjects. The
 * constructor then merges those subjects with the lock and execution-status subjects into a single
 * change stream. Commands run on the io scheduler through the executeAndUpdate and executeAsync
 * helpers. A control-mode flag decides whether those helpers call the device or a local fallback.
 */
package net.grandcentrix.insta.enet.model.device;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.model.device.parameter.DeviceParameterFactory;
import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;
import net.grandcentrix.insta.enet.util.LibEnetUtil;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.Device;
import net.grandcentrix.libenet.DeviceFunctionExecutionStatus;
import net.grandcentrix.libenet.DeviceType;

public abstract class EnetDevice<D> {

    /**
     * Quiet period for the combined change stream. Emissions closer together than 50 ms collapse
     * into one timestamp, so the several subjects pushed by one updateProperties call produce a
     * single item.
     */
    private static final long MIN_CHANGE_INTERVAL_MS = 50;

    private final String mUid;
    private final DeviceType mDeviceType;
    private final BehaviorSubject<Boolean> mIsLocked;
    private final BehaviorSubject<DeviceFunctionExecutionStatus> mExecutionStatus;
    private final Observable<Long> mChangeObservable;
    /**
     * Set from outside through setInControlMode. While it is true, executeAndUpdate(Action) does
     * nothing, and the two-action form runs its control-mode action instead.
     */
    private boolean isInControlMode = false;
    protected D mWrappedDevice;
    private String mName;
    private Device mLegacyDevice;

    public EnetDevice(D device, DeviceType deviceType) {
        mWrappedDevice = device;
        mLegacyDevice = LibEnetUtil.withGetDeviceMethod(mWrappedDevice).getDevice();
        mUid = mLegacyDevice.getUid();
        mName = mLegacyDevice.getName();
        mDeviceType = deviceType;
        mIsLocked = BehaviorSubject.create();
        mExecutionStatus = BehaviorSubject.create();
        // Subclass subjects must exist before the change stream and the first updateProperties
        // call use them. Because this call runs inside the super constructor, the subclasses
        // declare those fields without initializers; an initializer would reset them to null after
        // this constructor returns.
        createPropertySubjects();
        mChangeObservable = createCombinedChangeObservable();

        // Seeds every subject once, so getters have a value right after construction. Overrides
        // run here, before the subclass constructor body.
        updateProperties();
    }

    public void handleAction(DeviceAction action) {
        //default no-op
    }

    /**
     * Triggers on every subject from {@link #getDistinctPropertySubjects()}.
     *
     * @return observable for change in one of the subjects
     */
    public Observable<Long> changeObservable() {
        return mChangeObservable;
    }

    public Observable<DeviceFunctionExecutionStatus> executionStatusObservable() {
        return RxUtil.asDistinctObservable(mExecutionStatus);
    }

    public Observable<EnetDeviceParameter> getDeviceParameters(
            @NonNull DeviceParameterFactory factory) {
        // fromCallable defers reading the parameters until subscription. Each parameter is then
        // emitted on its own and wrapped by the factory.
        return Observable.fromCallable(() -> getLegacyDevice().getParameters())
                .flatMapIterable(parameters -> parameters)
                .map(factory::createParameter);
    }

    public DeviceType getDeviceType() {
        return mDeviceType;
    }

    @Deprecated
    public Device getLegacyDevice() {
        return mLegacyDevice;
    }

    @NonNull
    public String getLocationUid() {
        return mLegacyDevice.getEffectingLocation();
    }

    public String getName() {
        return mName;
    }

    public String getUid() {
        return mUid;
    }

    public D getWrappedLegacyDevice() {
        return mWrappedDevice;
    }

    public boolean isLocked() {
        // Unboxes the latest value, which the constructor's updateProperties call has already
        // pushed.
        return mIsLocked.getValue();
    }

    public final Observable<Boolean> isLockedObservable() {
        return RxUtil.asDistinctObservable(mIsLocked);
    }

    public boolean isSwitchableWithinGroup() {
        return getLegacyDevice().isModifiableByGroupStateChanges();
    }

    public void setSwitchableWithinGroup(boolean switchable) {
        getLegacyDevice().setModifiableByGroupStateChanges(switchable);
    }

    public void setDeviceParameter(@NonNull EnetDeviceParameter parameter) {
        getLegacyDevice().writeParameter(parameter.getWrappedDeviceParameter());
    }

    @Override
    public String toString() {
        return String.format("%s[name=%s, uid=%s]", this.getClass().getSimpleName(), mName, mUid);
    }

    @CallSuper
    public void updateProperties() {
        mIsLocked.onNext(mLegacyDevice.isLocked());
        RxUtil.nonNullOnNext(mExecutionStatus, mLegacyDevice.getLastExecutionStatus());
    }

    /**
     * Run given action asynchronously on a background thread, call {@link #updateProperties()}
     * after execution, print exceptions.
     * Does nothing while in control mode.
     *
     * @param action Action that is to be run
     */
    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    void executeAndUpdate(Action action) {
        // Checked on the calling thread, so in control mode both the action and the follow-up
        // refresh are dropped.
        if (isInControlMode()) {
            return;
        }
        // An already-completed Completable observed on io moves the lambda onto a background
        // thread. If the action throws, the stack trace is printed and updateProperties is
        // skipped.
        Completable.complete()
                .observeOn(Schedulers.io())
                .subscribe(() -> {
                    action.run();
                    updateProperties();
                }, Throwable::printStackTrace);
    }

    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    void executeAndUpdate(Action action, Action controlModeAction) {
        // Here the control-mode check happens on the io thread when the work runs, and it picks
        // one of the two actions. Unlike the single-action form, neither branch is followed by
        // updateProperties.
        Completable.complete()
                .observeOn(Schedulers.io())
                .subscribe(() -> {
                    if (isInControlMode()) {
                        controlModeAction.run();
                    } else {
                        action.run();
                    }
                }, Throwable::printStackTrace);
    }

    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    void executeAsync(Action action) {
        // Runs on io whatever the control mode is, and refreshes nothing afterwards.
        Completable.complete()
                .observeOn(Schedulers.io())
                .subscribe(action, Throwable::printStackTrace);
    }

    boolean isInControlMode() {
        return isInControlMode;
    }

    public void setInControlMode(boolean inControlMode) {
        isInControlMode = inControlMode;
    }

    <T> T updateAndGetValue(BehaviorSubject<T> subject) {
        // Refreshes every subject synchronously on the caller's thread by reading the wrapped
        // device, so the returned value is current.
        updateProperties();
        return subject.getValue();
    }

    protected abstract void createPropertySubjects();

    protected abstract List<BehaviorSubject<?>> getPropertySubjects();

    private Observable<Long> createCombinedChangeObservable() {
        // Each BehaviorSubject replays its latest value on subscription, so a new subscriber first
        // gets a burst that debounce folds into one timestamp and skip(1) drops. After that, each
        // 50 ms quiet window yields the time of its last change.
        return Observable.merge(getDistinctPropertySubjects())
                .map(x -> System.currentTimeMillis())
                .debounce(MIN_CHANGE_INTERVAL_MS, TimeUnit.MILLISECONDS, Schedulers.io())
                .skip(1); // skip the first combined item that is triggered for every subject
    }

    private List<? extends Observable<?>> getDistinctPropertySubjects() {
        // Copied into an ArrayList because subclasses return Arrays.asList or Collections lists,
        // whose add throws UnsupportedOperationException.
        List<BehaviorSubject<?>> properties = new ArrayList<>(getPropertySubjects());
        properties.add(mIsLocked);
        properties.add(mExecutionStatus);
        // blockingGet does not wait here, because fromIterable over a list completes
        // synchronously.
        return Observable.fromIterable(properties)
                .map(RxUtil::asDistinctObservable)
                .toList()
                .blockingGet();
    }
}
