/*
 * Dimmer wrapper keeping on/off state, dim value and dim range in subjects. Its isOn and
 * getDimValue getters refresh from the device first, while getDimRange returns the cached range.
 * Commands go through executeAndUpdate, so they run on io and are dropped in control mode.
 */
package net.grandcentrix.insta.enet.model.device;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;

import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.Dimmer;
import net.grandcentrix.libenet.IntegerRange;

public class EnetDimmer extends EnetDevice<Dimmer> {

    protected BehaviorSubject<Boolean> mIsOn;
    protected BehaviorSubject<Integer> mDimValue;
    protected BehaviorSubject<IntegerRange> mDimRange;

    public EnetDimmer(Dimmer dimmer) {
        super(dimmer, DeviceType.DIMMER);
    }

    public int getDimValue() {
        return updateAndGetValue(mDimValue);
    }

    public void setDimValue(int dimValue) {
        // Runs on io and refreshes all properties afterwards; it does nothing in control mode.
        executeAndUpdate(() -> mWrappedDevice.dim(dimValue));
    }

    public Observable<Integer> getDimValueObservable() {
        return RxUtil.asDistinctObservable(mDimValue);
    }

    @Override
    public void handleAction(DeviceAction action) {
        // Only the two switch actions are handled; every other action is ignored.
        if (action == DeviceAction.SWITCH_ON || action == DeviceAction.SWITCH_OFF) {
            switchState(action == DeviceAction.SWITCH_ON);
        }
    }

    public boolean isOn() {
        return updateAndGetValue(mIsOn);
    }

    public void switchState(boolean on) {
        executeAndUpdate(() -> mWrappedDevice.switchState(on));
    }

    public IntegerRange getDimRange() {
        // Not refreshed first, unlike the other getters; it returns the value from the last
        // updateProperties call.
        return mDimRange.getValue();
    }

    @Override
    public void updateProperties() {
        super.updateProperties();
        mIsOn.onNext(mWrappedDevice.isOn());
        mDimValue.onNext(mWrappedDevice.getDimValue());
        RxUtil.nonNullOnNext(mDimRange, mWrappedDevice.getDimRange());
    }

    @Override
    protected void createPropertySubjects() {
        mIsOn = BehaviorSubject.create();
        mDimValue = BehaviorSubject.create();
        mDimRange = BehaviorSubject.create();
    }

    @Override
    protected List<BehaviorSubject<?>> getPropertySubjects() {
        return Arrays.asList(mIsOn, mDimValue, mDimRange);
    }
}
