package net.grandcentrix.insta.enet.operandpicker.operand

import net.grandcentrix.insta.enet.actionpicker.AbstractPickerListView

/**
 * Interface definition for common operand list views.
 */
interface AbstractOperandListView : AbstractPickerListView
