/*
 * Wraps libenet DeviceActions one to one, in input order, naming each by the location its device
 * reports as effecting.
 */
package net.grandcentrix.insta.enet.model.action;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.DeviceAction;

public class EnetDeviceAction extends EnetAction<DeviceAction> {
    protected EnetDeviceAction(DeviceAction action) {
        super(action);
    }

    public static List<EnetAction> wrap(DataManager dataManager, List<DeviceAction> wrapMe) {
        final List<EnetAction> wrapped = new ArrayList<>(wrapMe.size());

        for (DeviceAction deviceAction : wrapMe) {
            // The name comes from the device's effecting location looked up in DataManager, not
            // from a location held on the action itself.
            final String locationUid = deviceAction.getDevice().getEffectingLocation();
            final EnetDeviceAction enetAction = new EnetDeviceAction(deviceAction);
            enetAction.setLocationName(dataManager.getLocationNameByUid(locationUid));
            wrapped.add(enetAction);
        }
        return wrapped;
    }
}
