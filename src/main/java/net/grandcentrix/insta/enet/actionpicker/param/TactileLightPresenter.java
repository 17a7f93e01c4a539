/*
 * Plugs a tactile light into the shared switch-action base, supplying its wrapped libenet Switch
 * and the common switch headline.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.EnetTactileLight;
import net.grandcentrix.libenet.Switch;

class TactileLightPresenter extends AbstractSwitchActionPresenter<EnetTactileLight> {

    TactileLightPresenter(final DataManager dataManager, final EnetTactileLight device,
                          final ActionHolder holder, final ActionFactory actionFactory) {
        super(dataManager, device, holder, actionFactory);
    }

    @Override
    protected Switch getWrappedDevice(EnetTactileLight switchEnetTactileLight) {
        return switchEnetTactileLight.getWrappedLegacyDevice();
    }

    @Override
    protected int getTitleResId() {
        // Reuses the switch headline; the shown presenters define no light-specific title.
        return R.string.actionpicker_stage_deviceaction_switch_headline;
    }
}
