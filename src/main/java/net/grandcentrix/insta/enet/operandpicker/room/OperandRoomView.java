/*
 * The room stage's view contract, combining the picker step view with a list item provider and
 * adding nothing of its own.
 */
package net.grandcentrix.insta.enet.operandpicker.room;

import net.grandcentrix.insta.enet.actionpicker.AbstractPickerStepView;
import net.grandcentrix.insta.enet.actionpicker.ListItemProvider;

public interface OperandRoomView extends AbstractPickerStepView, ListItemProvider {
}
