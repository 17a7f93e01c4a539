/*
 * Displays timer automation objects as list rows showing a name and an active or inactive status.
 * onCreateViewHolder inflates the timer row layout into a holder whose views are bound by id.
 * onBindViewHolder fills them from an AutomationObject each time a row is shown or recycled. The
 * status colour follows the inherited mIsEnabled flag, while the label and activated state follow
 * the item's isActive.
 */
package net.grandcentrix.insta.enet.automation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;

public class TimerAutomationAdapterDelegate extends AbstractAutomationAdapterDelegate<TimerAutomationAdapterDelegate.TimerViewHolder> {

    public TimerAutomationAdapterDelegate() {
        super(AutomationObjectType.TIMER);
    }

    @Override
    public void onBindViewHolder(@NonNull final Context context, @NonNull final AutomationObject item,
                                 @NonNull final TimerViewHolder viewHolder) {
        final boolean active = item.isActive();
        // When mIsEnabled is false, every row's status takes the inactive colour, even for an
        // active timer whose label still reads active.
        final int tintColorId = mIsEnabled ? R.color.insta_cyan : R.color.widget_scene_bubble_inactive_color;

        viewHolder.mName.setText(item.getName());
        viewHolder.mStatusText.setText(active ? R.string.generic_status_active : R.string.generic_status_inactive);
        viewHolder.mStatusText.setActivated(active);
        viewHolder.mStatusText.setTextColor(ContextCompat.getColor(context, tintColorId));
    }

    @Override
    @NonNull
    public TimerViewHolder onCreateViewHolder(final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View v = inflater.inflate(R.layout.list_item_timer, parent, false);
        return new TimerViewHolder(v);
    }

    static class TimerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name) TextView mName;

        @BindView(R.id.status_text) TextView mStatusText;

        TimerViewHolder(final View itemView) {
            super(itemView);
            // Binding in the constructor sets the view fields once per holder; later binds only
            // reuse them.
            ButterKnife.bind(this, itemView);
        }
    }
}
