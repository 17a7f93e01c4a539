package net.grandcentrix.insta.enet.detail.dimmer

import net.grandcentrix.insta.enet.detail.ExtensionDetailView

/**
 * View interface for the ExtensionDimmerDetailPresenter.
 *
 * This view interface extends the base ExtensionDetailView by some specific functionality of extension dimmers.
 */
interface ExtensionDimmerDetailView : ExtensionDetailView {
    /**
     * Update the graphical state of the dimmer to the given dim value.
     *
     * @param dimValue the dim value in percent.
     */
    fun showDimValue(dimValue: Int)

    /**
     * Update the graphical state of the dimmer after it was switched.
     *
     * @param isOn true to show the dimmer on, false to show it off.
     */
    fun showSwitchState(isOn: Boolean)

    /**
     * Enables or disables the user controls in the UI.
     *
     * @param enabled true: enable the controls. False to disable them.
     */
    fun enableDimmerControls(enabled: Boolean)
}
