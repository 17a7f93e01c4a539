/*
 * A list entry that carries a device type instead of a single device; SelectDevicePresenter stores
 * that type when the entry is picked.
 */
package net.grandcentrix.insta.enet.actionpicker.device;

import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.model.EnetDeviceType;

/**
 * Represents a meta device, which stands for a selection of all devices of a specific type.
 */
public class MetaDeviceItem extends ListItem {

    private final EnetDeviceType mDeviceType;

    MetaDeviceItem(final String title, final EnetDeviceType deviceType) {
        super(title);
        mDeviceType = deviceType;
    }

    public EnetDeviceType getDeviceType() {
        return mDeviceType;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality also requires ListItem's own equality to hold, and then the same device type.
        if (!super.equals(o)) return false;

        final MetaDeviceItem that = (MetaDeviceItem) o;

        return mDeviceType == that.mDeviceType;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // hashCode dereferences mDeviceType, so the type must not be null.
        result = 31 * result + mDeviceType.hashCode();
        return result;
    }
}
