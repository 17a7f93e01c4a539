/*
 * Plugs a tactile switch into the shared switch-action base, supplying its wrapped libenet Switch
 * and the common switch headline.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.EnetTactileSwitch;
import net.grandcentrix.libenet.Switch;

class TactileSwitchPresenter extends AbstractSwitchActionPresenter<EnetTactileSwitch> {

    TactileSwitchPresenter(final DataManager dataManager, final EnetTactileSwitch device,
                           final ActionHolder holder, final ActionFactory actionFactory) {

        super(dataManager, device, holder, actionFactory);
    }

    @Override
    protected Switch getWrappedDevice(EnetTactileSwitch switchEnetTactileSwitch) {
        return switchEnetTactileSwitch.getWrappedLegacyDevice();
    }

    @Override
    protected int getTitleResId() {
        // Same headline resource as the plain switch and tactile light presenters.
        return R.string.actionpicker_stage_deviceaction_switch_headline;
    }
}
