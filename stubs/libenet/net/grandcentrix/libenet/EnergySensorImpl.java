// Stand-in part of the client library: the public concrete EnergySensor (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Reads state {energy, power}.
 */
public class EnergySensorImpl extends EnergySensor {

    private final DeviceImpl mDevice;

    EnergySensorImpl(@NonNull Device device) {
        mDevice = (DeviceImpl) device;
    }

    @NonNull
    @Override
    public Device getDevice() {
        return mDevice;
    }

    @Override
    public int getEnergy() {
        return DeviceImpl.integer(mDevice.state(), "energy", 0);
    }

    @Override
    public int getPower() {
        return DeviceImpl.integer(mDevice.state(), "power", 0);
    }
}
