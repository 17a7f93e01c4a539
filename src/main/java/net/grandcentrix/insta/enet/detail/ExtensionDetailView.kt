package net.grandcentrix.insta.enet.detail

/**
 * Extension detail view.
 * Allows the neutral state to be set
 */
interface ExtensionDetailView : DeviceDetailView {
    /**
     * The view goes back into the neutral non-touched state.
     */
    fun setNeutral()
}
