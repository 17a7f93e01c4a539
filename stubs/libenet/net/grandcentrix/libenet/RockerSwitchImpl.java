// Stand-in part of the client library: the public concrete RockerSwitch (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Reads state {state, switchTime}.
 */
public class RockerSwitchImpl extends RockerSwitch {

    private final DeviceImpl mDevice;

    RockerSwitchImpl(@NonNull Device device) {
        mDevice = (DeviceImpl) device;
    }

    @NonNull
    @Override
    public Device getDevice() {
        return mDevice;
    }

    /**
     * Forwarded to from the native RockerSwitch.createRockerSwitchFromDevice.
     */
    @Nullable
    public static RockerSwitch createRockerSwitchFromDevice(@Nullable Device device) {
        return device == null ? null : new RockerSwitchImpl(device);
    }

    @NonNull
    @Override
    public RockerSwitchState getState() {
        return RockerSwitchState.valueOf(DeviceImpl.string(mDevice.state(), "state",
                RockerSwitchState.UP_BUTTON.name()));
    }

    @Override
    public int getSwitchTime() {
        return DeviceImpl.integer(mDevice.state(), "switchTime", 0);
    }
}
