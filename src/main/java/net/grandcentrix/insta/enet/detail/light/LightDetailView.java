package net.grandcentrix.insta.enet.detail.light;

import net.grandcentrix.insta.enet.detail.DeviceDetailView;

/**
 * The view contract for the light detail screen, which is driven by LightDetailPresenter.
 */
public interface LightDetailView extends DeviceDetailView {

    /**
     * Enables or disables all light-related controls based on whether the light can be controlled
     * at the moment or not.
     *
     * @param lightIsEditable Whether light controls should be changeable by the user or not.
     */
    void enableLightControls(boolean lightIsEditable);

    /**
     * Updates the screen to reflect the current state of the light. This includes the icon,
     * the status indicator and text as well as the switch button.
     * @param isOn whether light should be on or off
     */
    void showLightState(boolean isOn);
}
