/*
 * Renders status actions whose target is a conjunction. The title names the target object, the
 * subtitle says whether the action activates or deactivates it, and the icon is the conjunction
 * icon. Only the CONJUNCTION object type is accepted.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.action.EnetStatusAction;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.StatusAction;

public class ConjunctionStatusActionAdapterDelegate extends StatusActionAdapterDelegate {

    public ConjunctionStatusActionAdapterDelegate(final MenuTag menuTag) {
        super(menuTag);
    }

    @Override
    protected void bindViewHolder(final AutomationActionViewHolder viewHolder, final EnetStatusAction action, final StatusAction automationAction) {
        final AutomationObject automationObject = automationAction.getTarget();
        final Context context = viewHolder.itemView.getContext();

        // bind view capabilities for conjunction
        viewHolder.mTitle.setText(context.getString(R.string.automation_status_action_conjunction, automationObject.getName()));
        // An activation value of true picks the activate text and false picks the deactivate text,
        // so no other state can be shown.
        viewHolder.mSubtitle.setText(automationAction.getActivationValue() ? R.string.automation_status_action_activate : R.string.automation_status_action_deactivate);
        viewHolder.mIcon.setImageResource(R.drawable.ic_status_regular_conjunction);
    }

    @Override
    protected List<AutomationObjectType> getAppropriateActionTypes() {
        return Collections.singletonList(AutomationObjectType.CONJUNCTION);
    }
}
