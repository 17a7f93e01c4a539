// Stand-in part of the client library: the public concrete SceneSwitch (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Reads state {switchType}.
 */
public class SceneSwitchImpl extends SceneSwitch {

    private final DeviceImpl mDevice;

    SceneSwitchImpl(@NonNull Device device) {
        mDevice = (DeviceImpl) device;
    }

    @NonNull
    @Override
    public Device getDevice() {
        return mDevice;
    }

    @NonNull
    @Override
    public SceneSwitchType getSwitchType() {
        return SceneSwitchType.valueOf(
                DeviceImpl.string(mDevice.state(), "switchType", SceneSwitchType.UNDEFINED.name()));
    }
}
