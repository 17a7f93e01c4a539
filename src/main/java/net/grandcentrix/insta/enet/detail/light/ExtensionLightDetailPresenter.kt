/*
 * Drives the extension light screen. It enables the controls unless the device is locked and shows
 * a neutral state at start. On each user command it writes the switch state to the controlled
 * device, shows that state at once and starts the base class timeout. The base presenter supplies
 * mView, mControlledDevice and startTimeout, and getDeviceType tells it which device class to work
 * with.
 */
package net.grandcentrix.insta.enet.detail.light

import javax.inject.Inject
import net.grandcentrix.insta.enet.detail.ExtensionDetailPresenter
import net.grandcentrix.insta.enet.model.DataManager
import net.grandcentrix.insta.enet.model.device.EnetExtensionLight
import net.grandcentrix.insta.enet.net.ConnectionEventObserver
import net.grandcentrix.libenet.ConnectionManager
import net.grandcentrix.libenet.FavoriteManager

/**
 * Control functionality for EnetExtensionLight devices.
 *
 * @see ExtensionDetailPresenter
 */
class ExtensionLightDetailPresenter @Inject
constructor(dataManager: DataManager,
            favoriteManager: FavoriteManager,
            connectionManager: ConnectionManager,
            connectionEventObserver: ConnectionEventObserver) : ExtensionDetailPresenter<EnetExtensionLight, ExtensionLightDetailView>(connectionEventObserver, connectionManager, dataManager, favoriteManager) {
    override fun getDeviceType(): Class<out EnetExtensionLight?> {
        return EnetExtensionLight::class.java
    }

    // No device property is observed, so the shown state changes only through setLightState or
    // setNeutral.
    override fun observeDeviceProperties(device: EnetExtensionLight) {
        // nothing to observe here for EnetExtensionLight
    }

    override fun lockDeviceControlsAsAppropriate(isDeviceLocked: Boolean, device: EnetExtensionLight) {
        // Controls are enabled exactly when the device is not locked, so a locked light cannot be
        // switched from this screen.
        mView!!.enableLightControls(!isDeviceLocked)
    }

    override fun showInitialDeviceProperties(device: EnetExtensionLight) {
        // The light state is never read back from the device, so the screen starts neutral.
        mView!!.setNeutral()
    }

    /**
     * Specify the state of the light.
     *
     * @param on true to switch on, false to switch off.
     */
    fun setLightState(on: Boolean) {
        // The device field is set first, then the view shows the requested state without waiting
        // for any confirmation, and only then does the base timeout start.
        mControlledDevice.switchState = on
        mView!!.showLightState(on)
        startTimeout()
    }
}
