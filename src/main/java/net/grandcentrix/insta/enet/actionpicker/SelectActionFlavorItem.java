/*
 * Ties a list row to the ActionPickerFlavor it opens, so a click handler can branch on that
 * flavor.
 */
package net.grandcentrix.insta.enet.actionpicker;

public class SelectActionFlavorItem extends ListItem {

    private final ActionPickerFlavor mActionPickerFlavor;

    public SelectActionFlavorItem(ActionPickerFlavor actionPickerFlavor, String name) {
        super(name);
        mActionPickerFlavor = actionPickerFlavor;
    }

    /**
     * Lets the caller set checkable and enabled explicitly; the two-argument form leaves both at
     * ListItem's defaults.
     */
    public SelectActionFlavorItem(ActionPickerFlavor actionPickerFlavor, String name,
            boolean isCheckable, boolean isEnabled) {
        super(name, isCheckable, isEnabled);
        mActionPickerFlavor = actionPickerFlavor;
    }

    public ActionPickerFlavor getActionPickerFlavor() {
        return mActionPickerFlavor;
    }
}
