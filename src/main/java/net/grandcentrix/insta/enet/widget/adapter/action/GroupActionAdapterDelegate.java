/*
 * Base for automation rows whose action targets a device group. It writes the action's location
 * name as the subtitle and takes the type from the group action's device type, leaving the title
 * and icon to subclasses.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.CallSuper;

import net.grandcentrix.insta.enet.model.action.EnetGroupAction;
import net.grandcentrix.libenet.GroupAction;
import net.grandcentrix.libenet.GroupDeviceType;

abstract class GroupActionAdapterDelegate extends AutomationActionAdapterDelegate<EnetGroupAction, GroupAction, GroupDeviceType> {
    GroupActionAdapterDelegate(final MenuTag menuTag) {
        super(EnetGroupAction.class, menuTag);
    }

    /**
     * Subclasses must call this override so that the subtitle is still set.
     */
    @Override
    @CallSuper
    protected void bindViewHolder(final AutomationActionViewHolder viewHolder, final EnetGroupAction action, final GroupAction automationAction) {
        viewHolder.mSubtitle.setText(action.getLocationName());
    }

    @Override
    protected GroupDeviceType getTypeFromAction(final EnetGroupAction enetAction) {
        return enetAction.getAction().getDeviceType();
    }
}
