/*
 * Base for blinds devices: keeps position, state and motion of a libenet Blinds in
 * BehaviorSubjects and forwards commands to the device. Commands go through executeAndUpdate and
 * getters through updateAndGetValue, while updateProperties copies the device's current values
 * into the subjects that the observables expose. The subjects exist only after
 * createPropertySubjects has run.
 */
package net.grandcentrix.insta.enet.model.device;

import android.support.annotation.CallSuper;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;

import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.Blinds;
import net.grandcentrix.libenet.BlindsState;
import net.grandcentrix.libenet.DeviceType;

public abstract class AbstractEnetBlinds extends EnetDevice<Blinds> {

    protected BehaviorSubject<Integer> mBlindsPosition;

    protected BehaviorSubject<BlindsState> mBlindsState;

    protected BehaviorSubject<Boolean> mIsMoving;

    public AbstractEnetBlinds(Blinds device) {
        super(device, DeviceType.BLINDS);
    }

    public void changeBlindsState(BlindsState state) {
        executeAndUpdate(() -> mWrappedDevice.changeBlindsState(state));
    }

    public int getBlindsPosition() {
        return updateAndGetValue(mBlindsPosition);
    }

    public void setBlindsPosition(final int percentage) {
        executeAndUpdate(() -> mWrappedDevice.changeBlindsValue(percentage));
    }

    public Observable<Integer> getBlindsPositionObservable() {
        return RxUtil.asDistinctObservable(mBlindsPosition);
    }

    public BlindsState getBlindsState() {
        return updateAndGetValue(mBlindsState);
    }

    public Observable<Boolean> getIsMovingObservable() {
        return RxUtil.asDistinctObservable(mIsMoving);

    }

    @Override
    public void handleAction(DeviceAction deviceAction) {
        // Close maps to BlindsState.SHUTDOWN; any action other than these three is ignored.
        if (deviceAction == DeviceAction.BLINDS_OPEN) {
            changeBlindsState(BlindsState.OPEN);
            return;
        }

        if (deviceAction == DeviceAction.BLINDS_CLOSE) {
            changeBlindsState(BlindsState.SHUTDOWN);
            return;
        }

        if (deviceAction == DeviceAction.BLINDS_STOP) {
            stopBlinds();
            return;
        }
    }

    public boolean isMoving() {
        return updateAndGetValue(mIsMoving);
    }

    public void stopBlinds() {
        executeAndUpdate(mWrappedDevice::stopBlinds);
    }

    @Override
    public void updateProperties() {
        super.updateProperties();
        mBlindsPosition.onNext(mWrappedDevice.getBlindsValue());
        // Only the state goes through RxUtil.nonNullOnNext; in RxJava 2 a subject's onNext(null)
        // throws NullPointerException.
        RxUtil.nonNullOnNext(mBlindsState, mWrappedDevice.getBlindsState());
        mIsMoving.onNext(mWrappedDevice.isMoving());
    }

    /**
     * Subclasses must call super, as EnetBlinds does, or the three base subjects stay null.
     */
    @CallSuper
    @Override
    protected void createPropertySubjects() {
        mBlindsPosition = BehaviorSubject.create();
        mBlindsState = BehaviorSubject.create();
        mIsMoving = BehaviorSubject.create();
    }

    @Override
    protected List<BehaviorSubject<?>> getPropertySubjects() {
        // Arrays.asList gives a fixed-size list, so a subclass adding subjects has to copy it
        // first.
        return Arrays.asList(mBlindsPosition, mBlindsState, mIsMoving);
    }
}
