// Stand-in for the client library's callback of the same name; the app implements it.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Told of each hardware device a scan finds, on the scan's own thread.
 */
public abstract class HardwareDeviceScanCallback {
    public abstract void onHardwareDeviceFound(@NonNull HardwareDeviceScanResult result);
}
