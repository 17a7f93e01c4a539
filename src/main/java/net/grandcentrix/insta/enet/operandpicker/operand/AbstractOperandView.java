package net.grandcentrix.insta.enet.operandpicker.operand;

import net.grandcentrix.insta.enet.actionpicker.AbstractPickerStepView;

/**
 * Step view of the operand picker that can close itself with a result.
 */
public interface AbstractOperandView extends AbstractPickerStepView {
	/**
	 * Finishes the activity with the given result code.
	 *
	 * @param result
	 * 		The result code to propagate back to the originating
	 * 		activity, often {@link Activity#RESULT_CANCELED} or {@link Activity#RESULT_OK}.
	 */
	void finishWithResult(int result);
}
