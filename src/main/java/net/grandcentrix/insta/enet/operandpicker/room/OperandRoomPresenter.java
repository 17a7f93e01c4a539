/*
 * Builds the room stage list from the location hierarchy and records the chosen location before
 * pushing the device stage. A room is listed only when it holds at least one device whose concrete
 * class is an operand type not already covered by a global operand. A floor becomes a title only
 * when something beneath it was listed. A house gets a title and a selectable row only when global
 * operands exist. The chosen uid goes into the shared OperandMetadata.
 */
package net.grandcentrix.insta.enet.operandpicker.room;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.LocationListItem;
import net.grandcentrix.insta.enet.actionpicker.TitleListItem;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetDeviceType;
import net.grandcentrix.insta.enet.model.EnetGlobalOperandManager;
import net.grandcentrix.insta.enet.model.device.EnetBrightnessSensor;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetEnergySensor;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetMovementSensor;
import net.grandcentrix.insta.enet.model.device.EnetSceneSwitch;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.operandpicker.device.OperandDeviceFragment;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;
import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.LocationType;

public class OperandRoomPresenter extends AbstractPresenter<OperandRoomView> {

    /**
     * Operand device classes, matched by exact runtime class in containsOperandDevices, so a
     * subclass of one of these would not count.
     */
    private static final Set<Class<? extends EnetDevice>> OPERAND_DEVICE_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.<Class<? extends EnetDevice>>asList(
            EnetSceneSwitch.class,
            EnetEnergySensor.class,
            EnetMovementSensor.class,
            EnetBrightnessSensor.class,
            EnetHeater.class
    )));

    private final OperandMetadata mDeviceActionMetadata;
    private final EnetGlobalOperandManager mGlobalOperandManager;

    @Inject
    OperandRoomPresenter(final DataManager dataManager, final OperandMetadata deviceActionMetadata, EnetGlobalOperandManager globalOperandManager) {
        super(dataManager);
        mDeviceActionMetadata = deviceActionMetadata;
        mGlobalOperandManager = globalOperandManager;
    }

    @Override
    protected void onStart() {
        // mView is dereferenced directly, so the view must already be attached when onStart runs.
        mView.setStageTitle(mView.getString(R.string.operandpicker_stage_rooms_title));
        mView.setStageDescription(mView.getString(R.string.operandpicker_stage_rooms_description));
        mView.setData(createItemList(mDataManager.getLocationHierarchy()));
    }

    void onRoomSelected(LocationListItem listItem) {
        // The uid is stored before the push, so it is already set when the device stage is
        // created.
        mDeviceActionMetadata.setLocationUid(listItem.getLocationUid());
        mView.push(OperandDeviceFragment.class, true);
    }

    private boolean containsOperandDevices(Location location) {
        // Expands each device into one EnetDevice per device type the data manager resolves,
        // dropping nulls, then keeps classes in the operand set that are not global device types.
        // It stops at the first survivor, and blockingFirst(false) gives false when nothing
        // survives, including for a room with no devices. For example, a room whose only operand
        // device is a heater returns false if heaters are already a global device type. This runs
        // synchronously because no scheduler is set.
        return Observable.fromIterable(location.getDevices())
                .flatMap(device -> {

                    List<EnetDevice> enetDevices = new LinkedList<>();
                    for (DeviceType deviceType : device.getDeviceTypes()) {
                        EnetDevice enetDevice = mDataManager.getDeviceByUid(device.getUid(), deviceType);
                        if (enetDevice != null) {
                            enetDevices.add(enetDevice);
                        }
                    }
                    return Observable.fromIterable(enetDevices);
                })
                .map(EnetDevice::getClass)
                .filter(OPERAND_DEVICE_TYPES::contains)
                .filter(aClass -> !mGlobalOperandManager.getGlobalDeviceTypes().contains(EnetDeviceType.valueOf(aClass)))
                .map(aClass -> true)
                .blockingFirst(false);
    }

    /**
     * Walks the hierarchy depth-first in list order and builds each location's children before
     * deciding on its own rows. For example, floor F with room A (holding a movement sensor) and
     * room B (holding none) yields [title F, room A]. If A also held no operand device, F would
     * add nothing at all.
     */
    private List<ListItem> createItemList(List<Location> locationListHierarchy) {
        List<ListItem> listItems = new ArrayList<>();
        for (Location location : locationListHierarchy) {
            LocationType type = location.getType();
            // The house title and house row come before the house's contents, and only when global
            // operands exist.
            if (type == LocationType.HOUSE && mGlobalOperandManager.hasGlobalOperands()) {
                listItems.add(createFloorItem(location));
                listItems.add(createHouseItem(location));
            }

            List<ListItem> childItems = createItemList(location.getChildLocations());

            if (type == LocationType.FLOOR && childItems.size() > 0) {
                listItems.add(createFloorItem(location));
            }

            listItems.addAll(childItems);
            // A room's own row is appended after any child items, so nested locations under a room
            // would appear above it.
            if (type == LocationType.ROOM && containsOperandDevices(location)) {
                listItems.add(createRoomItem(location));
            }
        }
        return listItems;
    }

    private ListItem createHouseItem(Location location) {
        // A house row is the same LocationListItem as a room row, so selecting it stores the house
        // uid through onRoomSelected like any room.
        return new LocationListItem(location.getUid(), location.getName(), false);
    }

    private ListItem createFloorItem(Location location) {
        return new TitleListItem(location.getName());
    }

    private ListItem createRoomItem(Location location) {
        return new LocationListItem(location.getUid(), location.getName(), false);
    }
}
