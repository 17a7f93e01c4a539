package net.grandcentrix.insta.enet.actionpicker.action;

import net.grandcentrix.insta.enet.actionpicker.AbstractPickerView;
import net.grandcentrix.insta.enet.actionpicker.ActionPickerFlavor;
import net.grandcentrix.insta.enet.actionpicker.ListItemProvider;

/**
 * The action stage view: it receives the list data and is told which flavor the user chose.
 */
public interface SelectActionView extends AbstractPickerView, ListItemProvider {

    /**
     * Sets the ActionPickerFlavor
     *
     * @param actionPickerFlavor The flavor of the new ActionPickerFlavor
     */
    void setActionPickerFlavor(ActionPickerFlavor actionPickerFlavor);
}
