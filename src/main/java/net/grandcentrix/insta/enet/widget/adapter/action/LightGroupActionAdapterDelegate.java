/*
 * Binds light group actions. After the base group binding, the icon and title are replaced by on
 * or off variants taken from the group's device state.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.action.EnetGroupAction;
import net.grandcentrix.libenet.GroupAction;
import net.grandcentrix.libenet.GroupDeviceType;

public class LightGroupActionAdapterDelegate
        extends GroupActionAdapterDelegate {

    public LightGroupActionAdapterDelegate(final MenuTag menuTag) {
        super(menuTag);
    }

    @Override
    protected void bindViewHolder(AutomationActionViewHolder holder, EnetGroupAction action, GroupAction groupAction) {
        // The base binding runs first, so the icon and title set below are the ones left on the
        // row.
        super.bindViewHolder(holder, action, groupAction);
        final boolean deviceState = groupAction.getDeviceState();
        holder.mIcon.setImageResource(deviceState
                ? R.drawable.ic_status_regular_light_on : R.drawable.ic_status_regular_light_off);

        holder.mTitle.setText(deviceState ?
                R.string.automation_group_action_light_on : R.string.automation_group_action_light_off);
    }

    @Override
    protected List<GroupDeviceType> getAppropriateActionTypes() {
        // Only groups of type LIGHTS are listed for this delegate.
        return Collections.singletonList(GroupDeviceType.LIGHTS);
    }
}
