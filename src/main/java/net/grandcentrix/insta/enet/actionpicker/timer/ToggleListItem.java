/*
 * A checkable row carrying only a title, used for the activate and deactivate choices of the
 * toggle step.
 */
package net.grandcentrix.insta.enet.actionpicker.timer;

import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;

public class ToggleListItem extends CheckableListItem {

    ToggleListItem(final String title) {
        super(title);
    }
}
