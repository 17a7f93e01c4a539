/*
 * Builds an app-side model of the gateway's locations and devices, and answers queries about
 * locations, devices, room status and automation objects. loadData walks the hierarchy from
 * LocationManager, wraps each Device into one EnetDevice per DeviceType through DeviceFactory, and
 * then builds EnetLocations children first. Each EnetLocation that has devices gets a room status
 * stream, which is queried once and re-queried whenever its devices change. Both cache maps are
 * replaced as a whole on every load. Device value events only look up the current device map and
 * tell the wrappers to refresh, while getDataChanges signals each completed load.
 */
package net.grandcentrix.insta.enet.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.device.EnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetBrightnessSensor;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.insta.enet.model.device.EnetEnergySensor;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.model.device.EnetMarquee;
import net.grandcentrix.insta.enet.model.device.EnetMovementSensor;
import net.grandcentrix.insta.enet.model.device.EnetRockerSwitch;
import net.grandcentrix.insta.enet.model.device.EnetSceneSwitch;
import net.grandcentrix.insta.enet.model.device.EnetShutter;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.Blinds;
import net.grandcentrix.libenet.BlindsSubtype;
import net.grandcentrix.libenet.BrightnessSensor;
import net.grandcentrix.libenet.Device;
import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.Dimmer;
import net.grandcentrix.libenet.EnergySensor;
import net.grandcentrix.libenet.Event;
import net.grandcentrix.libenet.EventType;
import net.grandcentrix.libenet.Heater;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.LocationManager;
import net.grandcentrix.libenet.MovementSensor;
import net.grandcentrix.libenet.RockerSwitch;
import net.grandcentrix.libenet.RoomInfoValue;
import net.grandcentrix.libenet.RoomInfoValueType;
import net.grandcentrix.libenet.SceneSwitch;
import net.grandcentrix.libenet.Switch;
import net.grandcentrix.libenet.SwitchSubtype;

import timber.log.Timber;

public class DataManagerImpl implements DataManager {

    /**
     * Debounce window for room status updates: a burst of device changes that are less than 200 ms
     * apart causes only one re-query, made 200 ms after the last change.
     */
    private static final long MIN_DEVICE_CHANGE_INTERVAL_MS = 200;

    private final LocationManager mLocationManager;

    private final AutomationManager mAutomationManager;

    private final DeviceFactory mDeviceFactory;

    /**
     * Keyed by device UID and then by DeviceType, because one gateway device can report several
     * types and each type gets its own wrapper. loadData replaces the whole map instead of editing
     * it.
     */
    private Map<String, Map<DeviceType, EnetDevice>> mDevicesByUid;

    /**
     * Holds locations at every depth, not just the top level, keyed by UID. Entries come from the
     * most recent loadData.
     */
    private Map<String, EnetLocation> mEnetLocationsByUid;

    /**
     * Emits one Signal at the end of each loadData. It has no initial value, so a subscriber sees
     * only the loads that happen after it subscribes.
     */
    private final PublishSubject<RxUtil.Signal> mDataChangeSubject;

    /**
     * Holds the room status subscriptions of the current EnetLocations. loadData clears it so that
     * replaced locations stop getting updates.
     */
    private final CompositeDisposable mRoomStatusSubscriptions;

    /**
     * Runs a full loadData before returning, so both caches are filled as soon as the instance
     * exists.
     */
    public DataManagerImpl(LocationManager locationManager, AutomationManager automationManager,
                    EventListener eventListener,
                    DeviceFactory deviceFactory) {

        mLocationManager = locationManager;
        mAutomationManager = automationManager;
        mDeviceFactory = deviceFactory;

        mEnetLocationsByUid = new HashMap<>();
        mDevicesByUid = new HashMap<>();

        // Subscribed after the maps are created. Events are handled on the io scheduler, so
        // onEvent can run while loadData swaps the maps.
        eventListener
                .observeEvents(EventType.DEVICE_VALUE_CHANGED)
                .observeOn(Schedulers.io())
                .subscribe(this::onEvent, Throwable::printStackTrace);

        // Created before loadData, because loadData emits on it.
        mDataChangeSubject = PublishSubject.create();
        mRoomStatusSubscriptions = new CompositeDisposable();

        loadData();
    }

    @Override
    public Single<AutomationObject> getAutomationObjectByUid(String uid) {
        // Deferred: the lookup runs when the Single is subscribed, on whatever scheduler the
        // caller picks.
        return Single.fromCallable(() -> mAutomationManager.getAutomationObject(uid));
    }

    @Override
    public Single<? extends List<AutomationObject>> getAutomationObjects(@NonNull AutomationObjectType type) {
        // The one type is wrapped in a mutable ArrayList because getAutomationObjects takes a list
        // of types. singleOrError then passes on the single result list.
        return Observable
                .fromCallable(() -> Collections.singletonList(type))
                .map(ArrayList::new)
                .map(mAutomationManager::getAutomationObjects)
                .singleOrError();
    }

    @Override
    public Observable<EnetDevice> getDevicesForLocation(String locationUid) {
        // The location comes live from LocationManager, but the wrappers come from the cached map,
        // so devices that did not exist at the last loadData are left out.
        Location location = getLocationByUid(locationUid);
        if (location == null) {
            Timber.w("No location found for UID '%s'.", locationUid);
            return Observable.empty();
        }

        List<Device> locationDevices = location.getDevices();
        List<EnetDevice> result = new ArrayList<>(locationDevices.size());
        for (Device device : locationDevices) {
            for (DeviceType deviceType : device.getDeviceTypes()) {
                // A device reporting both SWITCH and DIMMER adds two wrappers here, one per type.
                EnetDevice enetDevice = getDeviceByUid(device.getUid(), deviceType);
                if (enetDevice != null) {
                    result.add(enetDevice);
                }
            }
        }

        return Observable.fromIterable(result);
    }

    @Override
    public Observable<RxUtil.Signal> getDataChanges() {
        return mDataChangeSubject;
    }

    @Override
    public List<EnetLocation> getEnetLocationHierarchy() {
        // Covers only two levels: each top-level location followed by its direct children.
        // Grandchildren are not included.
        List<Location> locationHierarchy = getLocationHierarchy();
        List<EnetLocation> enetLocationHierarchy = new ArrayList<>();
        for (Location location : locationHierarchy) {
            EnetLocation enetLocation = getEnetLocationByUid(location.getUid());
            if (enetLocation == null) {
                // skip the whole branch if we didn't find the parent to the location
                continue;
            }
            enetLocationHierarchy.add(enetLocation);

            for (Location child : location.getChildLocations()) {
                EnetLocation enetLocationChild = getEnetLocationByUid(child.getUid());
                if (enetLocationChild == null) {
                    // skip children which weren't found
                    continue;
                }
                enetLocationHierarchy.add(enetLocationChild);
            }
        }

        return enetLocationHierarchy;
    }

    @Override
    public List<Location> getFlatLocationHierarchy() {
        // Depth-first pre-order, so every location comes before its descendants. For example,
        // top-level A with child B, whose child is C, gives A, B, C.
        List<Location> result = new ArrayList<>();
        List<Location> locationHierarchy = getLocationHierarchy();
        for (Location location : locationHierarchy) {
            result.add(location);
            for (Location child : location.getChildLocations()) {
                result.addAll(getFlatLocationHierarchy(child));
            }
        }

        return result;
    }

    @Override
    public EnetDevice getDeviceByUid(String uid, DeviceType deviceType) {
        // Returns null both for an unknown UID and for a known device that has no wrapper of the
        // requested type.
        Map<DeviceType, EnetDevice> devices = mDevicesByUid.get(uid);
        if (devices == null) {
            return null;
        }
        return devices.get(deviceType);
    }

    /**
     * Recursive helper for the public overload. It returns the location itself followed by all its
     * descendants in pre-order.
     */
    private static List<Location> getFlatLocationHierarchy(Location location) {
        List<Location> result = new ArrayList<>();
        result.add(location);
        for (Location child : location.getChildLocations()) {
            result.addAll(getFlatLocationHierarchy(child));
        }

        return result;
    }

    @Nullable
    @Override
    public EnetLocation getEnetLocationByUid(String uid) {
        // Reads the cache, so it returns null for UIDs that were absent at the last loadData.
        return mEnetLocationsByUid.get(uid);
    }

    @Nullable
    @Override
    public Location getLocationByUid(String uid) {
        // Unlike getEnetLocationByUid, this asks LocationManager live instead of reading the
        // cache.
        return mLocationManager.getLocationByUid(uid);
    }

    @Nullable
    @Override
    public String getLocationNameByUid(String uid) {
        Location location = getLocationByUid(uid);
        if (location == null) {
            return null;
        } else {
            return location.getName();
        }
    }

    @Override
    public List<RoomInfoValue> getRoomStatusInfo(@NonNull String locationUid) {
        // Requests these six value types. Only the HEATER_MODE entry needs post-processing
        // afterwards.
        ArrayList<RoomInfoValueType> types = new ArrayList<>();
        types.add(RoomInfoValueType.NUMBER_OF_BLINDS_DOWN);
        types.add(RoomInfoValueType.NUMBER_OF_LIGHTS_ON);
        types.add(RoomInfoValueType.HEATER_MODE);
        types.add(RoomInfoValueType.TEMPERATURE);
        types.add(RoomInfoValueType.TARGET_TEMPERATURE);
        types.add(RoomInfoValueType.HUMIDITY);
        return heaterModeForRoomInfoValues(mLocationManager.getRoomInfoValues(locationUid, types));
    }

    /**
     * Changes the RoomInfoValue objects in place and returns the same list. Only HEATER_MODE
     * entries get a heater mode, which LocationManager derives.
     */
    private List<RoomInfoValue> heaterModeForRoomInfoValues(List<RoomInfoValue> values) {
        for (RoomInfoValue value : values) {
            if (value.getType() == RoomInfoValueType.HEATER_MODE) {
                value.setHeaterMode(getHeaterModeFromRoomInfoValue(value));
            }
        }

        return values;
    }

    @Override
    public Single<List<RoomInfoValue>> getRoomStatusInfoObservable(@NonNull String locationUid) {
        // Deferred wrapper around getRoomStatusInfo. createEnetLocations subscribes to it on the
        // io scheduler.
        return Single.fromCallable(() -> getRoomStatusInfo(locationUid));
    }

    @Override
    public HeaterMode getHeaterModeFromRoomInfoValue(RoomInfoValue value) {
        return mLocationManager.getHeaterModeFromRoomInfoValue(value);
    }

    @Override
    public Observable<List<AutomationObject>> getScenesEffectingLocation(@NonNull String locationUid) {
        return Observable.fromCallable(() -> {
            return mAutomationManager.getSceneAutomationObjectsForLocation(locationUid);
        });
    }

    @Override
    public List<Location> getLocationHierarchy() {
        // Root entries of the hierarchy, read live from LocationManager. Nested locations are
        // reached through getChildLocations.
        return mLocationManager.getAllLocations();
    }

    @Override
    public boolean locationContainsDevices(Location location, EnetDeviceType... types) {
        // Swaps the Location for its cached EnetLocation and uses the recursive overload.
        return locationContainsDevices(getEnetLocationByUid(location.getUid()), types);
    }

    @Override
    public boolean locationContainsDevices(EnetLocation location, EnetDeviceType... types) {

        // Searches descendants depth-first before the location's own devices and returns on the
        // first match. A location with no matching devices of its own is still true if any
        // descendant has one.
        for (EnetLocation childLocation : location.getChildLocations()) {
            if (locationContainsDevices(childLocation, types)) {
                return true;
            }
        }

        // check the devices of the location itself
        List<EnetDevice> devices = location.getDevices();

        for (EnetDevice device : devices) {
            if (isDeviceOfType(device, types)) {
                return true;
            }
        }

        return false;
    }

    private boolean isDeviceOfType(EnetDevice device, EnetDeviceType... deviceTypes) {
        // Compares exact runtime classes through Class equality, so a wrapper whose class is a
        // subclass of a listed class does not match. blockingGet returns at once because fromArray
        // is synchronous.
        return Observable.fromArray(deviceTypes)
                .map(EnetDeviceType::getDeviceClass)
                .contains(device.getClass())
                .blockingGet();
    }

    /**
     * Handle a generic event for a device. The event is not forwarded to any other data manager
     * user, but only updates the property values for all registered devices to reflect the current
     * state on the gateway.
     */
    private void onEvent(@NonNull Event deviceEvent) {
        // Reads the map field once. If loadData swaps the map at the same time, the event is
        // applied to whichever map this read saw. Every wrapper for the UID refreshes, because the
        // lookup is by UID only.
        Map<DeviceType, EnetDevice> enetDevices = mDevicesByUid.get(deviceEvent.getUid());

        if (enetDevices == null) {
            Timber.w("pushEvent: No device found for UID '%s'.", deviceEvent.getUid());
        } else {
            for (EnetDevice enetDevice : enetDevices.values()) {
                Timber.v("pushEvent: Updating properties for %s '%s'...", enetDevice.getClass().getSimpleName(), enetDevice.getName());
                enetDevice.updateProperties();
            }
        }
    }

    @Override
    public synchronized void loadData() {
        Timber.d("Loading data...");

        // load all locations, put them into a map
        List<Location> locationHierarchy = mLocationManager.getAllLocations();
        Map<String, Location> locations = new HashMap<>();
        getAllLocations(locationHierarchy, locations);

        // load all devices, put them into a map by device UID and device type
        List<Device> sourceDevices = new ArrayList<>();
        // Collects devices from every depth. If one UID shows up more than once, the later put
        // below replaces the earlier wrappers.
        getAllDevices(locationHierarchy, sourceDevices);
        Map<String, Map<DeviceType, EnetDevice>> devices = new HashMap<>();
        for (Device device : sourceDevices) {
            Map<DeviceType, EnetDevice> wrappedDevices = new HashMap<>();
            for (EnetDevice wrappedDevice : createWrappedDevices(device, mDeviceFactory)) {
                // Keyed by the wrapper's own getDeviceType(). If two wrappers report the same
                // type, the later one wins.
                wrappedDevices.put(wrappedDevice.getDeviceType(), wrappedDevice);
            }
            devices.put(device.getUid(), wrappedDevices);
        }
        // Must be assigned before the locations are built, because createEnetLocations calls
        // getDevicesForLocation, which reads this field.
        mDevicesByUid = devices;

        // clean previous subscriptions
        mRoomStatusSubscriptions.clear();

        // create EnetLocations recursively (children first)
        Map<String, EnetLocation> allEnetLocations = new HashMap<>();
        // createEnetLocations adds nested locations to the map itself. Only top-level entries are
        // added here.
        for (Location location : locationHierarchy) {
            EnetLocation enetLocation = createEnetLocations(location, allEnetLocations);
            // The top-level EnetLocation, built with all of its nested children, is stored under
            // its UID.
            allEnetLocations.put(location.getUid(), enetLocation);
        }
        // Swapped in only after the full tree is built.
        mEnetLocationsByUid = allEnetLocations;

        // notify observers about the changed data
        mDataChangeSubject.onNext(RxUtil.Signal.INSTANCE);

        Timber.d("Loaded %d locations and %d devices.", mEnetLocationsByUid.size(), mDevicesByUid.size());
    }

    @VisibleForTesting
    public static List<EnetDevice> createWrappedDevices(Device device, DeviceFactory deviceFactory) {
        // Builds one wrapper per reported type, in the order of getDeviceTypes().
        List<EnetDevice> result = new LinkedList<>();
        for (DeviceType type : device.getDeviceTypes()) {
            EnetDevice wrappedDevice;
            switch (type) {
                case BLINDS:
                    Blinds blinds = deviceFactory.createBlinds(device);
                    // Subtype picks the wrapper: MARQUEE gives EnetMarquee, SHUTTER gives
                    // EnetShutter, and any other subtype gives EnetBlinds.
                    if (blinds.getSubtype() == BlindsSubtype.MARQUEE) {
                        wrappedDevice = new EnetMarquee(blinds);
                    } else if (blinds.getSubtype() == BlindsSubtype.SHUTTER) {
                        wrappedDevice = new EnetShutter(blinds);
                    } else {
                        wrappedDevice = new EnetBlinds(blinds);
                    }
                    break;

                case SWITCH:
                    Switch switchBinary = deviceFactory.createSwitch(device);
                    // SWITCH, TACTILE_SWITCH and TACTILE_LIGHT each get their own wrapper. Any
                    // other subtype gives EnetLight.
                    if (switchBinary.getSubtype() == SwitchSubtype.SWITCH) {
                        wrappedDevice = new EnetSwitch(switchBinary);
                    } else if (switchBinary.getSubtype() == SwitchSubtype.TACTILE_SWITCH) {
                        wrappedDevice = new EnetTactileSwitch(switchBinary);
                    } else if (switchBinary.getSubtype() == SwitchSubtype.TACTILE_LIGHT) {
                        wrappedDevice = new EnetTactileLight(switchBinary);
                    } else {
                        wrappedDevice = new EnetLight(switchBinary);
                    }
                    break;

                case DIMMER:
                    Dimmer dimmer = deviceFactory.createDimmer(device);
                    wrappedDevice = new EnetDimmer(dimmer);
                    break;

                case ENERGY_SENSOR:
                    EnergySensor energySensor = deviceFactory.createEnergySensor(device);
                    wrappedDevice = new EnetEnergySensor(energySensor);
                    break;

                case MOVEMENT_SENSOR:
                    MovementSensor movementSensor = deviceFactory.createMovementSensor(device);
                    wrappedDevice = new EnetMovementSensor(movementSensor);
                    break;

                case ROCKER_SWITCH:
                    RockerSwitch rockerSwitch = deviceFactory.createRockerSwitch(device);
                    wrappedDevice = new EnetRockerSwitch(rockerSwitch);
                    break;

                case SCENE_SWITCH:
                    SceneSwitch sceneSwitch = deviceFactory.createSceneSwitch(device);
                    wrappedDevice = new EnetSceneSwitch(sceneSwitch);
                    break;
                    
                case BRIGHTNESS_SENSOR:
                    BrightnessSensor brightnessSensor = deviceFactory.createBrightnessSensor(device);
                    wrappedDevice = new EnetBrightnessSensor(brightnessSensor);
                    break;

                case HEATER:
                    Heater heater = deviceFactory.createHeater(device);
                    wrappedDevice = new EnetHeater(heater);
                    break;

                default:
                    // Nothing in loadData catches this, so one unhandled type ends the whole load
                    // before either map is assigned.
                    throw new IllegalArgumentException(String.format("Unhandled device type: %s", type));
            }
            result.add(wrappedDevice);
        }

        return result;
    }

    private static Observable<Long> createLocationDeviceChangeObservable(List<EnetDevice> devices) {
        // Without devices there are no change events, so the status subject only gets the initial
        // fetch.
        if (devices == null || devices.isEmpty()) {
            return Observable.empty();
        }

        List<Observable<Long>> deviceObservables = new ArrayList<>(devices.size());
        for (EnetDevice device : devices) {
            deviceObservables.add(device.changeObservable());
        }
        // Each change resets the debounce timer. Changes at 0, 100 and 250 ms therefore give one
        // emission at 450 ms.
        return Observable.merge(deviceObservables)
                .subscribeOn(Schedulers.computation())
                .debounce(MIN_DEVICE_CHANGE_INTERVAL_MS, TimeUnit.MILLISECONDS, Schedulers.io());
    }

    /**
     * Appends devices depth-first. A location's own devices come before those of its children.
     */
    private static void getAllDevices(List<Location> locations, List<Device> devices) {
        for (Location location : locations) {
            for (Device device : location.getDevices()) {
                devices.add(device);
            }
            if (!location.getChildLocations().isEmpty()) {
                getAllDevices(location.getChildLocations(), devices);
            }
        }
    }

    /**
     * Maps every location at every depth by UID. A repeated UID keeps the last one visited.
     */
    private static void getAllLocations(List<Location> hierarchy, Map<String, Location> locations) {
        for (Location location : hierarchy) {
            locations.put(location.getUid(), location);
            if (!location.getChildLocations().isEmpty()) {
                getAllLocations(location.getChildLocations(), locations);
            }
        }
    }

    /**
     * Creates {@link EnetLocation}s recursively, starting from the children. Devices are recorded
     * and the location hierarchy is flattened at the same time.
     */
    @NonNull
    private EnetLocation createEnetLocations(@NonNull Location location, Map<String, EnetLocation> enetLocationMap
    ) {
        // Children are built first so the parent can hold them. Every child, at any depth, is put
        // into the shared map during recursion.
        List<EnetLocation> childEnetLocations = new ArrayList<>();
        for (Location childLocation : location.getChildLocations()) {
            EnetLocation enetLocation = createEnetLocations(childLocation, enetLocationMap);
            enetLocationMap.put(childLocation.getUid(), enetLocation);
            childEnetLocations.add(enetLocation);
        }

        // room status info is only looked up for locations which contain devices
        if (location.getDevices().isEmpty()) {
            // These locations get neither a device list nor a status subject.
            return new EnetLocation(location, childEnetLocations);
        }

        // populate room status info
        String uid = location.getUid();
        // Replays the latest status list to new subscribers. It is fed by the initial fetch and by
        // each debounced device change, and stays empty until the first fetch ends.
        final BehaviorSubject<List<RoomInfoValue>> statusSubject = BehaviorSubject.create();
        // Asynchronous first fetch. The subscription is kept so the next loadData can dispose it.
        mRoomStatusSubscriptions.add(getRoomStatusInfoObservable(uid)
                .subscribeOn(Schedulers.io())
                .subscribe(statusSubject::onNext, Throwable::printStackTrace));

        // get devices for location and create observable for updating status
        List<EnetDevice> locationDevices = getDevicesForLocation(uid).toList().blockingGet();
        Observable<Long> locationChangeObservable = createLocationDeviceChangeObservable(locationDevices);
        // Each debounced change re-queries the whole status list. The same change observable is
        // also handed to EnetLocation, and every subscription to it subscribes again to each
        // device's changeObservable.
        mRoomStatusSubscriptions.add(locationChangeObservable.subscribeOn(Schedulers.io())
                .map(signal -> getRoomStatusInfo(uid))
                .subscribe(statusSubject::onNext, Throwable::printStackTrace));

        return new EnetLocation(location, childEnetLocations, locationDevices,
                locationChangeObservable, statusSubject);
    }

    private void putDevice(String uid, EnetDevice device) {
        Map<DeviceType, EnetDevice> devices = mDevicesByUid.get(uid);
        if (devices == null) {
            devices = new HashMap<>();
            mDevicesByUid.put(uid, devices);
        }
        devices.put(device.getDeviceType(), device);
    }
}
