// Stand-in: a HardwareDevice read from JSON {uid, type, typeId, installationLocationUid}.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

public final class HardwareDeviceImpl extends HardwareDevice {

    private final String mUid;
    private final HardwareDeviceType mType;
    private final String mTypeId;
    private final String mInstallationLocationUid;

    HardwareDeviceImpl(JsonObject o) {
        mUid = Store.str(o, "uid");
        mType = Store.enumOf(o, "type", HardwareDeviceType.class, HardwareDeviceType.TADO_BRIDGE);
        mTypeId = Store.str(o, "typeId");
        mInstallationLocationUid = Store.str(o, "installationLocationUid");
    }

    @NonNull
    String getUid() {
        return mUid;
    }

    @NonNull
    @Override
    public HardwareDeviceType getType() {
        return mType;
    }

    @NonNull
    @Override
    public String getTypeId() {
        return mTypeId;
    }

    @NonNull
    @Override
    public String getInstallationLocationUid() {
        return mInstallationLocationUid;
    }

    @Override
    public String toString() {
        return "HardwareDevice{" + "mUid=" + mUid + "," + "mType=" + mType + "," + "mTypeId=" + mTypeId
                + "," + "mInstallationLocationUid=" + mInstallationLocationUid + "}";
    }
}
