/*
 * Presenter for the room-settings step. It shows one section per floor, listing every child of
 * that floor as a checkable item, and there is never an "all rooms" entry. Only one item is
 * checked at a time; the selection is tracked in mSelectedLocation. Selecting a room unchecks the
 * previous choice and shows the done button. It also stores room-settings actions in the shared
 * ActionHolder, built by ActionFactory from the room uid and the metadata's automation object
 * type. On data changes it finishes the view if the device named by the metadata is gone, and then
 * restarts.
 */
package net.grandcentrix.insta.enet.actionpicker.location;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.LocationListItem;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.LocationType;

public class SelectRoomSettingsPresenter extends SelectLocationPresenter {

    private final ActionFactory mActionFactory;

    private final ActionHolder mActionHolder;

    private final DeviceActionMetadata mDeviceActionMetadata;

    /**
     * The currently checked item; null until the first selection.
     */
    private LocationListItem mSelectedLocation;

    @Inject
    SelectRoomSettingsPresenter(final DataManager dataManager, final ActionFactory actionFactory,
            final ActionHolder actionHolder, final DeviceActionMetadata deviceActionMetadata) {
        super(dataManager);
        mActionFactory = actionFactory;
        mActionHolder = actionHolder;
        mDeviceActionMetadata = deviceActionMetadata;
    }

    @Override
    protected ListItem createListItemFromLocation(final String locationUid, final String name) {
        // The third argument makes every location item from this presenter checkable.
        return new LocationListItem(locationUid, name, true);
    }

    @Override
    protected void onDataChanged() {
        // finish when the device no longer exists
        if (mDeviceActionMetadata.getDeviceUid() != null && mDataManager.getDeviceByUid(
                mDeviceActionMetadata.getDeviceUid(),
                mDeviceActionMetadata.getDeviceType().getLibenetDeviceType()) == null) {
            mView.finish();
        }
        // restart runs even right after mView.finish().
        restart();
    }

    @Override
    protected void onSelectLocation(final LocationListItem locationItem) {
        // This is a reference comparison. Tapping the already-selected item does nothing, which
        // avoids rebuilding the same actions.
        if (locationItem == mSelectedLocation) {
            return;
        }

        if (mSelectedLocation != null) {
            mSelectedLocation.setChecked(false);
        }

        mSelectedLocation = locationItem;
        mSelectedLocation.setChecked(true);
        mView.showDoneButton(true);

        final String roomUid = locationItem.getLocationUid();
        // Each new selection replaces the room-settings actions in the holder, so only the last
        // chosen room's actions remain.
        mActionHolder.setRoomSettingsActions(mActionFactory.createRoomSettingsActions(roomUid,
                mDeviceActionMetadata.getAutomationObjectType()));
    }

    @Override
    protected boolean showSectionForLocation(final Location location) {
        return location.getType() == LocationType.FLOOR;
    }

    @Override
    protected boolean showAllRoomsMetaItem(final Location location) {
        return false;
    }

    @Override
    protected boolean showRoomMetaItem(final Location childLocation) {
        return true;
    }
}
