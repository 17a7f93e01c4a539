/*
 * Shows the ToggleListItem entries of a picker list as checked text rows. On every bind, the title
 * and checked state are copied from the item. No listener is attached, so a tap does not write
 * back to the item. The row shows the item's stored state until the next bind.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.LayoutRes;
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
import net.grandcentrix.insta.enet.actionpicker.CheckableListItem;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.timer.ToggleListItem;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

public class CheckableItemAdapterDelegate extends CompatAdapterDelegate<List<ListItem>> {

    @Override
    public boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // Accepts entries by ToggleListItem, but the bind step casts them to CheckableListItem.
        // Every accepted item must therefore also be a CheckableListItem, or the bind throws
        // ClassCastException.
        return items.get(position) instanceof ToggleListItem;
    }

    @Override
    public void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        final CheckableItemViewHolder holder = (CheckableItemViewHolder) viewHolder;
        final CheckableListItem checkable = (CheckableListItem) items.get(position);

        holder.mCheckedTextView.setText(checkable.getTitle());
        // Set on every bind because a recycled row keeps the checked state of the item it last
        // showed.
        holder.mCheckedTextView.setChecked(checkable.isChecked());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        @LayoutRes int layout = R.layout.list_item_actionpicker_location_checkable;
        View view = inflater.inflate(layout, parent, false);
        return new CheckableItemViewHolder(view);
    }

    /**
     * The fields are bound in the constructor, so the layout inflated above must contain the
     * list_item_button view, or the constructor throws.
     */
    static class CheckableItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_item_button)
        /* package */ CheckedTextView mCheckedTextView;

        public CheckableItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
