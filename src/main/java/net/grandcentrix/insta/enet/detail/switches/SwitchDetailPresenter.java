/*
 * Presents one EnetSwitch and adds only switch behavior on top of DeviceDetailPresenter. It
 * enables the controls according to gateway reachability, shows the initial on/off state, and then
 * mirrors each status emission to the view. Toggle requests from the view are forwarded to the
 * controlled device.
 */
package net.grandcentrix.insta.enet.detail.switches;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.detail.DeviceDetailPresenter;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;

public class SwitchDetailPresenter extends DeviceDetailPresenter<EnetSwitch, SwitchDetailView> {
    @Inject
    SwitchDetailPresenter(DataManager dataManager, FavoriteManager favoriteManager,
                          ConnectionManager connectionManager, ConnectionEventObserver connectionEventObserver) {
        super(dataManager, favoriteManager, connectionManager, connectionEventObserver);
    }

    public void switchState(boolean on) {
        // The view is not updated here; showSwitchState is called only from the initial display or
        // from a status emission.
        mControlledDevice.switchState(on);
    }

    @Override
    protected void lockDeviceControlsAsAppropriate(boolean isGatewayOffline, EnetSwitch device) {
        // The device argument is unused; the controls are enabled exactly when the gateway is
        // online.
        mView.enableSwitchControls(!isGatewayOffline);
    }

    @Override
    protected void observeDeviceProperties(EnetSwitch device) {
        subscribeToValueObservableForView(
                device.getStatusObservable(),
                mView::showSwitchState);
    }

    @Override
    protected void showInitialDeviceProperties(EnetSwitch device) {
        // Reads mControlledDevice rather than the device parameter.
        mView.showSwitchState(mControlledDevice.isOn());
    }

    @Override
    protected Class<? extends EnetSwitch> getDeviceType() {
        return EnetSwitch.class;
    }
}
