// Stand-in: the ProjectManager of the replacement, over the server's "hardwareDevices" collection.
// Importing a tado bridge's data adds the zones of its "tadoZones" collection (device objects) to
// the server's devices, in the bridge's installation location, marked with the bridge's uid.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public final class ProjectManagerImpl extends ProjectManager {

    private final LibEnetImpl mLibEnet;

    public ProjectManagerImpl(LibEnetImpl libEnet) {
        mLibEnet = libEnet;
    }

    /**
     * Null while IBN is active (or the server cannot tell).
     */
    @Nullable
    @Override
    public HardwareDeviceCreation getHardwareDeviceCreation() {
        try {
            return Store.isIbnActive() ? null : new HardwareDeviceCreationImpl();
        } catch (RpcException e) {
            return null;
        }
    }

    static void deleteWithDevices(String hardwareUid) throws RpcException {
        for (JsonObject device : Store.get("devices")) {
            if (hardwareUid.equals(Store.str(device, "hardwareDevice"))) {
                Store.delete("devices", Store.str(device, "uid"));
            }
        }
        Store.delete("hardwareDevices", hardwareUid);
    }

    @NonNull
    @Override
    public Result deleteHardwareDevice(@NonNull HardwareDevice device) {
        final String uid = ((HardwareDeviceImpl) device).getUid();
        try {
            if (Store.isIbnActive()) {
                return new Result(ResultCode.IBN_ACTIVE, uid, null);
            }
            deleteWithDevices(uid);
        } catch (RpcException e) {
            return Store.failure(e);
        }
        mLibEnet.updateAllCaches(false);
        return Store.success(uid);
    }

    @Nullable
    @Override
    public HardwareDeviceSetupManager setupHardwareDevice(@NonNull HardwareDevice device) {
        return new HardwareDeviceSetupManagerImpl(mLibEnet, (HardwareDeviceImpl) device);
    }

    @NonNull
    @Override
    public ArrayList<HardwareDevice> getHardwareDevices() {
        final ArrayList<HardwareDevice> devices = new ArrayList<>();
        try {
            for (JsonObject o : Store.get("hardwareDevices")) {
                devices.add(new HardwareDeviceImpl(o));
            }
        } catch (RpcException ignored) {
        }
        return devices;
    }

    @NonNull
    @Override
    public ArrayList<HardwareDevice> getHardwareDevicesOfType(@NonNull HardwareDeviceType type) {
        final ArrayList<HardwareDevice> devices = new ArrayList<>();
        for (HardwareDevice device : getHardwareDevices()) {
            if (device.getType() == type) {
                devices.add(device);
            }
        }
        return devices;
    }

    /**
     * AUTHENTICATION_ERROR while tado is not connected.
     */
    @NonNull
    @Override
    public Result importHardwareDeviceData(@NonNull HardwareDevice nodeSearchDevice) {
        final HardwareDeviceImpl bridge = (HardwareDeviceImpl) nodeSearchDevice;
        try {
            if (!ThirdPartySystemManagerImpl.isConnected()) {
                return new Result(ResultCode.AUTHENTICATION_ERROR, bridge.getUid(), null);
            }
            if (Store.isIbnActive()) {
                return new Result(ResultCode.IBN_ACTIVE, bridge.getUid(), null);
            }
            for (JsonObject zone : Store.get("tadoZones")) {
                if (Store.getOne("devices", Store.str(zone, "uid")) == null) {
                    final JsonObject device = zone.deepCopy();
                    device.addProperty("location", bridge.getInstallationLocationUid());
                    device.addProperty("hardwareDevice", bridge.getUid());
                    Store.put("devices", device);
                }
            }
        } catch (RpcException e) {
            return Store.failure(e);
        }
        mLibEnet.updateAllCaches(false);
        return Store.success(bridge.getUid());
    }
}
