/*
 * Handles extension switches presented as lights. The selection flow is inherited from
 * AbstractSwitchActionPresenter, while this class supplies the light headline and has the factory
 * build the saved action from the wrapped legacy device and the chosen state.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.AbstractEnetExtensionSwitch;
import net.grandcentrix.libenet.DeviceAction;

class ExtensionLightActionPresenter extends AbstractSwitchActionPresenter<AbstractEnetExtensionSwitch> {

    ExtensionLightActionPresenter(DataManager dataManager,
                                  AbstractEnetExtensionSwitch enetExtensionSwitch,
                                  ActionHolder actionHolder, ActionFactory actionFactory) {
        super(dataManager, enetExtensionSwitch, actionHolder, actionFactory);
    }

    @Override
    DeviceAction createAction(AbstractEnetExtensionSwitch enetExtensionSwitch, Boolean state) {
        // The state is a Boolean and is handed to the factory unchanged, null included.
        return mActionFactory.createExtensionSwitchAction(enetExtensionSwitch.getWrappedLegacyDevice(), state);
    }

    @Override
    protected int getTitleResId() {
        return R.string.actionpicker_stage_deviceaction_light_headline;
    }
}
