/*
 * Section heading row, created non-checkable and enabled.
 */
package net.grandcentrix.insta.enet.actionpicker;

public class TitleListItem extends ListItem {
    public TitleListItem(String name) {
        super(name, false, true);
    }
}
