/*
 * Movement sensor wrapper with one triggered flag. The flag is refreshed from the device on every
 * read and pushed into a subject that feeds the change stream.
 */
package net.grandcentrix.insta.enet.model.device;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.MovementSensor;

public class EnetMovementSensor extends EnetDevice<MovementSensor> {

    private BehaviorSubject<Boolean> mIsTriggered;

    public EnetMovementSensor(MovementSensor sensor) {
        super(sensor, DeviceType.MOVEMENT_SENSOR);
    }

    public boolean isTriggered() {
        // Calls updateProperties synchronously, reading every property from the device before
        // returning the flag.
        return updateAndGetValue(mIsTriggered);
    }

    @Override
    public void updateProperties() {
        super.updateProperties();
        mIsTriggered.onNext(mWrappedDevice.isTriggered());
    }

    @Override
    protected void createPropertySubjects() {
        mIsTriggered = BehaviorSubject.create();
    }

    @Override
    protected List<BehaviorSubject<?>> getPropertySubjects() {
        // The lock and execution-status subjects are added by EnetDevice.
        return Collections.singletonList(mIsTriggered);
    }
}
