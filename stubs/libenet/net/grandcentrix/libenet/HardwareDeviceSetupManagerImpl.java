// Stand-in: the HardwareDeviceSetupManager of the replacement. The virtual devices of a hardware
// device are the devices of the server whose "hardwareDevice" is its uid; one still in the
// hardware's own installation location is unassigned.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public final class HardwareDeviceSetupManagerImpl extends HardwareDeviceSetupManager {

    private final LibEnetImpl mLibEnet;
    private final HardwareDeviceImpl mHardwareDevice;

    HardwareDeviceSetupManagerImpl(LibEnetImpl libEnet, HardwareDeviceImpl hardwareDevice) {
        mLibEnet = libEnet;
        mHardwareDevice = hardwareDevice;
    }

    private ArrayList<Device> virtualDevices(boolean assigned) {
        final ArrayList<Device> devices = new ArrayList<>();
        try {
            for (JsonObject o : Store.get("devices")) {
                if (!mHardwareDevice.getUid().equals(Store.str(o, "hardwareDevice"))) {
                    continue;
                }
                // the cached device decides, so a zone is listed with the room it shows
                final Device device = mLibEnet.findDevice(Store.str(o, "uid"));
                if (device == null) {
                    continue;
                }
                final String location = device.getEffectingLocation();
                final boolean isAssigned = !location.isEmpty()
                        && !location.equals(mHardwareDevice.getInstallationLocationUid());
                if (isAssigned == assigned) {
                    devices.add(device);
                }
            }
        } catch (RpcException ignored) {
        }
        return devices;
    }

    @NonNull
    @Override
    public ArrayList<Device> getUnassignedVirtualDevices() {
        return virtualDevices(false);
    }

    @NonNull
    @Override
    public ArrayList<Device> getAssignedVirtualDevices() {
        return virtualDevices(true);
    }

    @NonNull
    @Override
    public Result assignEffectLocationData(@NonNull String deviceUid, @NonNull String locationUid,
            @Nullable String name) {
        try {
            if (Store.isIbnActive()) {
                return new Result(ResultCode.IBN_ACTIVE, deviceUid, null);
            }
            final JsonObject device = Store.getOne("devices", deviceUid);
            if (device == null) {
                return new Result(ResultCode.DOES_NOT_EXIST, deviceUid, null);
            }
            device.addProperty("location", locationUid);
            if (name != null) {
                device.addProperty("name", name);
            }
            Store.put("devices", device);
        } catch (RpcException e) {
            return Store.failure(e);
        }
        mLibEnet.updateAllCaches(false);
        return Store.success(deviceUid);
    }
}
