/*
 * Base for delegates that show status actions; it fixes the action class to EnetStatusAction and
 * reads each action's automation object type from the action itself, and it stays abstract,
 * leaving the remaining callbacks to subclasses.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import net.grandcentrix.insta.enet.model.action.EnetStatusAction;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.StatusAction;

abstract class StatusActionAdapterDelegate extends
        AutomationActionAdapterDelegate<EnetStatusAction, StatusAction, AutomationObjectType> {

    StatusActionAdapterDelegate(MenuTag menuTag) {
        super(EnetStatusAction.class, menuTag);
    }

    @Override
    protected AutomationObjectType getTypeFromAction(EnetStatusAction action) {
        return action.getType();
    }
}
