/*
 * View contract for list-based picker steps: the AbstractPickerStepView methods plus setData from
 * ListItemProvider for showing ListItem lists.
 */
package net.grandcentrix.insta.enet.actionpicker;

import net.grandcentrix.insta.enet.actionpicker.item.ListItemProvider;

public interface AbstractPickerListView extends AbstractPickerStepView, ListItemProvider {
}
