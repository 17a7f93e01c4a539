package net.grandcentrix.insta.enet.detail.light

import net.grandcentrix.insta.enet.detail.ExtensionDetailView

/**
 * View interface for the ExtensionLightDetailPresenter.
 *
 * This view interface extends the base ExtensionDetailView by some specific functionality of extension lights.
 */
interface ExtensionLightDetailView : ExtensionDetailView {
    /**
     * Update the graphical state of the light.
     *
     * @param isOn true to show the light on, false to show it off.
     */
    fun showLightState(isOn: Boolean)

    /**
     * Enables or disables the user controls in the UI.
     *
     * @param enabled true: enable the controls. False to disable them.
     */
    fun enableLightControls(enabled: Boolean)
}
