// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;

/**
 * The virtual devices of one hardware device (the zones of a tado bridge) and the rooms they
 * take effect in.
 */
public abstract class HardwareDeviceSetupManager {

    @NonNull
    public abstract ArrayList<Device> getUnassignedVirtualDevices();

    @NonNull
    public abstract ArrayList<Device> getAssignedVirtualDevices();

    @NonNull
    public abstract Result assignEffectLocationData(@NonNull String deviceUid, @NonNull String locationUid,
            @Nullable String name);
}
