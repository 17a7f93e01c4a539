/*
 * List row for a device or a global operand. It holds the title, an optional device uid, the
 * location uid, the device class and an icon drawable id. fromEnetDevice derives the icon from the
 * device's runtime class. fromGlobalOperand takes every value from the operand and leaves the
 * device uid null.
 */
package net.grandcentrix.insta.enet.actionpicker;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetGlobalOperandManager;
import net.grandcentrix.insta.enet.model.EnetSceneSwitchIcon;
import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetBrightnessSensor;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.insta.enet.model.device.EnetEnergySensor;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.model.device.EnetMovementSensor;
import net.grandcentrix.insta.enet.model.device.EnetRockerSwitch;
import net.grandcentrix.insta.enet.model.device.EnetSceneSwitch;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.libenet.SceneSwitch;

public class DeviceListItem extends ListItem {

    @Nullable
    private final String mDeviceUid;

    private final String mLocationUid;

    /**
     * Runtime class of the device, so callers can tell device kinds apart without holding the
     * device object.
     */
    private final Class<? extends EnetDevice> mDeviceClass;

    private final int mIconResource;

    /**
     * The instanceof checks run in order and the first match picks the icon, so a device matching
     * several branches gets the earliest one. EnetLight and EnetDimmer share the light icon.
     */
    public static DeviceListItem fromEnetDevice(EnetDevice enetDevice) {
        final int iconResId;
        if (enetDevice instanceof EnetEnergySensor) {
            iconResId = R.drawable.ic_status_regular_meter;
        } else if (enetDevice instanceof EnetLight || enetDevice instanceof EnetDimmer) {
            iconResId = R.drawable.ic_status_regular_light_on;
        } else if (enetDevice instanceof EnetSwitch) {
            iconResId = R.drawable.ic_status_regular_energy_on;
        } else if (enetDevice instanceof AbstractEnetBlinds) {
            iconResId = R.drawable.ic_status_regular_blinds_middle;
        } else if (enetDevice instanceof EnetRockerSwitch) {
            iconResId = R.drawable.ic_status_regular_wall_switch;
        } else if (enetDevice instanceof EnetSceneSwitch) {
            // A scene switch takes its icon from the switch type of the wrapped legacy
            // SceneSwitch, through EnetSceneSwitchIcon. If the wrapped object is not a
            // SceneSwitch, the UNDEFINED icon is used.
            final Object legacyDevice = enetDevice.getWrappedLegacyDevice();
            if (legacyDevice instanceof SceneSwitch) {
                final SceneSwitch sceneSwitch = (SceneSwitch) legacyDevice;
                iconResId = EnetSceneSwitchIcon.valueOf(sceneSwitch.getSwitchType()).iconResId;
            } else {
                iconResId = EnetSceneSwitchIcon.UNDEFINED.iconResId;
            }
        } else if (enetDevice instanceof EnetMovementSensor) {
            iconResId = R.drawable.ic_status_regular_movement_sensor;
        } else if (enetDevice instanceof EnetBrightnessSensor) {
            iconResId = R.drawable.ic_status_regular_brightness_sensor;
        } else if (enetDevice instanceof EnetHeater) {
            iconResId = R.drawable.ic_status_heater_mixed;
        } else {
            // Any other device class gets 0 instead of a drawable id.
            iconResId = 0;
        }
        return new DeviceListItem(
                enetDevice.getName(),
                enetDevice.getUid(),
                enetDevice.getLocationUid(),
                enetDevice.getClass(),
                iconResId);
    }

    /**
     * A global operand is not a single device, so the device uid is null. The title, location,
     * class and icon come from the operand.
     */
    public static DeviceListItem fromGlobalOperand(EnetGlobalOperandManager.GlobalOperand globalOperand) {
        return new DeviceListItem(
                globalOperand.getName(),
                null,
                globalOperand.getLocationUid(),
                globalOperand.getDeviceClass(),
                globalOperand.getIconRes());
    }

    public DeviceListItem(String title, @Nullable String deviceUid, String locationUid, Class<? extends EnetDevice> deviceClass, int iconResource) {
        super(title);
        mDeviceUid = deviceUid;
        mLocationUid = locationUid;
        mDeviceClass = deviceClass;
        mIconResource = iconResource;
    }

    public Class<? extends EnetDevice> getDeviceClass() {
        return mDeviceClass;
    }

    /**
     * Null for items built from a global operand.
     */
    @Nullable
    public String getDeviceUid() {
        return mDeviceUid;
    }

    public String getLocationUid() {
        return mLocationUid;
    }

    @DrawableRes
    public int getIconResource() {
        return mIconResource;
    }
}
