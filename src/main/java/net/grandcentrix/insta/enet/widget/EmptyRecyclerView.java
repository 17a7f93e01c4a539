/*
 * RecyclerView that switches an optional empty view and a list of other views between visible and
 * gone depending on whether the adapter has items. One data observer is moved from the old adapter
 * to the new one whenever the adapter is set or swapped. Every data change the observer reports,
 * and each setter, recomputes visibility in updateVisibility.
 */
package net.grandcentrix.insta.enet.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView} enriched with functionality to
 * - define special empty view, which will be shown only if there are no items in the list
 * - hide some specified views if there are no items in the list
 */
public class EmptyRecyclerView extends RecyclerView {
    /**
     * Views shown only while there are items; adding the same view twice keeps one entry.
     */
    private final List<View>mHideIfEmptyList = new ArrayList<>();
    /**
     * Every kind of change, including moves and in-place updates, just recounts items rather than
     * tracking positions.
     */
    private final AdapterDataObserver mEmptyViewObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateVisibility();
        }

        @Override
        public void onItemRangeChanged(final int positionStart, final int itemCount) {
            updateVisibility();
        }

        @Override
        public void onItemRangeInserted(final int positionStart, final int itemCount) {
            updateVisibility();
        }

        @Override
        public void onItemRangeMoved(final int fromPosition, final int toPosition,
                final int itemCount) {
            updateVisibility();
        }

        @Override
        public void onItemRangeRemoved(final int positionStart, final int itemCount) {
            updateVisibility();
        }
    };
    /**
     * Until this is set, updateVisibility changes nothing, including the hide-if-empty views.
     */
    private View mEmptyView;

    public EmptyRecyclerView(final Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyRecyclerView(final Context context, @Nullable final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Add a view to the list of views, which will be hidden when the recycler view is empty
     */
    public void addViewToHideIfEmpty(final View viewToBeHiddenIfEmpty) {
        if (!mHideIfEmptyList.contains(viewToBeHiddenIfEmpty)) {
            mHideIfEmptyList.add(viewToBeHiddenIfEmpty);
        }

        updateVisibility();
    }

    @Override
    public void setAdapter(final Adapter adapter) {
        // Unregistering while getAdapter still returns the old adapter stops it from notifying
        // this view after it is replaced.
        unregisterEmptyViewObserver();

        super.setAdapter(adapter);

        registerEmptyViewObserver();
        updateVisibility();
    }

    public void setEmptyView(final View emptyView) {
        mEmptyView = emptyView;
        updateVisibility();
    }

    @Override
    public void swapAdapter(final Adapter adapter, final boolean removeAndRecycleExistingViews) {
        unregisterEmptyViewObserver();

        super.swapAdapter(adapter, removeAndRecycleExistingViews);

        registerEmptyViewObserver();
        updateVisibility();
    }

    private boolean isEmpty() {
        // No adapter counts as empty.
        return getAdapter() == null || getAdapter().getItemCount() == 0;
    }

    private void registerEmptyViewObserver() {
        final Adapter<? extends ViewHolder> adapter = getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mEmptyViewObserver);
        }
    }

    private void unregisterEmptyViewObserver() {
        final Adapter<? extends ViewHolder> adapter = getAdapter();
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(mEmptyViewObserver);
        }
    }

    private void updateVisibility() {
        if (mEmptyView == null) {
            // do not operate without an empty view
            return;
        }

        final boolean empty = isEmpty(); // evaluate once
        // The empty view and the listed views are always opposite: with zero items the empty view
        // is visible and the others gone.
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        for (final View visibilityInverseView : mHideIfEmptyList) {
            visibilityInverseView.setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
