// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Scans for hardware devices of a partner system and adds one to the project.
 */
public abstract class HardwareDeviceCreation {

    @NonNull
    public abstract Result startTransaction();

    @NonNull
    public abstract Result startRestrictedScan(@NonNull ThirdPartySystem system, boolean supportedOnly,
            @NonNull HardwareDeviceScanCallback callback);

    public abstract void stopScan();

    @Nullable
    public abstract HardwareDevice createHardwareDeviceInLocation(@NonNull HardwareDeviceScanResult result,
            @NonNull String locationUid, @Nullable String name);

    public abstract void dispose();
}
