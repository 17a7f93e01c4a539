/*
 * A heading row that is not selectable but is actionable, holding only its title.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

public class TitleListItem extends ListItem {

    public TitleListItem(String title) {
        super(title, /*isSelectable*/false, /*isActionable*/true);
    }
}
