/*
 * Contract between FavoritesModulePresenter and its card: the presenter pushes the device list and
 * enabled state through it and picks one showDetailsFor method per device type.
 */
package net.grandcentrix.insta.enet.home.favorites;

import java.util.List;

import net.grandcentrix.insta.enet.model.device.AbstractEnetBlinds;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.EnetDimmer;
import net.grandcentrix.insta.enet.model.device.EnetHeater;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;
import net.grandcentrix.insta.enet.mvp.PresentableView;

interface FavoritesModuleView extends PresentableView {
    /**
     * Receives the flattened list, in which one favorite may appear once per device type.
     */
    void setDeviceList(List<EnetDevice> devices);

    /**
     * Fed by the connection observer's enable-UI stream.
     */
    void setEnabled(boolean enabled);

    void showDetailsForSwitch(EnetSwitch switchDevice);

    void showDetailsForBlinds(AbstractEnetBlinds blinds);

    void showDetailsForTactileSwitch(EnetTactileSwitch tactileSwitch);

    void showDetailsForLight(EnetLight light);

    void showDetailsForDimmer(EnetDimmer dimmer);

    void showDetailsForTactileLight(EnetTactileLight tactileLight);

    void showDetailsForHeater(EnetHeater heater);
}
