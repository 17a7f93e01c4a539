/*
 * Joins the picker view and list item provider contracts without adding any methods of its own.
 */
package net.grandcentrix.insta.enet.operandpicker.device;

import net.grandcentrix.insta.enet.actionpicker.AbstractPickerView;
import net.grandcentrix.insta.enet.actionpicker.ListItemProvider;

public interface OperandDeviceView extends AbstractPickerView, ListItemProvider {

}
