/*
 * Marker view contract for the tactile switch detail screen that adds nothing to
 * TactileDeviceDetailView.
 */
package net.grandcentrix.insta.enet.detail.switches;

import net.grandcentrix.insta.enet.detail.TactileDeviceDetailView;

interface TactileSwitchDetailView extends TactileDeviceDetailView {

}
