/*
 * Drives the extension switch detail screen by filling in the device-specific hooks of
 * ExtensionDetailPresenter. No switch properties are observed, so the initial display is always
 * the neutral state. setSwitchState writes the new state to the device, shows it on the view right
 * away and starts the base class timeout. Each view call uses mView!!, so it throws if no view is
 * attached.
 */
package net.grandcentrix.insta.enet.detail.switches

import javax.inject.Inject
import net.grandcentrix.insta.enet.detail.ExtensionDetailPresenter
import net.grandcentrix.insta.enet.model.DataManager
import net.grandcentrix.insta.enet.model.device.EnetExtensionSwitch
import net.grandcentrix.insta.enet.net.ConnectionEventObserver
import net.grandcentrix.libenet.ConnectionManager
import net.grandcentrix.libenet.FavoriteManager

/**
 * Control functionality for EnetExtensionSwitch devices.
 *
 * @see ExtensionDetailPresenter
 */
class ExtensionSwitchDetailPresenter @Inject
constructor(dataManager: DataManager,
            favoriteManager: FavoriteManager,
            connectionManager: ConnectionManager,
            connectionEventObserver: ConnectionEventObserver) : ExtensionDetailPresenter<EnetExtensionSwitch, ExtensionSwitchDetailView>(connectionEventObserver, connectionManager, dataManager, favoriteManager) {
    // Tells the base presenter which device class this screen controls.
    override fun getDeviceType(): Class<out EnetExtensionSwitch?> {
        return EnetExtensionSwitch::class.java
    }

    override fun observeDeviceProperties(device: EnetExtensionSwitch) {
        // nothing to observe here for EnetExtensionSwitch
    }

    override fun lockDeviceControlsAsAppropriate(isDeviceLocked: Boolean, device: EnetExtensionSwitch) {
        // Inverts the lock flag, so a locked device disables the on and off buttons.
        mView!!.enableSwitchControls(!isDeviceLocked)
    }

    override fun showInitialDeviceProperties(device: EnetExtensionSwitch) {
        mView!!.setNeutral()
    }

    /**
     * Specify the state of the control switch.
     *
     * @param on true to switch on, false to switch off.
     */
    fun setSwitchState(on: Boolean) {
        // The state is written to the device first and shown on the view without waiting for
        // confirmation; startTimeout follows last.
        mControlledDevice.switchState = on
        mView!!.showSwitchState(on)
        startTimeout()
    }
}
