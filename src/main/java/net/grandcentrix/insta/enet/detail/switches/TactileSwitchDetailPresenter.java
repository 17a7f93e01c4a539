/*
 * Presenter for the tactile switch detail screen. It passes its four collaborators unchanged to
 * TactileDeviceDetailPresenter and only adds the concrete device class to the generic base.
 */
package net.grandcentrix.insta.enet.detail.switches;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.detail.TactileDeviceDetailPresenter;
import net.grandcentrix.insta.enet.detail.TactileDeviceDetailView;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.FavoriteManager;

public class TactileSwitchDetailPresenter extends TactileDeviceDetailPresenter<EnetTactileSwitch, TactileDeviceDetailView> {

  @Inject
  TactileSwitchDetailPresenter(final DataManager dataManager, final FavoriteManager favoriteManager,
          final ConnectionManager connectionManager, final ConnectionEventObserver connectionEventObserver) {
    super(dataManager, favoriteManager, connectionManager, connectionEventObserver);
  }

  /**
   * Returns exactly EnetTactileSwitch, matching the type argument given to the base class.
   */
  @Override
  protected Class<? extends EnetTactileSwitch> getDeviceType() {
    return EnetTactileSwitch.class;
  }
}
