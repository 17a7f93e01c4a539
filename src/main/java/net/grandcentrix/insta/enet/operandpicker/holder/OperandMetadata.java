/*
 * Mutable holder of facts about an operand: device class, libenet device type, optional device
 * UID, location UID and title, each set through a setter and null until set. getDeviceType returns
 * an explicitly set type first, and otherwise derives one from the device class through
 * EnetDeviceType.
 */
package net.grandcentrix.insta.enet.operandpicker.holder;

import android.support.annotation.Nullable;

import net.grandcentrix.insta.enet.model.EnetDeviceType;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.libenet.DeviceType;

/**
 * Metadata for an operand.
 */
public class OperandMetadata {

  private Class<? extends EnetDevice> mDeviceClass;

  private DeviceType mDeviceType;

  @Nullable
  private String mDeviceUid;

  private String mLocationUid;

  private String mTitle;

  public Class<? extends EnetDevice> getDeviceClass() {
    return mDeviceClass;
  }

  public void setDeviceClass(Class<? extends EnetDevice> deviceClass) {
    mDeviceClass = deviceClass;
  }

  /**
   * If {@link #mDeviceType} is not set it tries fetching it from {@link #mDeviceClass}
   */
  public DeviceType getDeviceType() {
    if (mDeviceType != null) {
      return mDeviceType;
    } else {
      // Fallback path: the device class is mapped to an EnetDeviceType, and when that mapping
      // gives null, null is returned instead of a libenet type.
      final EnetDeviceType enetDeviceType = EnetDeviceType.valueOf(mDeviceClass);
      if (enetDeviceType != null) {
        return enetDeviceType.getLibenetDeviceType();
      } else {
        return null;
      }
    }
  }

  public void setDeviceType(DeviceType deviceType) {
    mDeviceType = deviceType;
  }

  @Nullable
  public String getDeviceUid() {
    return mDeviceUid;
  }

  public void setDeviceUid(@Nullable String deviceUid) {
    mDeviceUid = deviceUid;
  }

  public String getLocationUid() {
    return mLocationUid;
  }

  public void setLocationUid(String locationUid) {
    mLocationUid = locationUid;
  }

  public String getTitle() {
    return mTitle;
  }

  public void setTitle(String title) {
    mTitle = title;
  }

  @Override
  public String toString() {
    // The string fields are wrapped in quotes, so an unset UID prints as 'null'.
    return "OperandMetadata{" +
        "mDeviceClass=" + mDeviceClass +
        ", mDeviceType=" + mDeviceType +
        ", mDeviceUid='" + mDeviceUid + '\'' +
        ", mLocationUid='" + mLocationUid + '\'' +
        ", mTitle='" + mTitle + '\'' +
        '}';
  }
}
