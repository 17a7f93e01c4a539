/*
 * Shows a plain timer entry in the action picker list. It claims positions whose item is a
 * TimerListItem, inflates the regular action picker row and writes the item's title into the
 * shared ListItemViewHolder. No other item state is shown.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.TimerListItem;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

public class TimerItemAdapterDelegate extends CompatAdapterDelegate<List<ListItem>> {

    @Override
    public boolean isForViewType(@NonNull final List<ListItem> items, final int position) {

        // Matching is by runtime type alone, so any TimerListItem subclass also uses this row.
        return items.get(position) instanceof TimerListItem;
    }

    @Override
    public void onBindViewHolder(@NonNull final List<ListItem> items, final int position,
            @NonNull final RecyclerView.ViewHolder holder) {

        // The cast holds because onCreateViewHolder below always returns a ListItemViewHolder.
        final ListItemViewHolder viewHolder = (ListItemViewHolder) holder;
        final ListItem listItem = items.get(position);
        viewHolder.mTitle.setText(listItem.getTitle());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {

        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Uses the regular row layout, not the title layout, so timers look like ordinary entries.
        return new ListItemViewHolder(layoutInflater.inflate(R.layout
                .list_item_actionpicker_regular, parent, false));
    }
}
