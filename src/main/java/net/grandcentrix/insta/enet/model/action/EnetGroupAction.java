/*
 * Wraps each libenet GroupAction one to one, in input order, with the name of its single location
 * uid looked up in DataManager.
 */
package net.grandcentrix.insta.enet.model.action;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.GroupAction;

public class EnetGroupAction extends EnetAction<GroupAction> {
    /**
     * Every action is kept; unlike the device group wrapper there is no check for a missing
     * location.
     */
    public static List<EnetAction> wrap(DataManager dataManager, List<GroupAction> wrapMe) {
        final List<EnetAction> wrapped = new ArrayList<>(wrapMe.size());

        for (GroupAction groupAction : wrapMe) {
            final String locationUid = groupAction.getLocationUid();
            final EnetGroupAction enetAction = new EnetGroupAction(groupAction);
            enetAction.setLocationName(dataManager.getLocationNameByUid(locationUid));
            wrapped.add(enetAction);
        }
        return wrapped;
    }

    protected EnetGroupAction(GroupAction action) {
        super(action);
    }
}
