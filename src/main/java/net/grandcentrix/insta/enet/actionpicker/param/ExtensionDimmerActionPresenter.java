/*
 * Handles dimmer actions for extension dimmers. The list and save flow come from the base class;
 * this subclass only builds the saved action from the device's wrapped legacy device and the
 * chosen dim level, where 0 means off.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.EnetExtensionDimmer;
import net.grandcentrix.libenet.DeviceAction;

class ExtensionDimmerActionPresenter extends AbstractDimmerActionPresenter<EnetExtensionDimmer> {

    ExtensionDimmerActionPresenter(DataManager dataManager, EnetExtensionDimmer enetExtensionDimmer,
                                   ActionHolder actionHolder, ActionFactory actionFactory) {
        super(dataManager, enetExtensionDimmer, actionHolder, actionFactory);
    }

    @Override
    DeviceAction createAction(EnetExtensionDimmer enetExtensionDimmer, int dim) {
        return mActionFactory.createExtensionDimmerAction(enetExtensionDimmer.getWrappedLegacyDevice(), dim);
    }
}
