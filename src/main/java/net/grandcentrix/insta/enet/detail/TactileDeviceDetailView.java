package net.grandcentrix.insta.enet.detail;

/**
 * View for views which can show tactile devices.
 */
public interface TactileDeviceDetailView extends DeviceDetailView {
	/**
	 * Shows the on/off state of the device.
	 */
	void showState(boolean on);

	void enableTactileControls(boolean enable);
}
