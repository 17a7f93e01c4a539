/*
 * Presenter for the tactile light screen. It adds only the device class for the base class to
 * load; all other behaviour comes from TactileDeviceDetailPresenter.
 */
package net.grandcentrix.insta.enet.detail.light;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.detail.TactileDeviceDetailPresenter;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;

public class TactileLightDetailPresenter
        extends TactileDeviceDetailPresenter<EnetTactileLight, TactileLightDetailView> {

    @Inject
    TactileLightDetailPresenter(DataManager dataManager, FavoriteManager favoriteManager,
            ConnectionManager connectionManager, ConnectionEventObserver connectionEventObserver) {
        super(dataManager, favoriteManager, connectionManager, connectionEventObserver);
    }

    @Override
    protected Class<? extends EnetTactileLight> getDeviceType() {
        return EnetTactileLight.class;
    }
}
