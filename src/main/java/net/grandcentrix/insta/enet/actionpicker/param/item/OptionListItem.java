/*
 * A checkable list entry with only a title, adding no state or behavior of its own.
 */
package net.grandcentrix.insta.enet.actionpicker.param.item;

import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;

public class OptionListItem extends CheckableListItem {

    public OptionListItem(final String title) {
        super(title);
    }

}
