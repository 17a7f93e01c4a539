/*
 * A text row that is not selectable but is actionable.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

public class TextListItem extends ListItem {

    public TextListItem(String title) {
        super(title, /*isSelectable*/false, /*isActionable*/true);
    }
}
