// Stand-in part of the client library: the public concrete MovementSensor (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Reads state {triggered}.
 */
public class MovementSensorImpl extends MovementSensor {

    private final DeviceImpl mDevice;

    MovementSensorImpl(@NonNull Device device) {
        mDevice = (DeviceImpl) device;
    }

    @NonNull
    @Override
    public Device getDevice() {
        return mDevice;
    }

    /**
     * Forwarded to from the native MovementSensor.createMovementSensorFromDevice.
     */
    @Nullable
    public static MovementSensor createMovementSensorFromDevice(@Nullable Device device) {
        return device == null ? null : new MovementSensorImpl(device);
    }

    @Override
    public boolean isTriggered() {
        return DeviceImpl.bool(mDevice.state(), "triggered", false);
    }
}
