/*
 * Renders status actions that target timers. It plugs two hooks into StatusActionAdapterDelegate:
 * getAppropriateActionTypes limits the delegate to TIMER targets, and bindViewHolder fills the
 * row. The title names the target timer, the subtitle states whether the action turns it on or
 * off, and the icon is always the timer icon.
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

public class TimerStatusActionAdapterDelegate extends StatusActionAdapterDelegate {

    public TimerStatusActionAdapterDelegate(final AutomationActionAdapterDelegate.MenuTag itemClickListener) {

        super(itemClickListener);
    }

    @Override
    protected void bindViewHolder(final AutomationActionAdapterDelegate.AutomationActionViewHolder viewHolder,
            final EnetStatusAction statusAction, final StatusAction action) {

        // Reads the name from the action's target, not from the wrapping EnetStatusAction.
        final AutomationObject target = action.getTarget();
        final Context context = viewHolder.itemView.getContext();
        viewHolder.mTitle
                .setText(context.getString(R.string.automation_status_action_timer,
                        target.getName()));
        // For example, an activation value of true shows the "activate" string, and false shows
        // "deactivate".
        viewHolder.mSubtitle.setText(action.getActivationValue() ? R.string
                .automation_status_action_activate : R.string.automation_status_action_deactivate);
        viewHolder.mIcon.setImageResource(R.drawable.ic_status_regular_timer);
    }

    @Override
    protected List<AutomationObjectType> getAppropriateActionTypes() {

        // A single-element list, so only TIMER targets are offered to this delegate.
        return Collections.singletonList(AutomationObjectType.TIMER);
    }
}
