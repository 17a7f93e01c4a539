/*
 * Renders the duration parameter of the action picker as a checkable title with a duration field
 * that can be edited only while the entry is checked. isForViewType claims positions holding a
 * DurationInputListItem. onCreateViewHolder inflates the duration row and starts the field at
 * zero. onBindViewHolder sets the title, hands the row's input views to the item and then applies
 * the checked state.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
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
import net.grandcentrix.insta.enet.actionpicker.param.item.DurationInputListItem;
import net.grandcentrix.insta.enet.widget.DurationInputEditText;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

public class DurationInputAdapterDelegate extends CompatAdapterDelegate<List<ListItem>> {

    @Override
    public boolean isForViewType(@NonNull final List<ListItem> data, final int position) {
        return data.get(position) instanceof DurationInputListItem;
    }

    @Override
    public void onBindViewHolder(@NonNull final List<ListItem> data, final int position, @NonNull final RecyclerView.ViewHolder holder) {
        final DurationInputViewHolder durationInputViewHolder = (DurationInputViewHolder) holder;
        final DurationInputListItem durationInputItem = (DurationInputListItem) data.get(position);

        durationInputViewHolder.mCheckedTextView.setText(durationInputItem.getTitle());
        // The item gets this row's input layout and edit text on every bind, because a recycled
        // holder may have been showing a different item before.
        durationInputItem.setInputView(durationInputViewHolder.mInputLayout, durationInputViewHolder.mDurationInputView);

        // The checked state is applied after the views are handed over, so the enabled state of
        // the edit text follows the item's checked flag.
        durationInputViewHolder.setChecked(durationInputItem.isChecked());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // the layout parameters.
        final View projection = inflater.inflate(R.layout.list_item_action_picker_duration, parent, false);

        return new DurationInputViewHolder(projection);
    }

    static final class DurationInputViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        CheckedTextView mCheckedTextView;

        @BindView(R.id.duration_input_layout)
        TextInputLayout mInputLayout;

        @BindView(R.id.duration_input)
        DurationInputEditText mDurationInputView;


        DurationInputViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // The zero duration is set only when the holder is created, not on each bind.
            mDurationInputView.setDuration(0);
        }

        /**
         * Keeps the checkmark and the input in step. When the entry is unchecked, the duration
         * field is disabled and cannot be edited.
         */
        void setChecked(final boolean checked) {
            mCheckedTextView.setChecked(checked);
            mDurationInputView.setEnabled(checked);
        }
    }
}
