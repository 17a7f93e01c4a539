/*
 * Rocker switch wrapper keeping the switch state and switch time in subjects. Both getters refresh
 * all properties from the device synchronously before returning. The state goes through
 * RxUtil.nonNullOnNext, while the switch time is pushed directly.
 */
package net.grandcentrix.insta.enet.model.device;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;

import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.RockerSwitch;
import net.grandcentrix.libenet.RockerSwitchState;

public class EnetRockerSwitch extends EnetDevice<RockerSwitch> {

    private BehaviorSubject<RockerSwitchState> mSwitchState;
    private BehaviorSubject<Integer> mSwitchTime;

    public EnetRockerSwitch(RockerSwitch rockerSwitch) {
        super(rockerSwitch, DeviceType.ROCKER_SWITCH);
    }

    public RockerSwitchState getState() {
        return updateAndGetValue(mSwitchState);
    }

    public int getSwitchTime() {
        // Unboxes the refreshed Integer into an int.
        return updateAndGetValue(mSwitchTime);
    }

    @Override
    public void updateProperties() {
        super.updateProperties();
        // Lock and execution status are refreshed by super before the switch values.
        RxUtil.nonNullOnNext(mSwitchState, mWrappedDevice.getState());
        mSwitchTime.onNext(mWrappedDevice.getSwitchTime());
    }

    @Override
    protected void createPropertySubjects() {
        mSwitchState = BehaviorSubject.create();
        mSwitchTime = BehaviorSubject.create();
    }

    @Override
    protected List<BehaviorSubject<?>> getPropertySubjects() {
        return Arrays.asList(mSwitchState, mSwitchTime);
    }
}
