/*
 * Routes a list of automation objects to one view type: the delegate claims the rows whose object
 * type matches the type given at construction. Binding is narrowed from the list-and-position form
 * to a single item, its context and a holder of type VH, which subclasses implement.
 */
package net.grandcentrix.insta.enet.automation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.AutomationObjectType;

public abstract class AbstractAutomationAdapterDelegate<VH> extends
        CompatAdapterDelegate<List<AutomationObject>> {

    private final AutomationObjectType mAutomationType;

    public AbstractAutomationAdapterDelegate(final AutomationObjectType type) {
        mAutomationType = type;
    }

    @Override
    public boolean isForViewType(@NonNull final List<AutomationObject> items, final int position) {
        // Compared with ==, so a row matches only when getType returns the same instance held in
        // mAutomationType.
        return items.get(position).getType() == mAutomationType;
    }

    @Override
    public void onBindViewHolder(@NonNull final List<AutomationObject> items, final int position,
            @NonNull final RecyclerView.ViewHolder holder) {
        // The context comes from the holder's item view, so subclasses need no reference to the
        // adapter or activity; the holder is passed on with an unchecked cast to VH.
        onBindViewHolder(holder.itemView.getContext(), items.get(position), (VH) holder);
    }

    public abstract void onBindViewHolder(@NonNull Context context, @NonNull AutomationObject item,
            @NonNull VH holder);
}
