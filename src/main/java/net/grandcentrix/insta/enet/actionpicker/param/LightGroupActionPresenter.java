/*
 * Configures the generic group-action presenter for all lights at one location. It passes
 * GroupDeviceType.LIGHTS and the location uid to the superclass and supplies string resources for
 * the on and off entries, the section headline and the stage title.
 */
package net.grandcentrix.insta.enet.actionpicker.param;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.libenet.GroupDeviceType;

class LightGroupActionPresenter extends AbstractGroupActionPresenter {

    LightGroupActionPresenter(DataManager dataManager, String locationUid,
            ActionHolder actionHolder, ActionFactory actionFactory) {
        // The group type is fixed to LIGHTS; only the location varies per instance.
        super(dataManager, GroupDeviceType.LIGHTS, locationUid, actionHolder, actionFactory);
    }

    @Override
    protected int getOffTitleResId() {
        return R.string.generic_action_switch_off;
    }

    @Override
    protected int getOnTitleResId() {
        return R.string.generic_action_switch_on;
    }

    @Override
    protected int getSectionTitleResId() {
        return R.string.actionpicker_stage_deviceaction_light_headline;
    }

    @Override
    protected int getStageTitleResId() {
        return R.string.actionpicker_stage_deviceaction_lightgroups_title;
    }
}
