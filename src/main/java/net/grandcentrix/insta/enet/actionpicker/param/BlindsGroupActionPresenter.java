/*
 * Configures the shared group on/off picker for all blinds at one location. The group type is
 * fixed to blinds, and the labels read "open" for the on option and "close" for the off option, so
 * choosing open saves a group action with state true and choosing close saves state false.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.libenet.GroupDeviceType;

class BlindsGroupActionPresenter extends AbstractGroupActionPresenter {

    BlindsGroupActionPresenter(final DataManager dataManager, final String locationUid, final ActionHolder
            actionHolder,
            final ActionFactory actionFactory) {

        super(dataManager, GroupDeviceType.BLINDS, locationUid, actionHolder, actionFactory);
    }

    @Override
    protected int getOffTitleResId() {
        return R.string.actionpicker_stage_deviceaction_blinds_close;
    }

    @Override
    protected int getOnTitleResId() {
        return R.string.actionpicker_stage_deviceaction_blinds_open;
    }

    @Override
    protected int getSectionTitleResId() {
        return R.string.actionpicker_stage_deviceaction_blinds_headline;
    }

    @Override
    protected int getStageTitleResId() {
        return R.string.actionpicker_stage_devices_meta_blinds_all;
    }
}
