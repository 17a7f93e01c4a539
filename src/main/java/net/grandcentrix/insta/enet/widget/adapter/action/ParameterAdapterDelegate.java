/*
 * Binds the parameter rows of the action picker list: option rows with only a checkable title, and
 * seek-bar rows with one or two adjustable values. isForViewType claims an item,
 * onCreateViewHolder inflates one shared row layout, and onBindViewHolder routes by item type to
 * an init overload on ParameterOptionViewHolder, which shows or hides the primary and secondary
 * parameter sections. For seek-bar rows the holder subscribes to progress changes, writes each new
 * value back into the list item and refreshes the value text. The resulting subscriptions go to
 * this delegate as the subscription handler, and the item keeps the chosen values across rebinds.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.param.item.MultiParameterSeekBarListItem;
import net.grandcentrix.insta.enet.actionpicker.param.item.OptionListItem;
import net.grandcentrix.insta.enet.actionpicker.param.item.SeekBarListItem;
import net.grandcentrix.insta.enet.rx.RxSubscriptionHandler;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

class ParameterAdapterDelegate extends CompatAdapterDelegate<List<ListItem>> {

    @Override
    public boolean isForViewType(@NonNull List<ListItem> items, int position) {
        ListItem actionPickerListItem = items.get(position);
        // MultiParameterSeekBarListItem needs no test of its own: it is passed wherever a
        // SeekBarListItem is expected below, so it is a subtype and already matches the second
        // check.
        return actionPickerListItem instanceof OptionListItem ||
                actionPickerListItem instanceof SeekBarListItem;
    }

    @Override
    public void onBindViewHolder(@NonNull List<ListItem> items, int position,
                                 @NonNull RecyclerView.ViewHolder viewHolder) {
        ListItem item = items.get(position);

        if (item instanceof OptionListItem) {
            onBindSimpleItem(((ParameterOptionViewHolder) viewHolder), (OptionListItem) item);
        } else if (item instanceof MultiParameterSeekBarListItem) {
            onBindMultiParameterSeekBarListItem(((ParameterOptionViewHolder) viewHolder),
                    (MultiParameterSeekBarListItem) item);
        } else if (item instanceof SeekBarListItem) {
            onBindSeekbarItem(((ParameterOptionViewHolder) viewHolder), (SeekBarListItem) item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // All three item kinds share this one layout; the init overloads decide which sections are
        // visible, so a single holder type serves every item this delegate accepts.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.list_item_actionpicker_deviceaction,
                        parent,
                        false);

        return new ParameterOptionViewHolder(v);
    }

    private void onBindMultiParameterSeekBarListItem(final ParameterOptionViewHolder viewHolder,
                                                     MultiParameterSeekBarListItem item) {
        viewHolder.init(this, item);
    }

    private void onBindSeekbarItem(final ParameterOptionViewHolder viewHolder, SeekBarListItem item) {
        viewHolder.init(this, item);
    }

    private void onBindSimpleItem(ParameterOptionViewHolder viewHolder, OptionListItem item) {
        viewHolder.init(item);
    }

    /**
     * Holds all views of a parameter row. Holders are recycled between items, so each init
     * overload sets the title, the checked state and the visibility of every section explicitly
     * instead of relying on the previous item's state.
     */
    static final class ParameterOptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        CheckedTextView mCheckedTextView;

        @BindView(R.id.primary_parameter_title)
        TextView mParameterTitle;

        @BindView(R.id.primary_parameter_value)
        TextView mParameterValue;

        @BindView(R.id.primary_parameter_view_group)
        ViewGroup mParameterViewGroup;

        @BindView(R.id.secondary_parameter_title)
        TextView mSecondaryParameterTitle;

        @BindView(R.id.secondary_parameter_value)
        TextView mSecondaryParameterValue;

        @BindView(R.id.secondary_parameter_view_group)
        ViewGroup mSecondaryParameterViewGroup;

        @BindView(R.id.secondary_parameter_seekbar)
        SeekBar mSecondarySeekBar;

        private Disposable mSecondarySeekbarSubscription;

        @BindView(R.id.primary_parameter_seekbar)
        SeekBar mSeekBar;

        private Disposable mSeekbarSubscription;

        ParameterOptionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void init(OptionListItem item) {
            setTitle(item.getTitle());
            setChecked(item.isChecked());

            showPrimaryParameter(false);
            showSecondaryParameter(false);
            showParameterTitles(false);
        }

        void init(RxSubscriptionHandler.View subscriptionHandler, SeekBarListItem item) {
            setTitle(item.getTitle());
            setChecked(item.isChecked());

            showPrimaryParameter(true);
            showSecondaryParameter(false);
            showParameterTitles(false);

            // The value text is set from the item's stored progress before the subscription
            // exists, so the row shows the current value even if the user never moves the bar.
            setParameterValue(item);
            subscriptionHandler.addViewSubscriptions(
                    setParameterSeekBar(item));
        }

        void init(RxSubscriptionHandler.View subscriptionHandler, MultiParameterSeekBarListItem item) {
            setTitle(item.getTitle());
            setChecked(item.isChecked());

            showPrimaryParameter(true);
            showSecondaryParameter(true);
            showParameterTitles(true);
            setParameterTitles(item);

            setParameterValue(item);
            setSecondaryParameterValue(item);
            subscriptionHandler.addViewSubscriptions(
                    setParameterSeekBar(item),
                    setSecondaryParameterSeekBar(item));
        }

        /**
         * Unchecked rows keep their seek bars and value texts visible but disabled, so a parameter
         * cannot be adjusted until the action is checked; both sections follow this rule whether
         * or not they are shown.
         */
        void setChecked(boolean isChecked) {
            mCheckedTextView.setChecked(isChecked);
            mSeekBar.setEnabled(isChecked);
            mSecondarySeekBar.setEnabled(isChecked);
            mParameterValue.setEnabled(isChecked);
            mSecondaryParameterValue.setEnabled(isChecked);
        }

        Disposable setParameterSeekBar(SeekBarListItem item) {
            // the seek bar starts at zero, so its range is shifted by the item's minimum
            // The max is set before the progress, so the progress is not clamped to the old max.
            mSeekBar.setMax(item.getMaxProgress() - item.getMinProgress());
            mSeekBar.setProgress(item.getProgress() - item.getMinProgress());

            // Converts each emitted bar position back into the item's range, stores it on the
            // item, then re-renders the value text from the item. Example: minimum 10, maximum 30
            // and progress 15 give a bar with max 20 at position 5; dragging to 12 stores 22 on
            // the item. Errors in the stream are only printed.
            return RxUtil.observeProgressChanges(mSeekBar)
                    .map(progress -> progress + item.getMinProgress())
                    .doOnNext(item::setProgress)
                    .map(progress -> item)
                    .subscribe(
                            this::setParameterValue,
                            Throwable::printStackTrace);
        }

        void setParameterTitles(MultiParameterSeekBarListItem item) {
            mParameterTitle.setText(item.getParameterTitleResId());
            mSecondaryParameterTitle.setText(item.getSecondaryParameterTitleResId());
        }

        void setParameterValue(SeekBarListItem item) {
            // Formats the item's current progress through its subtitle format resource, so the
            // wording and unit come from that resource.
            String value = itemView.getContext().getString(item.getSubtitleFormatResId(), item.getProgress());
            mParameterValue.setText(value);
        }

        Disposable setSecondaryParameterSeekBar(MultiParameterSeekBarListItem item) {
            // Same offset scheme as the primary bar, using the secondary range and progress, with
            // max again set before progress.
            mSecondarySeekBar.setMax(item.getSecondaryMaxProgress() - item.getSecondaryMinProgress());
            mSecondarySeekBar.setProgress(item.getSecondaryProgress() - item.getSecondaryMinProgress());

            // Moves are written back through setSecondaryProgress, leaving the primary value
            // untouched, and only the secondary value text is refreshed.
            return RxUtil.observeProgressChanges(mSecondarySeekBar)
                    .map(secondaryProgress -> secondaryProgress + item.getSecondaryMinProgress())
                    .doOnNext(item::setSecondaryProgress)
                    .map(secondaryProgress -> item)
                    .subscribe(
                            this::setSecondaryParameterValue,
                            Throwable::printStackTrace);
        }

        void setSecondaryParameterValue(MultiParameterSeekBarListItem item) {
            String value = itemView.getContext().getString(item.getSecondarySubtitleFormatResId(), item.getSecondaryProgress());
            mSecondaryParameterValue.setText(value);
        }

        void setTitle(String title) {
            mCheckedTextView.setText(title);
        }

        void showParameterTitles(boolean show) {
            // Both section titles are toggled together; GONE rather than INVISIBLE removes them
            // from the layout, so hidden titles take up no space.
            mParameterTitle.setVisibility(show ? View.VISIBLE : View.GONE);
            mSecondaryParameterTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        void showPrimaryParameter(boolean show) {
            mParameterViewGroup.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        void showSecondaryParameter(boolean show) {
            mSecondaryParameterViewGroup.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
