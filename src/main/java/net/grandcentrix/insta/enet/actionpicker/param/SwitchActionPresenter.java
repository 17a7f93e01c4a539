/*
 * Plugs a plain switch device into the shared switch-action base by supplying its libenet Switch
 * and the switch headline resource.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.EnetSwitch;
import net.grandcentrix.libenet.Switch;

class SwitchActionPresenter extends AbstractSwitchActionPresenter<EnetSwitch> {

    SwitchActionPresenter(final DataManager dataManager, final EnetSwitch device,
                          final ActionHolder actionHolder, final ActionFactory actionFactory) {
        super(dataManager, device, actionHolder, actionFactory);
    }

    /**
     * Unwraps the EnetSwitch to the libenet Switch it wraps.
     */
    @Override
    protected Switch getWrappedDevice(EnetSwitch switchDevice) {
        return switchDevice.getWrappedLegacyDevice();
    }

    /**
     * Same headline resource as the tactile light and tactile switch presenters, so all three show
     * one title.
     */
    @Override
    protected int getTitleResId() {
        return R.string.actionpicker_stage_deviceaction_switch_headline;
    }
}
