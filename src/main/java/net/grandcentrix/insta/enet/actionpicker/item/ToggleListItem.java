/*
 * A checkable row built from a title alone, adding nothing to its base.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

public class ToggleListItem extends CheckableListItem {

    public ToggleListItem(String title) {
        super(title);
    }
}
