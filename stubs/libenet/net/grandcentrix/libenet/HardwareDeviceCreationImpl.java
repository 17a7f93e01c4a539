// Stand-in: the HardwareDeviceCreation of the replacement. A scan reports the server's
// "hardwareScan" collection ({uid, type, typeId, supported}: what the partner system shows on the
// network); a created device goes into its "hardwareDevices" collection.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

public final class HardwareDeviceCreationImpl extends HardwareDeviceCreation {

    private volatile boolean mScanning;

    @NonNull
    @Override
    public Result startTransaction() {
        try {
            return Store.isIbnActive() ? new Result(ResultCode.IBN_ACTIVE, null, null) : Store.success(null);
        } catch (RpcException e) {
            return Store.failure(e);
        }
    }

    /**
     * Finds nothing unless the system is connected.
     */
    @NonNull
    @Override
    public Result startRestrictedScan(@NonNull ThirdPartySystem system, boolean supportedOnly,
            @NonNull HardwareDeviceScanCallback callback) {
        try {
            if (!ThirdPartySystemManagerImpl.isConnected()) {
                return new Result(ResultCode.GENERIC_ERROR, null, "not connected");
            }
        } catch (RpcException e) {
            return Store.failure(e);
        }
        mScanning = true;
        new Thread(() -> {
            try {
                for (JsonObject o : Store.get("hardwareScan")) {
                    final HardwareDeviceScanResult result = new HardwareDeviceScanResult(Store.str(o, "uid"),
                            Store.enumOf(o, "type", HardwareDeviceType.class, HardwareDeviceType.TADO_BRIDGE),
                            Store.str(o, "typeId"), Store.bool(o, "supported"));
                    if (mScanning && (result.getSupported() || !supportedOnly)) {
                        callback.onHardwareDeviceFound(result);
                    }
                }
            } catch (RpcException ignored) {
            }
        }, "hardware-scan").start();
        return Store.success(null);
    }

    @Override
    public void stopScan() {
        mScanning = false;
    }

    @Nullable
    @Override
    public HardwareDevice createHardwareDeviceInLocation(@NonNull HardwareDeviceScanResult result,
            @NonNull String locationUid, @Nullable String name) {
        final JsonObject o = new JsonObject();
        o.addProperty("uid", result.getSerial());
        o.addProperty("type", result.getType().name());
        o.addProperty("typeId", result.getTypeId());
        o.addProperty("installationLocationUid", locationUid);
        try {
            return new HardwareDeviceImpl(Store.put("hardwareDevices", o));
        } catch (RpcException e) {
            return null;
        }
    }

    @Override
    public void dispose() {
        mScanning = false;
    }
}
