/*
 * Switch-specific callbacks the presenter uses to gate the controls and to show the on/off state.
 */
package net.grandcentrix.insta.enet.detail.switches;

import net.grandcentrix.insta.enet.detail.DeviceDetailView;

public interface SwitchDetailView extends DeviceDetailView {
    void enableSwitchControls(boolean enabled);

    void showSwitchState(boolean on);
}
