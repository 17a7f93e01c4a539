/*
 * A picker step whose content is a list plus an optional hint text. onViewCreated sets up the
 * RecyclerView with a vertical layout, a divider decoration and this fragment's single
 * PickerListAdapter. It also installs a touch listener that calls the subclass's onListItemClick,
 * but only for items reporting isClickable. setData replaces the adapter's items and redraws every
 * row. The hint starts hidden until showHint(true) is called.
 */
package net.grandcentrix.insta.enet.actionpicker;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.AbstractListCardView;
import net.grandcentrix.insta.enet.widget.ListCardItemDivider;
import net.grandcentrix.insta.enet.widget.RecyclerViewItemClickListener;
import net.grandcentrix.insta.enet.widget.adapter.action.PickerListAdapter;

public abstract class AbstractPickerListFragment extends AbstractPickerStepFragment {

    @BindView(R.id.hint)
    TextView mHintView;

    @BindView(android.R.id.list)
    RecyclerView mListView;

    /**
     * Created once per fragment instance, so it outlives any single view; each onViewCreated
     * attaches it to the newly inflated RecyclerView.
     */
    private final PickerListAdapter mListAdapter = new PickerListAdapter();

    /**
     * AbstractPickerActivity.push creates steps with Class.newInstance, so concrete subclasses
     * need an accessible no-arg constructor.
     */
    protected AbstractPickerListFragment() {
    }

    @Override
    @Nullable
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        // The superclass binds mListView and mHintView with ButterKnife, so they can only be used
        // after this call.
        super.onViewCreated(view, savedInstanceState);

        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.addItemDecoration(
                new ListCardItemDivider(getContext(),
                        R.dimen.list_card_divider_offset_favorites_settings,
                        R.dimen.list_card_divider_height,
                        R.color.list_card_divider));
        mListView.setAdapter(mListAdapter);
        // The click listener routes to the subclass's onListItemClick.
        setOnItemClickListener(this::onListItemClick);
        showHint(false);
    }

    public void setData(final List<ListItem> items) {
        mListAdapter.setItems(items);
        // There is no per-item diffing: every row is rebound after setItems.
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setHint(@StringRes final int id) {
        mHintView.setText(id);
    }

    @Override
    public void showHint(final boolean editable) {
        // The flag controls visibility only: true shows the hint, false removes it from the layout
        // with GONE.
        mHintView.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    protected PickerListAdapter getListAdapter() {
        return mListAdapter;
    }

    private void setOnItemClickListener(
            final AbstractListCardView.OnItemClickListener<ListItem> listener) {
        final RecyclerViewItemClickListener itemTouchListener =
                new RecyclerViewItemClickListener(getContext(), (view, position) -> {
                    // position indexes the adapter's current item list; taps on non-clickable
                    // items are ignored without any callback.
                    final ListItem item = mListAdapter.getItems().get(position);
                    if (item.isClickable()) {
                        listener.onItemClick(view, item, position);
                    }
                });
        mListView.addOnItemTouchListener(itemTouchListener);
    }

    protected abstract void onListItemClick(
            final View view,
            final ListItem item,
            final int position);

}
