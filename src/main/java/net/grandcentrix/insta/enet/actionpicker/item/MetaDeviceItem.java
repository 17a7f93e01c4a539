/*
 * List item that stands for a device type rather than a single device, and adds the EnetDeviceType
 * to ListItem's title-and-flags equality and hash.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

import net.grandcentrix.insta.enet.model.EnetDeviceType;

public class MetaDeviceItem extends ListItem {

  private final EnetDeviceType mDeviceType;

  public MetaDeviceItem(String title, EnetDeviceType deviceType) {
    super(title);
    mDeviceType = deviceType;
  }

  public EnetDeviceType getDeviceType() {
    return mDeviceType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    MetaDeviceItem that = (MetaDeviceItem) o;

    return mDeviceType == that.mDeviceType;

  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode needs a non-null mDeviceType, while equals compares the types with == and so
    // accepts null.
    result = 31 * result + mDeviceType.hashCode();
    return result;
  }
}
