/*
 * Wraps a text string as a list item with two fixed boolean flags.
 */
package net.grandcentrix.insta.enet.operandpicker;

import net.grandcentrix.insta.enet.actionpicker.ListItem;

public class TextListItem extends ListItem {

    public TextListItem(final String text) {
        super(text, false, true);
    }
}
