// Stand-in for the client library's interface SceneSwitch (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A wall switch whose buttons run scenes.
 */
public abstract class SceneSwitch {

    /**
     * @return the wrapper, or null if there is no device
     */
    @Nullable
    public static SceneSwitch createSceneSwitchFromDevice(@Nullable Device device) {
        return device == null ? null : new SceneSwitchImpl(device);
    }

    @NonNull
    public abstract Device getDevice();

    @NonNull
    public abstract SceneSwitchType getSwitchType();
}
