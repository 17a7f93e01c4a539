/*
 * Displays conjunction automation objects as list rows. onCreateViewHolder inflates the
 * conjunction row layout into a holder whose name and status views are bound by id in its
 * constructor. onBindViewHolder then fills those views from an AutomationObject each time a row is
 * shown or recycled. The status text colour follows the delegate-wide mIsEnabled flag from the
 * parent class, while the item's own isActive only picks the label and the view's activated state.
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

public class ConjunctionAutomationAdapterDelegate extends AbstractAutomationAdapterDelegate<ConjunctionAutomationAdapterDelegate.ConjunctionViewHolder> {

    public ConjunctionAutomationAdapterDelegate() {
        super(AutomationObjectType.CONJUNCTION);
    }

    @Override
    public void onBindViewHolder(@NonNull final Context context, @NonNull final AutomationObject item,
                                 @NonNull final ConjunctionViewHolder viewHolder) {
        final boolean active = item.isActive();
        // Cyan when the delegate is enabled, the inactive bubble colour otherwise; an inactive
        // item in an enabled list still gets cyan text.
        final int tintColorId = mIsEnabled ? R.color.insta_cyan : R.color.widget_scene_bubble_inactive_color;

        viewHolder.mName.setText(item.getName());
        viewHolder.mStatusText.setText(active ? R.string.generic_status_active : R.string.generic_status_inactive);
        // Exposes the item's active flag as the view's activated state, separately from the text
        // colour set below.
        viewHolder.mStatusText.setActivated(active);
        viewHolder.mStatusText.setTextColor(ContextCompat.getColor(context, tintColorId));
    }

    @Override
    @NonNull
    public ConjunctionViewHolder onCreateViewHolder(final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so RecyclerView can attach the row itself, while parent still
        // supplies the layout params.
        final View v = inflater.inflate(R.layout.list_item_conjunction, parent, false);
        return new ConjunctionViewHolder(v);
    }

    static class ConjunctionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name) TextView mName;

        @BindView(R.id.status_text) TextView mStatusText;

        ConjunctionViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
