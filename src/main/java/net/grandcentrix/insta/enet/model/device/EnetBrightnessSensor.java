/*
 * Wraps a libenet BrightnessSensor, keeping its brightness in a single BehaviorSubject that
 * updateProperties refreshes from the device and getBrightness reads through updateAndGetValue.
 */
package net.grandcentrix.insta.enet.model.device;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.libenet.BrightnessSensor;
import net.grandcentrix.libenet.DeviceType;

public class EnetBrightnessSensor extends EnetDevice<BrightnessSensor> {

    private BehaviorSubject<Float> mBrightnessValue;

    public EnetBrightnessSensor(BrightnessSensor device) {
        super(device, DeviceType.BRIGHTNESS_SENSOR);
    }

    public float getBrightness() {
        return updateAndGetValue(mBrightnessValue);
    }

    @Override
    public void updateProperties() {
        super.updateProperties();
        mBrightnessValue.onNext(mWrappedDevice.getBrightness());
    }

    @Override
    protected void createPropertySubjects() {
        mBrightnessValue = BehaviorSubject.create();
    }

    @Override
    protected List<BehaviorSubject<?>> getPropertySubjects() {
        // A one-element immutable list; a subclass adding subjects would have to copy it before
        // adding.
        return Collections.singletonList(mBrightnessValue);
    }
}
