package net.grandcentrix.insta.enet.detail.switches

import net.grandcentrix.insta.enet.detail.ExtensionDetailView

/**
 * View interface for the ExtensionSwitchDetailPresenter.
 *
 * This view interface extends the base ExtensionDetailView by some specific functionality of extension switches.
 *
 */
interface ExtensionSwitchDetailView : ExtensionDetailView {
    /**
     * Update the graphical state of the switch.
     *
     * @param isOn true to show the switch on, false to show it off.
     */
    fun showSwitchState(isOn: Boolean)

    /**
     * Enables or disables the user controls in the UI.
     *
     * @param enabled true: enable the controls. False to disable them.
     */
    fun enableSwitchControls(enabled: Boolean)

}
