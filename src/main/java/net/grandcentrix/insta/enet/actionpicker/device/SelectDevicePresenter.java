/*
 * Builds the device step of the action picker from the location uid stored in
 * DeviceActionMetadata. For a room, it lists the real devices in sections for lights, blinds,
 * heaters and switches. Each section has a heading, and all but the switch section also get an
 * entry for all devices of that kind. For any other location type, only those all-of-kind entries
 * are listed, one for each kind the location contains. Kinds in the metadata's filtered set are
 * skipped, and a pick records either a device type or a device uid before DeviceActionFragment is
 * pushed.
 */
package net.grandcentrix.insta.enet.actionpicker.device;

import android.support.annotation.StringRes;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.DeviceListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionFragment;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetDeviceType;
import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.LocationType;

import timber.log.Timber;

public class SelectDevicePresenter extends AbstractPresenter<SelectDeviceView> {

    /**
     * Orders titles ignoring case: for example, "Hall" sorts before "kitchen" because h precedes
     * k.
     */
    private static final Comparator<ListItem> TITLE_COMPARATOR = (o1, o2) -> o1.getTitle().compareToIgnoreCase(o2.getTitle());

    /**
     * Read-only list; unmodifiableList makes add or remove calls throw
     * UnsupportedOperationException.
     */
    public static final List<EnetDeviceType> DISPLAYABLE_DEVICE_TYPES = Collections
            .unmodifiableList(Arrays.asList(EnetDeviceType.LIGHT, EnetDeviceType.DIMMER,
                    EnetDeviceType.SWITCH, EnetDeviceType.BLINDS, EnetDeviceType.SHUTTER,
                    EnetDeviceType.MARQUEE,
                    EnetDeviceType.HEATER));

    private final DeviceActionMetadata mActionMetadata;

    @Inject
    SelectDevicePresenter(final DataManager dataManager, final DeviceActionMetadata actionMetadata) {
        super(dataManager);
        mActionMetadata = actionMetadata;
    }

    @Override
    protected void onStart() {
        // Clears any earlier choice, so after a pick only the one value that onDeviceSelected sets
        // is present.
        mActionMetadata.setDeviceUid(null, null);
        mActionMetadata.setDeviceType(null);

        final String locationUid = mActionMetadata.getLocationUid();
        final Location location = mDataManager.getLocationByUid(locationUid);
        // An unknown uid is only logged, and the view receives no data.
        if (location == null) {
            Timber.w("No location found for UID: %s", locationUid);
        } else {
            if (location.getType() == LocationType.ROOM) {
                // Only the room path is asynchronous and needs its subscription registered; the
                // meta list below is built synchronously.
                addViewSubscription(showDeviceListForRoom(locationUid));
            } else {
                showMetaDeviceListForLocation(location);
            }
        }
    }

    /**
     * A MetaDeviceItem sets only the device type, while a DeviceListItem sets the uid plus its
     * libenet type. The next step is pushed in every case.
     */
    void onDeviceSelected(final ListItem device) {
        // is it a meta device?
        if (device instanceof MetaDeviceItem) {
            final MetaDeviceItem metaDevice = (MetaDeviceItem) device;
            mActionMetadata.setDeviceType(metaDevice.getDeviceType());
        } else if (device instanceof DeviceListItem) {
            final DeviceListItem deviceListItem = (DeviceListItem) device;
            // getDeviceClass must be the name of an EnetDeviceType constant; otherwise valueOf
            // throws IllegalArgumentException.
            mActionMetadata.setDeviceUid(deviceListItem.getDeviceUid(), EnetDeviceType
                    .valueOf(deviceListItem.getDeviceClass()).getLibenetDeviceType());
        }

        mView.push(DeviceActionFragment.class, true);
    }

    /**
     * The heading goes in at index 0. A device-less section never emits, because createListItems
     * drops empty lists, so it gets no heading either.
     */
    private Observable<List<ListItem>> createDeviceSection(final Observable<EnetDevice> dev,
                                                           @StringRes final int title) {
        return createListItems(dev)
                .doOnNext(items -> items
                        .add(0, new TitleListItem(mView.getString(title))));
    }

    /**
     * Builds a section ordered as heading, then the all-of-type entry, then the sorted devices.
     * For example, lights "Kitchen" and "Hall" give [heading, all entry, Hall, Kitchen].
     */
    private Observable<List<ListItem>> createDeviceSectionWithGroupAction(
            final Observable<EnetDevice> dev, @StringRes final int title,
            @StringRes final int allLabel, final EnetDeviceType deviceClass) {
        return createListItems(dev)
                .doOnNext(items -> items.add(0, new TitleListItem(mView.getString(title))))
                .doOnNext(items -> items
                        .add(1, new MetaDeviceItem(mView.getString(allLabel), deviceClass)));
    }

    /**
     * toSortedList gives a Single; filter turns it into a Maybe that completes without a value for
     * an empty list, so toObservable emits at most one list.
     */
    private Observable<List<ListItem>> createListItems(final Observable<EnetDevice> dev) {
        return dev.<ListItem>map(DeviceListItem::fromEnetDevice)
                .toSortedList(TITLE_COMPARATOR)
                .filter(items -> !items.isEmpty())
                .toObservable();
    }

    /**
     * Each of the four filtered streams subscribes to the DataManager observable on its own.
     */
    private Disposable showDeviceListForRoom(final String locationUid) {
        final Observable<EnetDevice> devicesAtHomeElevation =
                mDataManager.getDevicesForLocation(locationUid);

        // Lights cover both EnetLight and EnetDimmer, and the whole section is dropped when either
        // LIGHT or DIMMER is filtered. Blinds cover every AbstractEnetBlinds subtype.
        final Observable<EnetDevice> onlyLights = devicesAtHomeElevation.filter(dev -> (dev instanceof EnetLight || dev instanceof EnetDimmer) && !mActionMetadata.getFilteredDeviceTypes().contains(EnetDeviceType.LIGHT) && !mActionMetadata.getFilteredDeviceTypes().contains(EnetDeviceType.DIMMER));
        final Observable<EnetDevice> onlyBlinds = devicesAtHomeElevation.filter(dev -> dev instanceof AbstractEnetBlinds && !mActionMetadata.getFilteredDeviceTypes().contains(EnetDeviceType.BLINDS));
        final Observable<EnetDevice> onlyHeater = devicesAtHomeElevation.filter(dev -> dev instanceof EnetHeater && !mActionMetadata.getFilteredDeviceTypes().contains(EnetDeviceType.HEATER));
        final Observable<EnetDevice> onlySwitches = devicesAtHomeElevation.filter(dev -> dev instanceof EnetSwitch && !mActionMetadata.getFilteredDeviceTypes().contains(EnetDeviceType.SWITCH));

        // concat keeps the section order of lights, blinds, heaters, then switches, whatever the
        // timing, and concatMapIterable with toList flattens the sections into one list. For
        // example, a room holding only one switch yields [switch heading, switch].
        final Single<List<ListItem>> allItems = Observable.concat(
                createDeviceSectionWithGroupAction(onlyLights, R.string.actionpicker_stage_devices_meta_lights, R.string.actionpicker_stage_devices_meta_lights_all, EnetDeviceType.LIGHT),
                createDeviceSectionWithGroupAction(onlyBlinds, R.string.actionpicker_stage_devices_meta_blinds, R.string.actionpicker_stage_devices_meta_blinds_all, EnetDeviceType.BLINDS),
                createDeviceSectionWithGroupAction(onlyHeater, R.string.actionpicker_stage_devices_meta_heater, R.string.actionpicker_stage_devices_meta_heater_all, EnetDeviceType.HEATER),
                createDeviceSection(onlySwitches, R.string.actionpicker_stage_devices_meta_switch)
        )
                .concatMapIterable(items -> items)
                .toList();

        // On error the stack trace is printed and setData is not called.
        return allItems.subscribe(mView::setData, Throwable::printStackTrace);
    }

    /**
     * Adds at most three entries, in the order lights, blinds, heaters; if none qualifies, setData
     * receives an empty list.
     */
    void showMetaDeviceListForLocation(final Location location) {
        final List<ListItem> listItems = new ArrayList<>();
        // The light entry appears when the location holds LIGHT or DIMMER devices and LIGHT is not
        // filtered.
        if (contains(location, EnetDeviceType.LIGHT, EnetDeviceType.DIMMER) && !mActionMetadata.getFilteredDeviceTypes().contains(EnetDeviceType.LIGHT)) {
            listItems.add(new MetaDeviceItem(mView.getString(R.string.actionpicker_stage_devices_meta_lights_all), EnetDeviceType.LIGHT));
        }
        // SHUTTER devices also count toward the blinds entry, which carries the BLINDS type.
        if (contains(location, EnetDeviceType.BLINDS, EnetDeviceType.SHUTTER) && !mActionMetadata.getFilteredDeviceTypes().contains(EnetDeviceType.BLINDS)) {
            listItems.add(new MetaDeviceItem(mView.getString(R.string.actionpicker_stage_devices_meta_blinds_all), EnetDeviceType.BLINDS));
        }
        if (contains(location, EnetDeviceType.HEATER) && !mActionMetadata.getFilteredDeviceTypes().contains(EnetDeviceType.HEATER)) {
            listItems.add(new MetaDeviceItem(mView.getString(R.string.actionpicker_stage_devices_meta_heater_all), EnetDeviceType.HEATER));
        }

        mView.setData(listItems);
    }

    /**
     * Asks the DataManager whether the location holds devices of the given types.
     */
    boolean contains(final Location location, final EnetDeviceType... deviceTypes) {
        return mDataManager.locationContainsDevices(location, deviceTypes);
    }
}
