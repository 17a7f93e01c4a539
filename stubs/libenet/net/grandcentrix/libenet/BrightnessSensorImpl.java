// Stand-in part of the client library: the public concrete BrightnessSensor (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Reads state {brightness}.
 */
public class BrightnessSensorImpl extends BrightnessSensor {

    private final DeviceImpl mDevice;

    BrightnessSensorImpl(@NonNull Device device) {
        mDevice = (DeviceImpl) device;
    }

    @NonNull
    @Override
    public Device getDevice() {
        return mDevice;
    }

    @Override
    public float getBrightness() {
        return DeviceImpl.number(mDevice.state(), "brightness", 0f);
    }
}
