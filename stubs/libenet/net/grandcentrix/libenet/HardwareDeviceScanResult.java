// Stand-in for the client library's record of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Immutable hardware device found by a scan.
 */
public final class HardwareDeviceScanResult {
    final String mSerial;
    final HardwareDeviceType mType;
    final String mTypeId;
    final boolean mSupported;

    public HardwareDeviceScanResult(@NonNull String serial, @NonNull HardwareDeviceType type,
            @NonNull String typeId, boolean supported) {
        mSerial = serial;
        mType = type;
        mTypeId = typeId;
        mSupported = supported;
    }

    @NonNull
    public String getSerial() {
        return mSerial;
    }

    @NonNull
    public HardwareDeviceType getType() {
        return mType;
    }

    @NonNull
    public String getTypeId() {
        return mTypeId;
    }

    public boolean getSupported() {
        return mSupported;
    }

    @Override
    public String toString() {
        return "HardwareDeviceScanResult{" + "mSerial=" + mSerial + "," + "mType=" + mType + ","
                + "mTypeId=" + mTypeId + "," + "mSupported=" + mSupported + "}";
    }
}
