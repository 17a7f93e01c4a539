/*
 * Builds list items for devices, either from a concrete EnetDevice or from a global operand,
 * holding a title, an optional device UID, a location UID, a device class and a drawable id.
 * fromEnetDevice picks the icon by testing the device's runtime type in a fixed order, while
 * fromGlobalOperand copies the operand's own icon and leaves the UID null. Equality is inherited
 * from ListItem and compares only the title and flags.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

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
import net.grandcentrix.insta.enet.model.device.EnetExtensionDimmer;
import net.grandcentrix.insta.enet.model.device.EnetExtensionLight;
import net.grandcentrix.insta.enet.model.device.EnetExtensionSwitch;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.model.device.EnetMovementSensor;
import net.grandcentrix.insta.enet.model.device.EnetRockerSwitch;
import net.grandcentrix.insta.enet.model.device.EnetSceneSwitch;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.libenet.SceneSwitch;

/**
 * Model for list items representing devices.
 */
public class DeviceListItem extends ListItem {

  /**
   * Null for items built by fromGlobalOperand.
   */
  @Nullable
  private final String mDeviceUid;

  private final Class<? extends EnetDevice> mDeviceClass;

  private final String mLocationUid;

  @DrawableRes
  private final int mIconResource;

  public static DeviceListItem fromEnetDevice(EnetDevice enetDevice) {
    // The first matching instanceof branch wins, so order matters when a class is a subtype of
    // more than one listed type; e.g. a device that is both an EnetLight and an EnetSwitch gets
    // the light icon.
    @DrawableRes int icon;
    if (enetDevice instanceof EnetEnergySensor) {
      icon = R.drawable.ic_status_regular_meter;
    } else if (enetDevice instanceof EnetLight || enetDevice instanceof EnetDimmer) {
      icon = R.drawable.ic_status_regular_light_on;
    } else if (enetDevice instanceof EnetSwitch) {
      icon = R.drawable.ic_status_regular_energy_on;
    } else if (enetDevice instanceof AbstractEnetBlinds) {
      icon = R.drawable.ic_status_regular_blinds_middle;
    } else if (enetDevice instanceof EnetRockerSwitch) {
      icon = R.drawable.ic_status_regular_wall_switch;
    } else if (enetDevice instanceof EnetSceneSwitch) {
      // For scene switches the icon comes from the wrapped libenet SceneSwitch's switch type
      // through EnetSceneSwitchIcon.valueOf. If the wrapped object is not a SceneSwitch, including
      // when it is null because instanceof is false for null, the UNDEFINED icon is used.
      if (enetDevice.getWrappedLegacyDevice() instanceof SceneSwitch) {
        final SceneSwitch sceneSwitch = (SceneSwitch) enetDevice.getWrappedLegacyDevice();
        icon = EnetSceneSwitchIcon.valueOf(sceneSwitch.getSwitchType()).iconResId;
      } else {
        icon = EnetSceneSwitchIcon.UNDEFINED.iconResId;
      }
    } else if (enetDevice instanceof EnetMovementSensor) {
      icon = R.drawable.ic_status_regular_movement_sensor;
    } else if (enetDevice instanceof EnetBrightnessSensor) {
      icon = R.drawable.ic_status_regular_brightness_sensor;
    } else if (enetDevice instanceof EnetHeater) {
      icon = R.drawable.ic_status_regular_heater;
    } else if (enetDevice instanceof EnetExtensionDimmer || enetDevice instanceof EnetExtensionLight) {
      icon = R.drawable.ic_status_regular_light_extension;
    } else if (enetDevice instanceof EnetExtensionSwitch) {
      icon = R.drawable.ic_status_regular_switch_extension;
    } else {
      // Android treats 0 as no resource, so device types that match no branch carry no icon.
      icon = 0;
    }
    // The stored class is the runtime class, so a subclass instance records its own class rather
    // than the base type that matched.
    return new DeviceListItem(enetDevice.getName(), enetDevice.getUid(),
        enetDevice.getLocationUid(), enetDevice.getClass(), icon);
  }

  public static DeviceListItem fromGlobalOperand(EnetGlobalOperandManager.GlobalOperand operand) {
    // Passes null as the device UID, and takes the class and icon from the operand as they are.
    return new DeviceListItem(operand.getName(), null, operand.getLocationUid(),
        operand.getDeviceClass(), operand.getIconRes());
  }

  public DeviceListItem(String title, @Nullable String deviceUid, String locationUid,
      Class<? extends EnetDevice> deviceClass,
      int iconResource) {
    super(title);
    mDeviceUid = deviceUid;
    mLocationUid = locationUid;
    mDeviceClass = deviceClass;
    mIconResource = iconResource;
  }

  public Class<? extends EnetDevice> getDeviceClass() {
    return mDeviceClass;
  }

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
