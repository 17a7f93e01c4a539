/*
 * Builds the device list for one location and routes the user to the next picker screen based on
 * the chosen device class. onStart reads the location uid from the shared OperandMetadata,
 * resolves it, sets the stage texts and subscribes a list Observable whose single emission goes to
 * the view. A HOUSE location lists global operands. Any other location lists its devices whose
 * class is in one of the three type lists and whose type is not a global device type.
 * onItemSelected writes the choice back into the same metadata, then pushes the screen that
 * matches the device class.
 */
package net.grandcentrix.insta.enet.operandpicker.device;

import android.support.annotation.StringRes;

import io.reactivex.Observable;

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
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandCompareFragment;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandListFragment;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandSwitchableDeviceFragment;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.LocationType;

class OperandDevicePresenter extends AbstractPresenter<OperandDeviceView> {
    /**
     * Orders devices by name without regard to case, so "lamp" and "Lamp" compare as equal and
     * neither sorts before the other.
     */
    private static final Comparator<EnetDevice> DEVICE_NAME_COMPARATOR = (d1, d2) ->
            d1.getName().compareToIgnoreCase(d2.getName());
    private static final Comparator<EnetGlobalOperandManager.GlobalOperand> GLOBAL_NAME_COMPARATOR
            = (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName());

    /**
     * Lookups use contains with the exact runtime class, so a subclass of a listed type is not
     * matched.
     */
    private final List<Class> OPERAND_TYPE_SWITCH = Collections.unmodifiableList(
            Arrays.asList(EnetSceneSwitch.class, EnetMovementSensor.class));
    private final List<Class> OPERAND_TYPE_COMPARE = Collections.unmodifiableList(
            Arrays.asList(EnetEnergySensor.class, EnetBrightnessSensor.class));
    private final List<Class> OPERAND_TYPE_LIST = Collections.unmodifiableList(
            Collections.singletonList(EnetHeater.class));

    /**
     * Supplies both the operands listed for a house and the device types that are left out
     * elsewhere.
     */
    private final EnetGlobalOperandManager mGlobalOperandManager;
    /**
     * Shared state: this presenter reads the location uid from it and writes the title, device uid
     * and device class of the chosen item into it.
     */
    private final OperandMetadata mDeviceActionMetadata;

    @Inject
    OperandDevicePresenter(DataManager dataManager, EnetGlobalOperandManager globalOperandManager,
            OperandMetadata metadata) {
        super(dataManager);
        mGlobalOperandManager = globalOperandManager;
        mDeviceActionMetadata = metadata;
    }

    @Override protected void onStart() {
        // Both checks throw IllegalArgumentException, so a missing or unknown uid fails onStart
        // instead of showing an empty list.
        String locationUid = mDeviceActionMetadata.getLocationUid();
        if (locationUid == null) {
            throw new IllegalArgumentException("Location uid must be set!");
        }
        Location location = mDataManager.getLocationByUid(locationUid);
        if (location == null) {
            throw new IllegalArgumentException("Location uid is invalid: " + locationUid);
        }
        mView.setStageTitle(location.getName());
        mView.setStageDescription(
                mView.getString(R.string.operandpicker_stage_devices_description));

        // The union of the three routing lists defines which device classes can appear at all.
        List<Class> deviceTypes = new ArrayList<>();
        deviceTypes.addAll(OPERAND_TYPE_SWITCH);
        deviceTypes.addAll(OPERAND_TYPE_COMPARE);
        deviceTypes.addAll(OPERAND_TYPE_LIST);

        // building the view is different based on the location type
        Observable<List<ListItem>> displayedItems;
        if (location.getType() == LocationType.HOUSE) {
            displayedItems = createGlobalSection(mGlobalOperandManager.getGlobalOperands(locationUid));
        } else {
            // A device must pass both filters. For example, a heater is kept only if its class is
            // exactly EnetHeater and its EnetDeviceType is not among the global device types.
            displayedItems = createDeviceSection(mDataManager.getDevicesForLocation(locationUid)
                            .filter(enetDevice -> deviceTypes.contains(enetDevice.getClass()))
                            .filter(enetDevice -> !mGlobalOperandManager.getGlobalDeviceTypes()
                                    .contains(EnetDeviceType.valueOf(enetDevice.getClass()))),
                    R.string.operandpicker_stage_devices_meta_all_other);
        }
        // Registering the subscription lets the base presenter dispose of it. Errors are only
        // printed, so the view is left without data.
        addViewSubscription(displayedItems.subscribe(mView::setData, Throwable::printStackTrace));
    }

    void onItemSelected(DeviceListItem item) {
        // The metadata is filled in before the push, so it already holds the chosen device when
        // the next screen is shown.
        mDeviceActionMetadata.setTitle(item.getTitle());
        mDeviceActionMetadata.setDeviceUid(item.getDeviceUid());
        mDeviceActionMetadata.setDeviceClass(item.getDeviceClass());
        // The checks run in this order and stop at the first match. A class found in none of the
        // lists leaves the metadata updated but navigates nowhere.
        if (OPERAND_TYPE_SWITCH.contains(item.getDeviceClass())) {
            mView.push(OperandSwitchableDeviceFragment.class, true);
        } else if (OPERAND_TYPE_COMPARE.contains(item.getDeviceClass())) {
            mView.push(OperandCompareFragment.class, true);
        } else if (OPERAND_TYPE_LIST.contains(item.getDeviceClass())) {
            mView.push(OperandListFragment.class, false);
        }
    }

    private Observable<List<ListItem>> createGlobalSection(
            List<EnetGlobalOperandManager.GlobalOperand> operands) {
        // The operands are sorted by name, mapped to items and given a header. The filter drops a
        // list that holds only the header. For example, three operands give four items and are
        // emitted, while zero operands give one item and nothing is emitted, so setData is not
        // called.
        return Observable.fromIterable(operands)
                .toSortedList(GLOBAL_NAME_COMPARATOR)
                .flatMapObservable(Observable::fromIterable)
                .<ListItem>map(DeviceListItem::fromGlobalOperand)
                .startWith(new TitleListItem(mView.getString(
                        R.string.operandpicker_stage_devices_meta_all_other)))
                .toList()
                .filter(list -> list.size() > 1)
                .toObservable();
    }

    /**
     * Works like the global section, but sorts devices and takes the header text as a string
     * resource.
     */
    private Observable<List<ListItem>> createDeviceSection(Observable<EnetDevice> observable, @StringRes int title) {
        return observable
                .toSortedList(DEVICE_NAME_COMPARATOR)
                .flatMapObservable(Observable::fromIterable)
                .<ListItem>map(DeviceListItem::fromEnetDevice)
                .startWith(new TitleListItem(mView.getString(title)))
                .toList()
                .filter(list -> list.size() > 1)
                .toObservable();
    }
}
