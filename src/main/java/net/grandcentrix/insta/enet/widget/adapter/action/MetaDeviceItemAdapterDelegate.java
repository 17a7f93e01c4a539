/*
 * Shows meta device entries of the action picker as a text row with a tinted start icon picked
 * from the device type. Blinds are matched by their libenet type, lights and dimmers share the
 * light icon, and heaters get the heater icon. Every other type gets no icon.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.device.MetaDeviceItem;
import net.grandcentrix.insta.enet.model.EnetDeviceType;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;
import net.grandcentrix.libenet.DeviceType;

class MetaDeviceItemAdapterDelegate
        extends CompatAdapterDelegate<List<ListItem>> {

    @Override
    public boolean isForViewType(@NonNull List<ListItem> items, int position) {
        return items.get(position) instanceof MetaDeviceItem;
    }

    @Override
    public void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final MetaDeviceItem metaDeviceItem = (MetaDeviceItem) items.get(position);
        final ListItemViewHolder viewHolder = (ListItemViewHolder) holder;
        viewHolder.mTitle.setText(items.get(position).getTitle());
        final EnetDeviceType deviceType = metaDeviceItem.getDeviceType();
        final Drawable drawable;

        final int iconResourceId;
        // Blinds are compared through the libenet type, so any EnetDeviceType that maps to BLINDS
        // gets this icon.
        if (deviceType.getLibenetDeviceType() == DeviceType.BLINDS) {
            iconResourceId = R.drawable.ic_status_regular_blinds_middle;
        } else if (deviceType == EnetDeviceType.LIGHT || deviceType == EnetDeviceType.DIMMER) {
            iconResourceId = R.drawable.ic_status_regular_light_on;
        } else if (deviceType == EnetDeviceType.HEATER) {
            iconResourceId = R.drawable.ic_status_heater_mixed;
        } else {
            // 0 serves as the no-icon marker and is checked below, so no drawable is loaded for
            // unlisted types.
            iconResourceId = 0;
        }

        if (iconResourceId != 0) {
            // The icon is tinted with the black_54pc colour resource before it is used.
            drawable = TintUtil.getTintedDrawableResource(viewHolder.itemView.getContext(),
                    iconResourceId, R.color.black_54pc);
        } else {
            drawable = null;
        }

        // The start drawable is set even when it is null, which clears an icon left over from an
        // item this reused holder showed before.
        viewHolder.mTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // This is the same regular layout the location rows use, so both delegates share
        // ListItemViewHolder.
        return new ListItemViewHolder(inflater.inflate(R.layout.list_item_actionpicker_regular,
                parent, false));
    }
}
