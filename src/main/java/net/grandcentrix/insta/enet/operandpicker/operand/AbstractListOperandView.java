/*
 * View contract for list-based operand steps: the list rows plus a footer text resource.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import android.support.annotation.StringRes;

import java.util.List;

import net.grandcentrix.insta.enet.actionpicker.ListItem;

public interface AbstractListOperandView extends AbstractOperandView{
	void setData(List<ListItem> data);

	void setListFooterText(@StringRes int footerText);
}
