/*
 * View type for the tactile light screen; it adds no methods.
 */
package net.grandcentrix.insta.enet.detail.light;

import net.grandcentrix.insta.enet.detail.TactileDeviceDetailView;

interface TactileLightDetailView extends TactileDeviceDetailView {


}
