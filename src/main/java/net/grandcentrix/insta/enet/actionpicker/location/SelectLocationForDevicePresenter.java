/*
 * Drives the location step when the user is picking a device action. It lists only locations that
 * contain at least one device whose type is both displayable in the device step and absent from
 * the metadata's filtered types. When a location is chosen, it writes that location's uid into the
 * shared DeviceActionMetadata and pushes the device selection fragment. On a data change, it
 * closes the view if the device recorded in the metadata no longer exists, and otherwise restarts
 * the list.
 */
package net.grandcentrix.insta.enet.actionpicker.location;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.LocationListItem;
import net.grandcentrix.insta.enet.actionpicker.device.SelectDeviceFragment;
import net.grandcentrix.insta.enet.actionpicker.device.SelectDevicePresenter;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetDeviceType;
import net.grandcentrix.libenet.Location;

/**
 * Shows a {@link net.grandcentrix.insta.enet.actionpicker.ListItem} for every location of the user
 * containing devices which are applicable for automation.
 */
public class SelectLocationForDevicePresenter extends SelectLocationPresenter {

    /**
     * This presenter reads the device uid, device type and filtered types from the metadata, and
     * writes the chosen location uid into it.
     */
    private final DeviceActionMetadata mActionMetadata;

    private final DataManager mDataManager;

    @Inject
    SelectLocationForDevicePresenter(final DataManager dataManager,
            final DeviceActionMetadata actionMetadata) {
        super(dataManager);
        mActionMetadata = actionMetadata;
        mDataManager = dataManager;
    }

    @Override
    protected ListItem createListItemFromLocation(final String locationUid,
            final String locationName) {
        return new LocationListItem(locationUid, locationName, false);
    }

    @Override
    protected void onDataChanged() {
        // The metadata's device type must already be set, because getLibenetDeviceType is called
        // on it directly. A null lookup means the recorded device is gone, so the picker cannot
        // continue and the view is finished.
        if (mDataManager.getDeviceByUid(mActionMetadata.getDeviceUid(),
                mActionMetadata.getDeviceType().getLibenetDeviceType()) == null) {
            mView.finish();
        } else {
            restart();
        }
    }

    @Override
    protected void onSelectLocation(final LocationListItem listItem) {
        // The uid is stored before the push, so it is already in the metadata when the device
        // fragment starts.
        storeLocationUid(listItem.getLocationUid());
        mView.push(SelectDeviceFragment.class, true);
    }

    @Override
    protected boolean showAllRoomsMetaItem(final Location location) {
        // All three show* checks use the same emptiness test. A location without matching devices
        // therefore gets no section, no all-rooms item and no room item.
        return !isEmpty(location);
    }

    @Override
    protected boolean showSectionForLocation(final Location location) {
        return !isEmpty(location);
    }

    @Override
    protected boolean showRoomMetaItem(final Location location) {
        return !isEmpty(location);
    }

    private void storeLocationUid(String locationUid) {
        mActionMetadata.setLocationUid(locationUid);
    }

    /**
     * @return <code>true</code> if there aren't any devices in the enet app for the given location
     * which can take part in automation.
     */
    private boolean isEmpty(final Location location) {
        // Example: if the displayable types are A and B and the filtered list holds B, only A is
        // kept, and the location counts as empty unless it contains an A device. blockingGet
        // returns at once because the source is a fixed, synchronous list of enum values.
        final List<EnetDeviceType> result = Observable
                .fromIterable(Arrays.asList(EnetDeviceType.values()))
                // keep only displayable types
                .filter(SelectDevicePresenter.DISPLAYABLE_DEVICE_TYPES::contains)
                // keep only types not filtered by meta object
                .filter(deviceType -> !mActionMetadata.getFilteredDeviceTypes()
                        .contains(deviceType))
                // combine everything to a single List
                .toList()
                .blockingGet();
        // Converts the kept types into the array form that locationContainsDevices expects.
        final EnetDeviceType[] deviceTypes = new EnetDeviceType[result.size()];
        result.toArray(deviceTypes);
        return !mDataManager.locationContainsDevices(location, deviceTypes);
    }
}
