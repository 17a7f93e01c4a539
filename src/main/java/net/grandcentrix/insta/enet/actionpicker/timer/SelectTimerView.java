/*
 * View contract for the timer step: the picker view plus setData, which receives the sorted timer
 * rows, with the heading first when the list is non-empty.
 */
package net.grandcentrix.insta.enet.actionpicker.timer;

import java.util.List;

import net.grandcentrix.insta.enet.actionpicker.AbstractPickerView;
import net.grandcentrix.insta.enet.actionpicker.ListItem;

public interface SelectTimerView extends AbstractPickerView {
    void setData(List<ListItem> items);
}
