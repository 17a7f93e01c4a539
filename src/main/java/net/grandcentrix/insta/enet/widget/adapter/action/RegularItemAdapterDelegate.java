/*
 * Renders any list item as a plain title row. isForViewType accepts every item, so the adapter
 * uses this delegate as the fallback once all specific delegates decline.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

public class RegularItemAdapterDelegate extends CompatAdapterDelegate<List<ListItem>> {

    @Override
    public void onBindViewHolder(@NonNull List<ListItem> items, int position,
                                 @NonNull RecyclerView.ViewHolder viewHolder) {

        ListItem item = items.get(position);
        // The cast relies on the holder coming from onCreateViewHolder below, which always builds
        // a ListItemViewHolder.
        ListItemViewHolder holder = ((ListItemViewHolder) viewHolder);

        holder.mTitle.setText(item.getTitle());
        // Clickability is set on the whole row, while the enabled state affects only the title
        // view, so a disabled but clickable item still reacts to taps.
        holder.itemView.setClickable(item.isClickable());
        holder.mTitle.setEnabled(item.isEnabled());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        return new ListItemViewHolder(
                layoutInflater.inflate(
                        R.layout.list_item_actionpicker_regular,
                        parent,
                        false));
    }

    @Override
    public boolean isForViewType(@NonNull List<ListItem> items, int position) {
        return true;
    }
}
