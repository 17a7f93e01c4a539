package net.grandcentrix.insta.enet.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.RoomInfoValue;

/**
 * Central access to locations, devices, automation objects and room info, with change
 * notifications for observers.
 */
public interface DataManager {

    /**
     * Emits a signal whenever the underlying data changes; observers reload from the getters
     * afterwards.
     */
    Observable<RxUtil.Signal> getDataChanges();

    void loadData();

    /*
     * Locations
     */

    List<Location> getLocationHierarchy();

    /**
     * Returns the location hierarchy, containing a flat list (removed all sub locations) of rooms
     * and all its children rooms.
     */
    List<Location> getFlatLocationHierarchy();

    /**
     * @param uid the location uuid
     *
     * @return the corresponding {@link Location}
     */
    @Nullable
    Location getLocationByUid(String uid);

    /**
     * May be null when no location has the given uid.
     */
    @Nullable
    String getLocationNameByUid(String uid);

    /**
     * Emits the devices of one location one by one rather than as a list.
     */
    Observable<EnetDevice> getDevicesForLocation(String locationUid);


    /*
     * Automation Objects
     */

    /**
     * @param uid the automationobject uuid
     *
     * @return the corresponding {@link AutomationObject}
     */
    Single<AutomationObject> getAutomationObjectByUid(String uid);

    /**
     * Returns all automation objects of the given type; the type must not be null.
     */
    Single<? extends List<AutomationObject>> getAutomationObjects(
            @NonNull final AutomationObjectType type);

    /**
     * Emits lists of scenes that act on the given location, and may emit again as data changes.
     */
    Observable<List<AutomationObject>> getScenesEffectingLocation(@NonNull String locationUid);


    /**
     * Looks up a device by uid and expected type.
     */
    EnetDevice getDeviceByUid(final String deviceUid, DeviceType type);

    /**
     * Gives back a heater mode for a given roomInfoValue.
     *
     * @param roomInfoValue to which the mode is requested
     *
     * @return the heater mode associated with the roomInfoValue or null if there is none.
     */
    HeaterMode getHeaterModeFromRoomInfoValue(RoomInfoValue roomInfoValue);

    /**
     * Location hierarchy expressed as EnetLocation wrappers.
     */
    List<EnetLocation> getEnetLocationHierarchy();

    /**
     * May be null when no location matches the uid.
     */
    @Nullable EnetLocation getEnetLocationByUid(String deviceLocationUID);

    /**
     * For a given {@link EnetLocation} it checks if the underlying {@link Location} has devices of
     * any of the given {@link EnetDeviceType}s. It is considered as containing the device also if
     * any of the sublocations contain one.
     *
     * @param enetLocation    the {@link EnetLocation} to check
     * @param enetDeviceTypes varargs of {@link EnetDeviceType} to look for
     *
     * @return true if the {@link EnetLocation} contains one of the given deviceTypes including
     * sublocations; otherwise false.
     */
    boolean locationContainsDevices(EnetLocation enetLocation, EnetDeviceType... enetDeviceTypes);

    /**
     * For a given {@link Location} it checks if the underlying {@link Location} has devices of
     * any of the given {@link EnetDeviceType}s. It is considered as containing the device also if
     * any of the sublocations contain one.
     *
     * @param location        the {@link Location} to check
     * @param enetDeviceTypes varargs of {@link EnetDeviceType} to look for
     *
     * @return true if the {@link Location} contains one of the given deviceTypes including
     * sublocations; otherwise false.
     */
    boolean locationContainsDevices(Location location, EnetDeviceType... enetDeviceTypes);

    /**
     * Synchronous room info for one room; the uid must not be null.
     */
    List<RoomInfoValue> getRoomStatusInfo(@NonNull String roomUid);

    /**
     * Asynchronous variant of getRoomStatusInfo, delivering the list once.
     */
    Single<List<RoomInfoValue>> getRoomStatusInfoObservable(@NonNull String roomUid);
}
