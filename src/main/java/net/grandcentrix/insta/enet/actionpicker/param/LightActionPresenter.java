/*
 * Specialises the generic switch-action presenter for a single light, supplying the light headline
 * as the title and the light's wrapped Switch as the device.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.EnetLight;
import net.grandcentrix.libenet.Switch;

class LightActionPresenter extends AbstractSwitchActionPresenter<EnetLight> {

    LightActionPresenter(DataManager dataManager, EnetLight device, ActionHolder actionHolder,
            ActionFactory actionFactory) {
        super(dataManager, device, actionHolder, actionFactory);
    }

    @Override
    protected int getTitleResId() {
        return R.string.actionpicker_stage_deviceaction_light_headline;
    }

    @Override
    protected Switch getWrappedDevice(EnetLight light) {
        return light.getWrappedLegacyDevice();
    }
}
