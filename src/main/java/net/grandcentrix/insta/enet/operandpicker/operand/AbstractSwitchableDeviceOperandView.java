/*
 * Combines the operand step view with a list item provider, nothing more.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import net.grandcentrix.insta.enet.actionpicker.ListItemProvider;

public interface AbstractSwitchableDeviceOperandView extends AbstractOperandView, ListItemProvider {
}
