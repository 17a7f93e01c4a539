/*
 * Drives the light detail screen. It tells the base class which device class to load, shows the
 * light's state once on load, and then keeps the view in step with the device's status observable.
 * Switch requests from the view are forwarded to the device.
 */
package net.grandcentrix.insta.enet.detail.light;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.detail.DeviceDetailPresenter;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;

public class LightDetailPresenter extends DeviceDetailPresenter<EnetLight, LightDetailView> {

    @Inject
    LightDetailPresenter(DataManager dataManager, FavoriteManager favoriteManager,
            ConnectionManager connectionManager, ConnectionEventObserver connectionEventObserver) {
        super(dataManager, favoriteManager, connectionManager, connectionEventObserver);
    }

    @Override
    protected Class<? extends EnetLight> getDeviceType() {
        return EnetLight.class;
    }

    @Override
    protected void showInitialDeviceProperties(EnetLight controlledDevice) {
        // Reads the mControlledDevice field, not the controlledDevice argument.
        mView.showLightState(mControlledDevice.isOn());
    }

    @Override
    protected void observeDeviceProperties(EnetLight controlledDevice) {
        // Every status emission is passed to showLightState through the base class's subscription
        // helper.
        subscribeToValueObservableForView(controlledDevice.getStatusObservable(),
                mView::showLightState);
    }

    @Override
    protected void lockDeviceControlsAsAppropriate(boolean shouldBeDisabled,
            EnetLight controlledDevice) {
        // Inverts the flag: the base class says whether controls should be disabled, while the
        // view takes whether they are editable.
        mView.enableLightControls(!shouldBeDisabled);
    }

    void switchLightState(boolean shouldSwitchOn) {
        // Acts on mControlledDevice, so the device must already be loaded.
        mControlledDevice.switchState(shouldSwitchOn);
    }
}
