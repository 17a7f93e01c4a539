/*
 * Base for switch-type devices: keeps the on state and interaction flag of a libenet Switch in
 * BehaviorSubjects and maps switch actions to device calls. Light and switch types follow
 * SWITCH_ON and SWITCH_OFF directly. Tactile types switch on and then hold a 500 ms display window
 * in mIsDelayOver, which isDisplayedAsOn combines with the real state so a short press still shows
 * as on.
 */
package net.grandcentrix.insta.enet.model.device;

import android.annotation.SuppressLint;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.model.EnetDeviceType;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.Switch;

/**
 * Abstract Helper for classes that provide functionality of the eNet Switch interface
 */
public abstract class AbstractEnetSwitch extends EnetDevice<Switch> {

    /**
     * Starts true and is lowered only during the tactile window; updateProperties never writes it.
     */
    private BehaviorSubject<Boolean> mIsDelayOver;
    BehaviorSubject<Boolean> mIsInteractionEnabled;
    BehaviorSubject<Boolean> mIsOn;

    AbstractEnetSwitch(Switch device) {
        super(device, DeviceType.SWITCH);
    }

    public Observable<Boolean> getStatusObservable() {
        return RxUtil.asDistinctObservable(mIsOn);
    }

    public Observable<Boolean> getInteractionObservable() {
        return RxUtil.asDistinctObservable(mIsInteractionEnabled);
    }

    @Override
    public void handleAction(DeviceAction deviceAction) {
        // The type is looked up from the concrete subclass, not the wrapped device; types other
        // than these four ignore every action.
        EnetDeviceType enetDeviceType = EnetDeviceType.valueOf(getClass());
        if (enetDeviceType == EnetDeviceType.LIGHT || enetDeviceType == EnetDeviceType.SWITCH) {
            if (deviceAction == DeviceAction.SWITCH_ON || deviceAction == DeviceAction.SWITCH_OFF) {
                switchState(deviceAction == DeviceAction.SWITCH_ON);
            }
        } else if (enetDeviceType == EnetDeviceType.TACTILE_LIGHT || enetDeviceType == EnetDeviceType.TACTILE_SWITCH) {
            handleTactileAction(deviceAction);
        }
    }

    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    private void handleTactileAction(DeviceAction deviceAction) {
        // Any action other than SWITCH_ON, not only SWITCH_OFF, switches a tactile device off.
        final boolean on = deviceAction == DeviceAction.SWITCH_ON;
        if (on) {
            // Lowered before the switch call, so the display window starts no later than the
            // command.
            mIsDelayOver.onNext(false);
            switchState(true);

            final long delayInMillis = 500;
            // The timer runs on the io scheduler and its result is delivered through RxUtil's
            // default schedulers; the subscription isn't kept, and an error is only printed.
            Observable.just(true)
                    .delay(delayInMillis, TimeUnit.MILLISECONDS, Schedulers.io())
                    .compose(RxUtil.applyDefaultObservableSchedulers())
                    .subscribe(aBoolean -> mIsDelayOver.onNext(true), Throwable::printStackTrace);
        } else {
            switchState(false);
        }
    }

    public boolean isOn() {
        return updateAndGetValue(mIsOn);
    }

    public boolean isDisplayedAsOn() {
        // Example: the device reports off 200 ms after a tactile SWITCH_ON; mIsOn is false but
        // mIsDelayOver is still false, so this returns true until the timer fires at 500 ms.
        return mIsOn.getValue() || !mIsDelayOver.getValue();
    }

    public void switchState(boolean status) {
        executeAndUpdate(() -> mWrappedDevice.switchState(status));
    }

    public boolean isInteractionEnabled() {
        // Reads the cached value directly, unlike isOn, which goes through updateAndGetValue.
        return mIsInteractionEnabled.getValue();
    }

    @Override
    public void updateProperties() {
        super.updateProperties();
        mIsOn.onNext(mWrappedDevice.isOn());
        mIsInteractionEnabled.onNext(mWrappedDevice.interactionEnabled());
    }

    @Override
    protected void createPropertySubjects() {
        mIsOn = BehaviorSubject.create();
        mIsInteractionEnabled = BehaviorSubject.create();
        mIsDelayOver = BehaviorSubject.createDefault(true);
    }

    @Override
    protected List<BehaviorSubject<?>> getPropertySubjects() {
        return Arrays.asList(mIsOn, mIsInteractionEnabled, mIsDelayOver);
    }
}
