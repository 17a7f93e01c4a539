/*
 * Presenter for the favorites card. On start it loads the favorite devices, maps each one to the
 * app-side devices held by DataManager, and hands the resulting list to the view. It also forwards
 * the connection-based enabled state to the view. Device actions from the view are routed either
 * to the heater controller or to the device itself, and detail requests are dispatched by device
 * type to the matching view method.
 */
package net.grandcentrix.insta.enet.home.favorites;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.DeviceAction;
import net.grandcentrix.insta.enet.model.DeviceActionRequestListener;
import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.room.HeaterDeviceActionController;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.FavoriteManager;

import timber.log.Timber;

class FavoritesModulePresenter extends AbstractPresenter<FavoritesModuleView> {

    private final FavoriteManager mFavoriteManager;

    private final ConnectionEventObserver mConnectionEventObserver;

    private final HeaterDeviceActionController mHeaterDeviceActionController;

    @Inject
    FavoritesModulePresenter(DataManager dataManager,
            FavoriteManager favoriteManager,
            ConnectionEventObserver connectionEventObserver,
            HeaterDeviceActionController heaterDeviceActionController) {
        super(dataManager);
        mFavoriteManager = favoriteManager;
        mConnectionEventObserver = connectionEventObserver;
        mHeaterDeviceActionController = heaterDeviceActionController;
    }

    @Override protected void onDataChanged() {
        restart();
    }

    @Override protected void onStart() {
        // The favorites are fetched lazily on the schedulers from RxUtil, flattened, expanded per
        // device type and gathered back into one list; an empty favorites list yields an empty
        // list for the view.
        Single<List<EnetDevice>> deviceObservable = Observable
                .fromCallable(mFavoriteManager::getFavoriteDevices)
                .compose(RxUtil.applyDefaultObservableSchedulers())
                .flatMapIterable(list -> list)
                .flatMap(device -> {
                    // one app-side device per device type of the favorite
                    List<EnetDevice> dataManagerDevices = new LinkedList<>();
                    // A favorite with, for example, a light type and a switch type under one uid
                    // produces two entries in the list, one looked up for each type. If a lookup
                    // returned null, fromIterable would reject it and the whole load would end in
                    // the error handler.
                    for (DeviceType deviceType : device.getDeviceTypes()) {
                        dataManagerDevices.add(mDataManager.getDeviceByUid(device.getUid(), deviceType));
                    }
                    return Observable.fromIterable(dataManagerDevices);
                })
                .toList();

        // The method references capture mView at this point, so the view must be attached before
        // onStart runs; errors in either stream are only printed.
        addViewSubscriptions(
                deviceObservable.subscribe(this.mView::setDeviceList, Throwable::printStackTrace),
                mConnectionEventObserver.createEnableUiObservable().subscribe(this.mView::setEnabled, Throwable::printStackTrace)
        );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The heater controller is shut down only after the base presenter's teardown has run.
        mHeaterDeviceActionController.shutDown();
    }

    void handleDeviceAction(DeviceActionRequestListener.DeviceActionTrigger trigger, EnetDevice device,
            DeviceAction action) {
        // Heaters go through the shared controller, which also receives the trigger; every other
        // device applies the action directly and the trigger is ignored.
        if (device instanceof EnetHeater) {
            mHeaterDeviceActionController.handleDeviceAction((EnetHeater) device, trigger, action);
        } else {
            device.handleAction(action);
        }
    }

    /**
     * Convenience overload that treats the action as triggered by a click.
     */
    void handleDeviceAction(EnetDevice device, DeviceAction action) {
        handleDeviceAction(DeviceActionRequestListener.DeviceActionTrigger.CLICK, device, action);
    }

    @Deprecated
    void openDeviceDetails(EnetDevice device) {
        Timber.d("Clicked on %s \"%s\"", device.getClass().getSimpleName(), device.getName());
        // The first matching type wins, so branch order decides where a device that passes several
        // checks goes; a device of none of these types is only logged and nothing opens.
        if (device instanceof EnetDimmer) {
            mView.showDetailsForDimmer((EnetDimmer) device);
        } else if (device instanceof AbstractEnetBlinds) {
            mView.showDetailsForBlinds((AbstractEnetBlinds) device);
        } else if (device instanceof EnetLight) {
            mView.showDetailsForLight((EnetLight) device);
        } else if (device instanceof EnetSwitch) {
            mView.showDetailsForSwitch((EnetSwitch) device);
        } else if (device instanceof EnetTactileSwitch){
            mView.showDetailsForTactileSwitch((EnetTactileSwitch) device);
        } else if (device instanceof EnetTactileLight) {
            mView.showDetailsForTactileLight((EnetTactileLight) device);
        } else if (device instanceof EnetHeater) {
            mView.showDetailsForHeater((EnetHeater) device);
        }
    }

}
