/*
 * Loads the location hierarchy into the building overview view and turns card actions into group
 * commands on the matching Location. onStart rebuilds all cards, then subscribes to three streams:
 * the status-icon preference, third-party connection changes mapped to whether TADO is connected
 * (which drives the heater column), and the connection observer's disable-UI signal. Action
 * methods look the location up by uid, run the library call on the io scheduler and report a
 * missing location through showError. For heater manual and off, a dialog opens first with
 * defaults from the TADO settings, and its callback then reaches the matching handler.
 */
package net.grandcentrix.insta.enet.building;

import android.support.annotation.Nullable;
import android.view.View;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetLocation;
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.preferences.BuildingOverviewPreferences;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.EventType;
import net.grandcentrix.libenet.GroupDeviceType;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.Location;
import net.grandcentrix.libenet.OverlayTerminationMode;
import net.grandcentrix.libenet.ThirdPartySystemManager;
import net.grandcentrix.libenet.ThirdPartySystemType;

public class BuildingOverviewPresenter extends AbstractPresenter<BuildingOverviewView> {
    private final BuildingOverviewPreferences mPreferences;
    private final ConnectionEventObserver mConnectionEventObserver;
    private final EventListener mEventListener;
    private final EnetThirdPartySystemManager mThirdPartySystemManager;

    @Inject
    BuildingOverviewPresenter(DataManager dataManager, BuildingOverviewPreferences preferences,
            ConnectionEventObserver connectionEventObserver, EventListener eventListener,
            ThirdPartySystemManager thirdPartySystemManager) {
        super(dataManager);
        mPreferences = preferences;
        mConnectionEventObserver = connectionEventObserver;
        mEventListener = eventListener;
        // The injected manager is wrapped once here. The wrapper provides the isConnected and
        // getTadoSettings calls used below.
        mThirdPartySystemManager = new EnetThirdPartySystemManager(thirdPartySystemManager);
    }

    @Override
    protected void onDataChanged() {
        // Any data change goes through restart() rather than updating single cards.
        restart();
    }

    @Override
    protected void onStart() {
        // Cards are built before the subscriptions, so the first status-icon or connection
        // emission reaches cards that are already shown.
        displayLocations();
        addViewSubscriptions(
                mPreferences.observeStatusIconsVisibility().subscribe(mView::showStatusIcons,
                        Throwable::printStackTrace),
                mEventListener.observeEvents(EventType.THIRD_PARTY_SYSTEM_CONNECTION_STATE_CHANGED)
                        .map(event ->
                                mThirdPartySystemManager.isConnected(ThirdPartySystemType.TADO))
                        .compose(RxUtil.applyDefaultObservableSchedulers())
                        .subscribe(mView::showHeaterColumn, Throwable::printStackTrace),
                mConnectionEventObserver.createDisableUiObservable()
                        .subscribe(mView::disableControls, Throwable::printStackTrace));
    }

    void handleGroupDeviceActionForLocation(String locationUid, GroupDeviceType groupDeviceType, boolean enable) {
        Location location = mDataManager.getLocationByUid(locationUid);
        if (location != null) {
            // The library's return value is discarded and failures are only printed, so blinds and
            // lights actions show no success or failure message.
            addSubscription(
                    Completable.fromCallable(() -> location.changeGroupState(groupDeviceType, enable))
                            .subscribeOn(Schedulers.io())
                            .subscribe(() -> {
                            }, Throwable::printStackTrace));
        } else {
            showError();
        }
    }

    void handleGroupDeviceActionHeaterManual(String locationUid, float temperature,
            OverlayTerminationMode overlayTerminationMode, @Nullable Integer overlayDuration) {
        Location location = mDataManager.getLocationByUid(locationUid);
        if (location != null) {
            addSubscription(
                    Completable.fromCallable(
                            () -> location
                                    .changeGroupHeatingToManual(temperature, overlayTerminationMode, overlayDuration))
                            .subscribeOn(Schedulers.io())
                            .subscribe(() -> {
                            }, Throwable::printStackTrace));
            // The message is shown right after subscribing, before the io call finishes. It
            // therefore reports the request, not a confirmed change, and a failure is only
            // printed.
            mView.showHeaterModeChange(HeaterMode.MANUAL, overlayTerminationMode, overlayDuration, temperature);
        } else {
            showError();
        }
    }

    void handleGroupDeviceActionHeaterAutomatic(String locationUid) {
        Location location = mDataManager.getLocationByUid(locationUid);
        if (location != null) {
            addSubscription(
                    Completable.fromCallable(location::changeGroupHeatingToAutomatic)
                            .subscribeOn(Schedulers.io())
                            .subscribe(() -> {
                            }, Throwable::printStackTrace));
            // Automatic mode carries no termination mode, duration or temperature, hence the three
            // nulls.
            mView.showHeaterModeChange(HeaterMode.AUTOMATIC, null, null, null);
        } else {
            showError();
        }
    }

    void handleGroupDeviceActionHeaterOff(String locationUid, OverlayTerminationMode overlayTerminationMode,
            @Nullable Integer overlayDuration) {
        Location location = mDataManager.getLocationByUid(locationUid);
        if (location != null) {
            addSubscription(
                    Completable.fromCallable(() -> location.changeGroupHeatingToOff(overlayTerminationMode, overlayDuration))
                            .subscribeOn(Schedulers.io())
                            .subscribe(() -> {
                            }, Throwable::printStackTrace));
            mView.showHeaterModeChange(HeaterMode.OFF, overlayTerminationMode, overlayDuration, null);
        } else {
            showError();
        }
    }

    private void showError() {
        mView.showError(R.string.group_action_error_location);
    }

    void locationClicked(View sharedView, EnetLocation location) {
        mView.showRoomOverview(location, sharedView);
    }

    void locationHeaterManualClicked(EnetLocation location) {
        EnetThirdPartySystemManager.EnetTadoSettings tadoSettings = mThirdPartySystemManager.getTadoSettings();
        // The location's temperature range and step size set the dialog's bounds, for example min
        // 5, max 25, step 0.5. The TADO settings supply the preselected termination mode and
        // duration.
        mView.showHeaterManualDialog(location.getUid(), location.getTemperatureRange().getMin(),
                location.getTemperatureRange().getMax(), location.getTemperatureStepSize(),
                tadoSettings.getDefaultOverlayTerminationMode(), tadoSettings.getDefaultOverlayDuration());
    }

    void locationHeaterOffClicked(EnetLocation location) {
        EnetThirdPartySystemManager.EnetTadoSettings tadoSettings = mThirdPartySystemManager.getTadoSettings();
        mView.showHeaterOffDialog(location.getUid(), tadoSettings.getDefaultOverlayTerminationMode(),
                tadoSettings.getDefaultOverlayDuration());
    }

    private void displayLocations() {
        final List<EnetLocation> locationList = mDataManager.getEnetLocationHierarchy();
        final BuildingOverviewView mapView = mView;
        // The view must be reset before the loop, because showBuildingPart appends to the list
        // that this call creates.
        mView.resetBuildingPartList();
        for (EnetLocation location : locationList) {
            mapView.showBuildingPart(location);
        }
        // showBuildingPart leaves the heater column hidden on earlier cards. This asynchronous
        // isConnected(TADO) check sets the column on every card once it returns.
        addViewSubscription(Observable.fromCallable(() ->
                mThirdPartySystemManager.isConnected(ThirdPartySystemType.TADO))
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .subscribe(mapView::showHeaterColumn, Throwable::printStackTrace));
    }
}
