/*
 * Shows the temperature entry row of the action picker list. isForViewType claims the positions
 * whose item is a TemperatureInputListItem, and onCreateViewHolder inflates the temperature row
 * layout. onBindViewHolder then gives that row's input view to the item itself, so the item, not
 * this delegate, decides what the view shows and reads back. The list type is shared with the
 * other action picker delegates.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.param.item.TemperatureInputListItem;
import net.grandcentrix.insta.enet.widget.TemperatureInputView;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

public class TemperatureInputAdapterDelegate extends CompatAdapterDelegate<List<ListItem>> {

    @Override
    public boolean isForViewType(@NonNull final List<ListItem> items, final int position) {

        // Only the item's runtime type decides the match; an index outside the list throws from
        // List.get.
        return items.get(position) instanceof TemperatureInputListItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {

        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still applies its layout params.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .list_item_action_picker_temperature, parent, false);
        return new TemperatureInputViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final List<ListItem> items, final int position,
            @NonNull final RecyclerView.ViewHolder holder) {

        final TemperatureInputViewHolder viewHolder = (TemperatureInputViewHolder) holder;
        final TemperatureInputListItem item = (TemperatureInputListItem) items.get(position);
        // The casts hold only because isForViewType picked this delegate for the same position. A
        // recycled holder's view is handed on to each new item bound to it.
        item.setInputView(viewHolder.mTemperatureInputView);
    }

    /**
     * ButterKnife fills mTemperatureInputView in the constructor, so the field is set before any
     * bind call reads it.
     */
    static final class TemperatureInputViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.temperature_input)
        TemperatureInputView mTemperatureInputView;

        TemperatureInputViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Enables or disables the input view to match the given selection flag.
         */
        void setChecked(final boolean selected) {

            mTemperatureInputView.setEnabled(selected);
        }
    }
}
