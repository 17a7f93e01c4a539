/*
 * Renders group actions on BLINDS groups as either up or down. The icon and title are chosen from
 * the action's boolean device state, after the parent delegate's binding has run.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.content.Context;
import android.support.annotation.StringRes;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.action.EnetGroupAction;
import net.grandcentrix.libenet.GroupAction;
import net.grandcentrix.libenet.GroupDeviceType;

public class BlindsGroupActionAdapterDelegate extends GroupActionAdapterDelegate {
    public BlindsGroupActionAdapterDelegate(AutomationActionAdapterDelegate.MenuTag menuTag) {
        super(menuTag);
    }

    @Override
    protected void bindViewHolder(AutomationActionViewHolder holder, EnetGroupAction actionWrapper, GroupAction action) {
        // The parent binds first, so the icon and title set below take precedence over any it
        // sets.
        super.bindViewHolder(holder, actionWrapper, action);
        final Context context = holder.itemView.getContext();
        int icon;
        @StringRes int title;

        // true maps to the up icon and title, false to down; groups have no middle position here.
        if (action.getDeviceState()) {
            icon = R.drawable.ic_status_regular_blinds_up;
            title = R.string.automation_group_action_blinds_up;
        } else {
            icon = R.drawable.ic_status_regular_blinds_down;
            title = R.string.automation_group_action_blinds_down;
        }

        holder.mIcon.setImageResource(icon);
        holder.mTitle.setText(context.getString(title));
    }

    @Override
    protected List<GroupDeviceType> getAppropriateActionTypes() {
        return Collections.singletonList(GroupDeviceType.BLINDS);
    }
}
