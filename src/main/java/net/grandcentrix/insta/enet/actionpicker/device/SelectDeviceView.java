package net.grandcentrix.insta.enet.actionpicker.device;

import net.grandcentrix.insta.enet.actionpicker.AbstractPickerView;
import net.grandcentrix.insta.enet.actionpicker.ListItemProvider;

/**
 * View to select a device.
 */
interface SelectDeviceView extends AbstractPickerView, ListItemProvider {
}
