/*
 * View contract for compare steps: value text and a comparison-type label resource.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import android.support.annotation.StringRes;

public interface AbstractCompareOperandView extends AbstractOperandView{

	void setCompareValueText(String compareValueText);

	void setCompareTypeText(@StringRes int compareTypeTextResId);
}
