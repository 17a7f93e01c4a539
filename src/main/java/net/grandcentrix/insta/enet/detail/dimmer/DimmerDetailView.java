package net.grandcentrix.insta.enet.detail.dimmer;

import net.grandcentrix.insta.enet.detail.DeviceDetailView;

public interface DimmerDetailView extends DeviceDetailView {

    /**
     * Enables or disables several of the dimmer controls.
     *
     * @param dimValue      The current dimmer value
     * @param enabledStatus The status the controls should be set to
     */
    void enableDimmerControls(final int dimValue, final boolean enabledStatus);

    /**
     * Updates the dimmer/info view with the specified dim value.
     *
     * @param dimValue      The new dim value for this device
     * @param animateChange TRUE to animate the dimmer value change,
     *                      FALSE to prevent dimmer value change animation from occurring
     */
    void showDimmerValue(final int dimValue, final boolean animateChange);
}
