/*
 * Renders device entries of the action picker list as plain rows with a title and an optional
 * tinted icon at the start. It claims every position that holds a DeviceListItem, inflates the
 * regular row layout, and on bind sets the item's title and icon.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.DeviceListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

class DeviceItemAdapterDelegate extends CompatAdapterDelegate<List<ListItem>> {
    @Override
    public boolean isForViewType(@NonNull final List<ListItem> data, final int position) {
        return data.get(position) instanceof DeviceListItem;
    }

    @Override
    public void onBindViewHolder(@NonNull final List<ListItem> data, final int position, @NonNull final RecyclerView.ViewHolder holder) {
        final DeviceListItem deviceListItem = ((DeviceListItem) data.get(position));
        final ListItemViewHolder viewHolder = (ListItemViewHolder) holder;

        viewHolder.mTitle.setText(data.get(position).getTitle());

        // set Icon
        int iconResource = deviceListItem.getIconResource();
        Drawable icon = null;

        if (iconResource != 0) {
            Context context = viewHolder.itemView.getContext();
            // The icon is tinted with the black_54pc colour, not drawn in its own colours.
            icon = TintUtil.getTintedDrawableResource(context, iconResource, R.color.black_54pc);
        }
        // This runs on every bind, even with a null icon, so a recycled row that showed an icon
        // loses it when the new item has none. The relative start slot puts the icon on the right
        // in right-to-left layouts.
        viewHolder.mTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new ListItemViewHolder(inflater.inflate(R.layout.list_item_actionpicker_regular, parent, false));
    }
}
