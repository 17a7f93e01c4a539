/*
 * Renders location entries of the action picker list as checkable rows. isForViewType claims a
 * position only when it holds a LocationListItem that reports itself as checkable.
 * onCreateViewHolder inflates the checkable location row, and onBindViewHolder copies the item's
 * title and checked state into its CheckedTextView.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.LocationListItem;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

public class CheckableLocationItemAdapterDelegate extends CompatAdapterDelegate<List<ListItem>> {
    @Override
    public boolean isForViewType(@NonNull final List<ListItem> data, final int position) {
        // The type check must come first, because the cast on the next line would fail for any
        // other kind of list item.
        if (!(data.get(position) instanceof LocationListItem)) {
            return false;
        }

        return ((LocationListItem) data.get(position)).isCheckable();
    }

    @Override
    public void onBindViewHolder(@NonNull final List<ListItem> data, final int position, @NonNull final RecyclerView.ViewHolder holder) {
        // Both casts rely on isForViewType having picked this delegate for the position, so they
        // are not checked again here.
        final CheckableLocationItemViewHolder viewHolder = (CheckableLocationItemViewHolder) holder;
        final LocationListItem item = (LocationListItem) data.get(position);


        viewHolder.mCheckedTextView.setText(item.getTitle());
        viewHolder.mCheckedTextView.setChecked(item.isChecked());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // the layout parameters.
        return new CheckableLocationItemViewHolder(inflater.inflate(R.layout.list_item_actionpicker_location_checkable, parent, false));
    }

    static class CheckableLocationItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_item_button)
        CheckedTextView mCheckedTextView;

        public CheckableLocationItemViewHolder(final View itemView) {
            super(itemView);
            // Fills mCheckedTextView from list_item_button, so the inflated layout must contain
            // that view.
            ButterKnife.bind(this, itemView);
        }
    }
}
