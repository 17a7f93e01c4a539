/*
 * Wraps libenet DeviceGroupActions, naming each by the first of its location uids as looked up in
 * DataManager. The constructor is private, so wrap is the only way to create instances.
 */
package net.grandcentrix.insta.enet.model.action;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.DeviceGroupAction;

public class EnetDeviceGroupAction extends EnetAction<DeviceGroupAction> {
    public static List<EnetAction> wrap(DataManager dataManager, List<DeviceGroupAction> wrapMe) {
        // Capacity is only an upper bound: actions with no location uid are dropped below, so the
        // result can be shorter than the input.
        final List<EnetAction> wrapped = new ArrayList<>(wrapMe.size());

        for (DeviceGroupAction deviceGroupAction : wrapMe) {
            final List<String> uids = deviceGroupAction.getLocationUids();
            // Only the first location is used for the name; actions without a location are skipped.
            if (uids.isEmpty()) {
                continue;
            }
            final String locationUid = uids.get(0);
            final EnetDeviceGroupAction enetAction = new EnetDeviceGroupAction(deviceGroupAction);
            enetAction.setLocationName(dataManager.getLocationNameByUid(locationUid));
            wrapped.add(enetAction);
        }
        return wrapped;
    }

    private EnetDeviceGroupAction(DeviceGroupAction action) {
        super(action);
    }
}
