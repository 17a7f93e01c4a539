/*
 * Builds the list of location choices shown by a picker step and leaves the per-screen rules to
 * subclasses. The flow runs from onStart. It reads the location hierarchy from the DataManager and
 * collects every non-room location that has children, using getNonEmptyLocations. It turns each
 * collected location into a section, using createLocationSections. It then flattens the sections
 * into one list for the view. Subclasses decide which locations get a section, which children
 * appear, whether an "all rooms" entry is added, what item type is built, and what happens on
 * selection.
 */
package net.grandcentrix.insta.enet.actionpicker.location;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.LocationListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.LocationType;

public abstract class SelectLocationPresenter extends AbstractPresenter<SelectLocationView> {

    SelectLocationPresenter(final DataManager dataManager) {
        super(dataManager);
    }

    @Override
    protected void onStart() {
        // Both buttons start hidden; a subclass can reveal them later, for example once an item is
        // selected.
        mView.showDoneButton(false);
        mView.showNextButton(false);

        final List<Location> locations = new ArrayList<>();
        // The hierarchy walk runs right away on the calling thread, while building the sections is
        // deferred into the callable below.
        getNonEmptyLocations(mDataManager.getLocationHierarchy(), locations);

        // The nested sections are flattened in order by the two concatMapIterable steps, so a
        // section's title and rooms stay together and sections keep their hierarchy order.
        final Single<List<ListItem>> loadLocationsObservable = Observable.fromCallable(() -> {
            return createLocationSections(locations);
        }).compose(RxUtil.applyDefaultObservableSchedulers())
                .concatMapIterable(locationSections -> locationSections)
                .concatMapIterable(locationSection -> locationSection)
                .toList();

        // Registering the subscription with addViewSubscription ties it to the view's lifetime;
        // errors are only printed, so the view then receives no data.
        addViewSubscription(loadLocationsObservable
                .subscribe(mView::setData, Throwable::printStackTrace));
    }

    /**
     * Creates a list of lists of {@link ListItem}s from all available locations.
     */
    private List<List<ListItem>> createLocationSections(final List<Location> locations) {
        final List<List<ListItem>> locationSections = new ArrayList<>();

        for (final Location location : locations) {

            if (!showSectionForLocation(location)) {
                continue;
            }

            // The section is added before it is filled; it stays in the result even if no child
            // passes showRoomMetaItem, and then holds only its title.
            final List<ListItem> locationSection = new ArrayList<>();
            locationSections.add(locationSection);

            // check if we're handling a floor and only add the rooms
            if (location.getType() == LocationType.FLOOR) {
                for (final Location childLocation : location.getChildLocations()) {
                    if (!showRoomMetaItem(childLocation)) {
                        continue;
                    }
                    locationSection.add(createListItemFromLocation(childLocation.getUid(),
                            childLocation.getName()));
                }
            }

            // The title is inserted at index 0 after the rooms are added. For a floor with rooms A
            // and B, the section goes from [A, B] to [Title, A, B], and an "all rooms" item at
            // index 1 makes it [Title, All rooms, A, B].
            locationSection.add(0, new TitleListItem(location.getName()));

            final boolean showAllRoomsMetaItem = showAllRoomsMetaItem(location);
            // the free area gets no "all rooms" item
            final boolean isAllFreeAreasItem = location.getUid().equals("free-area-4303-93cf-7027ae98fc70");
            if (showAllRoomsMetaItem && !isAllFreeAreasItem) {
                // The "all rooms" item reuses the parent location's uid, so selecting it refers to
                // the whole location rather than to one room.
                final ListItem allRoomsItem = createListItemFromLocation(location.getUid(),
                        mView.getString(R.string.actionpicker_stage_locations_all_rooms));
                locationSection.add(1, allRoomsItem);
            }
        }

        return locationSections;

    }

    protected abstract ListItem createListItemFromLocation(String locationUid,
            String childLocationName);

    protected abstract void onSelectLocation(final LocationListItem listItem);

    protected abstract boolean showAllRoomsMetaItem(final Location location);

    /**
     * Defines whether a room meta item should be shown for location {@link Location}
     */
    protected abstract boolean showRoomMetaItem(final Location childLocation);

    /**
     * Defines whether a section with a header should be shown for a location
     */
    protected abstract boolean showSectionForLocation(final Location location);

    /**
     * Adds all nested {@link Location}s which are not rooms and have children to the list of locations.
     */
    private static void getNonEmptyLocations(final List<Location> locations,
            final List<Location> locationsResult) {
        // The walk is depth-first in pre-order, so a parent always comes before its descendants.
        // For building > floor > rooms, the result is [building, floor]. A room, or any childless
        // location, is skipped together with its subtree.
        for (final Location location : locations) {
            if (location.getType() == LocationType.ROOM
                    || location.getChildLocations().isEmpty()) {
                continue;
            }

            // only add locations which have children
            locationsResult.add(location);
            getNonEmptyLocations(location.getChildLocations(), locationsResult);
        }
    }

}
