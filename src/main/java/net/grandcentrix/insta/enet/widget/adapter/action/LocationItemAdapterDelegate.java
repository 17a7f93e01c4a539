/*
 * Shows the non-checkable location entries of the action picker list as plain text rows, using the
 * regular list item layout.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.LocationListItem;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

public class LocationItemAdapterDelegate
        extends CompatAdapterDelegate<List<ListItem>> {
    @Override
    public boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // Both checks are needed: a LocationListItem whose isCheckable is true is not claimed
        // here.
        return items.get(position) instanceof LocationListItem
                && !((LocationListItem) items.get(position)).isCheckable();
    }

    @Override
    public void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The cast holds because onCreateViewHolder below always builds a ListItemViewHolder.
        final ListItemViewHolder viewHolder = (ListItemViewHolder) holder;
        viewHolder.mTitle.setText(items.get(position).getTitle());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is still
        // passed so that the layout params get resolved.
        return new ListItemViewHolder(inflater.inflate(R.layout.list_item_actionpicker_regular,
                parent, false));
    }
}
