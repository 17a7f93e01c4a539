/*
 * Presenter for the extension dimmer detail screen. mControlledDevice, mView and startTimeout come
 * from its superclasses. Each command writes dimValue or switchState on the device, shows the
 * requested value right away and then calls startTimeout. Because no device property is read back,
 * the screen starts neutral and afterwards shows only what this presenter last sent.
 */
package net.grandcentrix.insta.enet.detail.dimmer

import javax.inject.Inject
import net.grandcentrix.insta.enet.detail.ExtensionDetailPresenter
import net.grandcentrix.insta.enet.model.DataManager
import net.grandcentrix.insta.enet.model.device.EnetExtensionDimmer
import net.grandcentrix.insta.enet.net.ConnectionEventObserver
import net.grandcentrix.libenet.ConnectionManager
import net.grandcentrix.libenet.FavoriteManager

/**
 * Control functionality for EnetExtensionDimmer devices.
 *
 * @see ExtensionDetailPresenter
 */
class ExtensionDimmerDetailPresenter @Inject
constructor(dataManager: DataManager,
            favoriteManager: FavoriteManager,
            connectionManager: ConnectionManager,
            connectionEventObserver: ConnectionEventObserver) : ExtensionDetailPresenter<EnetExtensionDimmer, ExtensionDimmerDetailView>(connectionEventObserver, connectionManager, dataManager, favoriteManager) {
    override fun getDeviceType(): Class<out EnetExtensionDimmer?> {
        // Names the device class this presenter controls.
        return EnetExtensionDimmer::class.java
    }

    // No device property is observed, so the shown state changes only through the set methods or
    // setNeutral.
    override fun observeDeviceProperties(device: EnetExtensionDimmer) {
        // nothing to observe here for EnetExtensionDimmer
    }

    override fun lockDeviceControlsAsAppropriate(isDeviceLocked: Boolean, device: EnetExtensionDimmer) {
        // Controls are disabled while the device is locked and enabled otherwise. mView!! throws
        // if no view is attached.
        mView!!.enableDimmerControls(!isDeviceLocked)
    }

    override fun showInitialDeviceProperties(device: EnetExtensionDimmer) {
        // The dim value is never read back from the device, so the screen starts neutral.
        mView!!.setNeutral()
    }

    /**
     * Dim the device to the given value.
     *
     * @param dimValue the dim value in percent.
     */
    fun setDimValue(dimValue: Int) {
        // The device gets the new value first. The view then shows the requested percent directly,
        // not a value reported by the device.
        mControlledDevice.dimValue = dimValue
        mView!!.showDimValue(dimValue)
        startTimeout()
    }

    /**
     * Specify the state of the dimmer.
     *
     * @param on true to switch on, false to switch off.
     */
    fun setSwitchState(on: Boolean) {
        // Same order as setDimValue: device first, then view, then startTimeout.
        mControlledDevice.switchState = on
        mView!!.showSwitchState(on)
        startTimeout()
    }
}
