// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * A hardware device of the project, such as a tado bridge.
 */
public abstract class HardwareDevice {
    @NonNull
    public abstract HardwareDeviceType getType();

    @NonNull
    public abstract String getTypeId();

    @NonNull
    public abstract String getInstallationLocationUid();
}
