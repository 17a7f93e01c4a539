/*
 * Builds the presenter for the device action stage from the action metadata. Each presenter it
 * returns gets the data manager, action holder and action factory, and the third-party system
 * manager is passed along for presenters that take it.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.libenet.ThirdPartySystemManager;

public interface DeviceActionPresenterFactory {

    DeviceActionPresenter<DeviceActionView> createPresenter(final DataManager dataManager,
            final DeviceActionMetadata deviceActionMetaData, final ActionHolder actionHolder,
            final ActionFactory actionFactory, final ThirdPartySystemManager thirdPartySystemManager);
}
