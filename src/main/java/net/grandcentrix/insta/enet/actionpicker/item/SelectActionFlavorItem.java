/*
 * Pairs a title with an ActionPickerFlavor, so a chosen row can be mapped back to that flavor. One
 * constructor keeps the base class's selectable and actionable defaults, and the other sets both
 * flags explicitly.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

import net.grandcentrix.insta.enet.actionpicker.ActionPickerFlavor;

public class SelectActionFlavorItem extends ListItem {

    private final ActionPickerFlavor mActionPickerFlavor;

    public SelectActionFlavorItem(ActionPickerFlavor actionPickerFlavor, String title) {
        super(title);
        mActionPickerFlavor = actionPickerFlavor;
    }

    public SelectActionFlavorItem(ActionPickerFlavor actionPickerFlavor, String title,
                                  boolean isSelectable, boolean isActionable) {
        super(title, isSelectable, isActionable);
        mActionPickerFlavor = actionPickerFlavor;
    }

    public ActionPickerFlavor getActionPickerFlavor() {
        return mActionPickerFlavor;
    }
}
