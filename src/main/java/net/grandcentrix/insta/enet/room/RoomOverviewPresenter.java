/*
 * Presents one room: given a location uid it looks up the room, sends its name, status values,
 * module order and four categorised, sorted device lists to the view, and disables controls while
 * the connection observer says so. setRoomInfo must be called before start, because onStart throws
 * while the uid is null. User input flows back the other way. Single-device actions go to the
 * device itself or, for heaters, to HeaterDeviceActionController. Group switching and group
 * heating changes run on the io scheduler against the libenet Location. Any data change restarts
 * the presenter, which rebuilds the whole screen.
 */
package net.grandcentrix.insta.enet.room;

import android.support.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.model.DeviceActionRequestListener;
import net.grandcentrix.insta.enet.model.EnetLocation;
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager;
import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetBrightnessSensor;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.insta.enet.model.device.EnetEnergySensor;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.preferences.ModuleOrderPreferences;
import net.grandcentrix.insta.enet.util.ComparatorUtil;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.GroupDeviceType;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.OverlayTerminationMode;
import net.grandcentrix.libenet.RoomInfoValue;
import net.grandcentrix.libenet.TemperatureRange;
import net.grandcentrix.libenet.ThirdPartySystemManager;

import timber.log.Timber;

public class RoomOverviewPresenter extends AbstractPresenter<RoomOverviewView> {

    /**
     * Orders by name with case ignored, so "lamp" and "Lamp" compare equal and "bath" sorts before
     * "Kitchen".
     */
    private static final Comparator<EnetDevice> DEFAULT_DEVICE_NAME_COMPARATOR = (first, other) -> first.getName().compareToIgnoreCase(other.getName());
    private static final Comparator<EnetDevice> TYPE_COMPARATOR = new Comparator<EnetDevice>() {

        // Rank is the position in this list: switches 0, tactile switches 1, energy sensors 2,
        // brightness sensors 3.
        private final List<Class<? extends EnetDevice>> TYPE_ORDER = Collections.unmodifiableList(Arrays.asList(
                EnetSwitch.class,
                EnetTactileSwitch.class,
                EnetEnergySensor.class,
                EnetBrightnessSensor.class
        ));

        @Override
        public int compare(EnetDevice first, EnetDevice other) {
            // indexOf matches the exact runtime class, so a subclass of a listed type, or any
            // unlisted type such as a heater, gets -1 and sorts before every listed type.
            final Integer firstIndex = TYPE_ORDER.indexOf(first.getClass());
            final Integer otherIndex = TYPE_ORDER.indexOf(other.getClass());
            return firstIndex.compareTo(otherIndex);
        }
    };
    /**
     * Used for the "others" and heater lists, built from the type ranking and then the name
     * comparator; all heaters share rank -1, so the type step leaves them tied.
     */
    private static final Comparator<EnetDevice> OTHERS_DEVICE_COMPARATOR = ComparatorUtil.comparatorChain(TYPE_COMPARATOR, DEFAULT_DEVICE_NAME_COMPARATOR);
    private final ModuleOrderPreferences mModuleOrderPreferences;
    private final ConnectionEventObserver mConnectionEventObserver;
    private final EnetThirdPartySystemManager mThirdPartySystemManager;
    /**
     * Null until setRoomInfo runs; every location lookup in this class keys on it.
     */
    private String mLocationUid;
    private final HeaterDeviceActionController mHeaterDeviceActionController;

    @Inject
    RoomOverviewPresenter(
            final DataManager dataManager,
            final ModuleOrderPreferences moduleOrderPreferences,
            final ConnectionEventObserver connectionObserver,
            final ThirdPartySystemManager thirdPartySystemManager,
            final HeaterDeviceActionController heaterDeviceActionController) {
        super(dataManager);
        mModuleOrderPreferences = moduleOrderPreferences;
        mConnectionEventObserver = connectionObserver;
        // The libenet manager is wrapped so that heater dialogs can read their default overlay
        // settings through getTadoSettings.
        mThirdPartySystemManager = new EnetThirdPartySystemManager(thirdPartySystemManager);
        mHeaterDeviceActionController = heaterDeviceActionController;
    }

    @Override
    protected void onStart() {
        // Guards the required call order: setRoomInfo before the presenter starts.
        if (mLocationUid == null) {
            throw new IllegalStateException("setRoomInfo() must be called first.");
        }

        // Info values start hidden and only appear as showRoomInfoValue receives them.
        mView.hideRoomInfoValues();

        final EnetLocation room = mDataManager.getEnetLocationByUid(mLocationUid);
        // An unknown uid leaves the screen without a name, devices or info values, and no
        // subscriptions are made.
        if (room == null) {
            return;
        }
        mView.setRoomName(room.getName());

        // Room info comes from two sources: a one-shot Single from the DataManager for the current
        // values, and the room's own observable for later updates. Each emitted list is flattened
        // so that every RoomInfoValue is handled on its own.
        addViewSubscriptions(
                showModulesData(),
                mDataManager.getRoomStatusInfoObservable(mLocationUid)
                        .compose(RxUtil.applyDefaultSingleSchedulers())
                        .toObservable()
                        .flatMapIterable(infoValues -> infoValues)
                        .subscribe(this::showRoomInfoValue, Throwable::printStackTrace),
                room.getRoomStatusInfoObservable()
                        .compose(RxUtil.applyDefaultObservableSchedulers())
                        .flatMapIterable(infoValues -> infoValues)
                        .subscribe(this::showRoomInfoValue, Throwable::printStackTrace)
        );

        // The stored module order is per location, so each room can arrange its sections
        // differently.
        final List<ModuleType> moduleOrder = mModuleOrderPreferences.getModuleTypeOrder(mLocationUid);
        mView.assignModuleOrder(moduleOrder);

        // enable or disable all controls as the connection observer reports
        addViewSubscription(
                mConnectionEventObserver.createDisableUiObservable()
                        .subscribe(
                                mView::disableControls,
                                Throwable::printStackTrace
                        )
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The heater controller is shut down after the base class has finished its own teardown.
        mHeaterDeviceActionController.shutDown();
    }

    @Override
    protected void onDataChanged() {
        // Any data change rebuilds the screen from scratch through the base class restart.
        restart();
    }

    /**
     * Expects the location for mLocationUid to exist; the range supplies the min and max for the
     * manual heating dialog.
     */
    TemperatureRange getTemperatureRange() {
        final Location location = mDataManager.getLocationByUid(mLocationUid);
        return location.getGroupHeatingTemperatureRange();
    }

    void handleDeviceAction(EnetDevice device, DeviceActionRequestListener.DeviceActionTrigger trigger, DeviceAction action) {
        // Heaters are tested first, so they never reach device.handleAction here.
        if (device instanceof EnetHeater) {
            // HeaterDeviceActionController takes care of heaters
            mHeaterDeviceActionController.handleDeviceAction((EnetHeater) device, trigger, action);
        } else {
            // a SWITCH_ON action is ignored when the touch ended

            if (!DeviceActionRequestListener.DeviceActionTrigger.TOUCH_ENDED.equals(trigger) || action != DeviceAction.SWITCH_ON) {
                // Only the pair TOUCH_ENDED plus SWITCH_ON is dropped; for example TOUCH_ENDED
                // with SWITCH_OFF, or any action from another trigger, is still forwarded.
                device.handleAction(action);
            }
        }
    }

    /**
     * Switches a whole device group of the room on or off. The blocking libenet call runs on the
     * io scheduler, and errors are only printed. When the location is missing, nothing happens.
     */
    void handleGroupDeviceAction(GroupDeviceType groupDeviceType, boolean on) {
        final Location location = mDataManager.getLocationByUid(mLocationUid);
        if (location != null) {
            Disposable disposable = Completable.fromCallable(
                    () -> location.changeGroupState(groupDeviceType, on)
            )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            () -> {
                            },
                            Throwable::printStackTrace
                    );

            // Registered with addSubscription rather than addViewSubscription, so it is tracked
            // separately from the view-bound streams.
            addSubscription(disposable);
        }
    }

    /**
     * Like the other group heating methods, the view is told about the new mode right after the
     * background call is subscribed, before that call has completed.
     */
    void handleGroupDeviceActionHeaterAutomatic() {
        final Location location = mDataManager.getLocationByUid(mLocationUid);
        if (location != null) {
            Disposable disposable = Completable.fromCallable(
                    location::changeGroupHeatingToAutomatic
            )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            () -> {
                            },
                            Throwable::printStackTrace
                    );
            addSubscription(disposable);

            // Automatic mode carries no termination mode, duration or temperature, hence the three
            // nulls.
            mView.showHeaterModeChange(HeaterMode.AUTOMATIC, null, null, null);
        }
    }

    /**
     * duration may be null; it is passed unchanged both to the location call and to the view.
     */
    void handleGroupDeviceActionHeaterManual(float temperature, OverlayTerminationMode terminationMode, @Nullable Integer duration) {
        final Location location = mDataManager.getLocationByUid(mLocationUid);
        if (location != null) {
            Disposable disposable = Completable.fromCallable(
                    () -> location.changeGroupHeatingToManual(temperature, terminationMode, duration)
            )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            () -> {
                            },
                            Throwable::printStackTrace
                    );
            addSubscription(disposable);

            mView.showHeaterModeChange(HeaterMode.MANUAL, terminationMode, duration, temperature);
        }
    }

    /**
     * Off mode has no target temperature, so the view receives null for it.
     */
    void handleGroupDeviceActionHeaterOff(OverlayTerminationMode terminationMode, @Nullable Integer duration) {
        final Location location = mDataManager.getLocationByUid(mLocationUid);
        if (location != null) {
            Disposable disposable = Completable.fromCallable(
                    () -> location.changeGroupHeatingToOff(terminationMode, duration)
            )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            () -> {
                            },
                            Throwable::printStackTrace
                    );
            addSubscription(disposable);

            mView.showHeaterModeChange(HeaterMode.OFF, terminationMode, duration, null);
        }
    }

    /**
     * Opens the manual heating dialog, prefilled with the room's temperature bounds, its step size
     * and the default overlay termination mode and duration. Each getTemperatureRange call repeats
     * the location lookup.
     */
    void heaterManualClicked() {
        final EnetThirdPartySystemManager.EnetTadoSettings tadoSettings = mThirdPartySystemManager.getTadoSettings();
        mView.showHeaterManualDialog(
                getTemperatureRange().getMin(),
                getTemperatureRange().getMax(),
                getTemperatureStepSize(),
                tadoSettings.getDefaultOverlayTerminationMode(),
                tadoSettings.getDefaultOverlayDuration()
        );
    }

    /**
     * Like the manual dialog, but only the termination mode and duration are needed.
     */
    void heaterOffClicked() {
        final EnetThirdPartySystemManager.EnetTadoSettings tadoSettings = mThirdPartySystemManager.getTadoSettings();
        mView.showHeaterOffDialog(
                tadoSettings.getDefaultOverlayTerminationMode(),
                tadoSettings.getDefaultOverlayDuration()
        );
    }

    /**
     * The first matching instanceof branch wins, so the order of checks decides the view for a
     * device that matches several types. A device matching none of them only produces the log
     * line.
     */
    void openDeviceDetails(EnetDevice device) {
        Timber.d("Clicked on %s \"%s\"", device.getClass().getSimpleName(), device.getName());
        if (device instanceof EnetDimmer) {
            mView.showDetailsForDimmer((EnetDimmer) device);
        } else if (device instanceof AbstractEnetBlinds) {
            mView.showDetailsForBlinds((AbstractEnetBlinds) device);
        } else if (device instanceof EnetLight) {
            mView.showDetailsForLight((EnetLight) device);
        } else if (device instanceof EnetSwitch) {
            mView.showDetailsForSwitch((EnetSwitch) device);
        } else if (device instanceof EnetTactileSwitch) {
            mView.showDetailsForTactileSwitch((EnetTactileSwitch) device);
        } else if (device instanceof EnetTactileLight) {
            final EnetTactileLight tactileLight = (EnetTactileLight) device;
            mView.showDetailsForTactileLight(tactileLight);
        } else if (device instanceof EnetHeater) {
            mView.showDetailsForHeater((EnetHeater) device);
        }
    }

    /**
     * Must be called before the presenter starts; it only stores the uid and loads nothing.
     */
    void setRoomInfo(final String locationUid) {
        mLocationUid = locationUid;
    }

    /**
     * Also requires the location to exist; the result becomes the slider step of the manual
     * heating dialog.
     */
    private float getTemperatureStepSize() {
        Location location = mDataManager.getLocationByUid(mLocationUid);
        return location.getGroupHeatingTemperatureStepSize();
    }

    /**
     * Filters one category out of the shared device stream and sorts it. toSortedList emits only
     * when the source completes, so the view gets exactly one list per subscription, which may be
     * empty.
     */
    private Disposable showDevicesForType(final Observable<EnetDevice> observableDevices,
                                          final Predicate<EnetDevice> filterPredicate,
                                          final Comparator<EnetDevice> sortComparator,
                                          final Consumer<List<EnetDevice>> showConsumer) {
        return observableDevices.filter(filterPredicate)
                .toSortedList(sortComparator)
                .subscribe(showConsumer, Throwable::printStackTrace);
    }

    /**
     * Subscribes to the same location device stream once per category: lights, blinds, others and
     * heaters. Only the heater subscription's disposable is returned to the caller.
     */
    private Disposable showModulesData() {
        final Observable<EnetDevice> observableDevices = mDataManager.getDevicesForLocation(mLocationUid);

        // lights
        showDevicesForType(
                observableDevices,
                enetDevice -> enetDevice instanceof EnetLight
                        || enetDevice instanceof EnetTactileLight
                        || enetDevice instanceof EnetDimmer,
                DEFAULT_DEVICE_NAME_COMPARATOR,
                mView::showLightingDevices);

        // blinds
        showDevicesForType(
                observableDevices,
                enetDevice -> enetDevice instanceof AbstractEnetBlinds,
                DEFAULT_DEVICE_NAME_COMPARATOR,
                mView::showBlindsDevices);

        // others:
        showDevicesForType(
                observableDevices,
                enetDevice -> enetDevice instanceof EnetEnergySensor
                        || enetDevice instanceof EnetSwitch
                        || enetDevice instanceof EnetTactileSwitch
                        || enetDevice instanceof EnetBrightnessSensor,
                OTHERS_DEVICE_COMPARATOR,
                mView::showOtherDevices);

        // heaters:
        return showDevicesForType(
                observableDevices,
                enetDevice -> enetDevice instanceof EnetHeater,
                OTHERS_DEVICE_COMPARATOR,
                mView::showHeaterDevices);
    }

    /**
     * Value types without a case here are ignored. The two counts become booleans, so a count of 3
     * shows true and 0 shows false. Temperature and humidity use the float value as it is.
     */
    private void showRoomInfoValue(RoomInfoValue roomInfoValue) {
        switch (roomInfoValue.getType()) {

            case NUMBER_OF_BLINDS_DOWN:
                mView.showRoomInfoBlindsDown(
                        // boolean property told to be true when integer value is above 0
                        roomInfoValue.getValue() > 0
                );
                break;
            case NUMBER_OF_LIGHTS_ON:
                mView.showRoomInfoLightsOn(roomInfoValue.getValue() > 0);
                break;
            case TEMPERATURE:
                mView.showRoomInfoTemperature(roomInfoValue.getFloatValue());
                break;
            case HUMIDITY:
                mView.showRoomInfoHumidity(roomInfoValue.getFloatValue());
                break;
        }
    }
}
