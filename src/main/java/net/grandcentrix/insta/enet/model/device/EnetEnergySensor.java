/*
 * Energy sensor wrapper that pushes the device's energy and power readings into two subjects on
 * every updateProperties call. Those subjects feed the change stream built by EnetDevice.
 */
package net.grandcentrix.insta.enet.model.device;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;

import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.EnergySensor;

public class EnetEnergySensor extends EnetDevice<EnergySensor> {

    private BehaviorSubject<Integer> mEnergyValue;
    private BehaviorSubject<Integer> mPowerValue;

    public EnetEnergySensor(EnergySensor energySensor) {
        super(energySensor, DeviceType.ENERGY_SENSOR);
    }

    @Override
    public void updateProperties() {
        super.updateProperties();
        // Pushed after super.updateProperties, so lock and execution status are refreshed first.
        mEnergyValue.onNext(mWrappedDevice.getEnergy());
        mPowerValue.onNext(mWrappedDevice.getPower());
    }

    @Override
    protected void createPropertySubjects() {
        mEnergyValue = BehaviorSubject.create();
        mPowerValue = BehaviorSubject.create();
    }

    @Override
    protected List<BehaviorSubject<?>> getPropertySubjects() {
        return Arrays.asList(mEnergyValue, mPowerValue);
    }
}
