/*
 * Presenter-driven view. The presenter pushes the list through setFavorites, and the adapter shows
 * a copy of it. A drag reorders the adapter's copy in onMoveItem and then reports the move to the
 * presenter. Ticking a row's checkbox reports the new state to the presenter. The presenter opens
 * and closes the action mode through startActionMode and cancelActionMode. Choosing the remove
 * item asks the presenter to drop the checked favorites, and every end of the action mode is
 * reported back through onActionModeCancelled.
 */
package net.grandcentrix.insta.enet.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.DeviceListItem;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.widget.ListCardItemDivider;
import net.grandcentrix.insta.enet.widget.adapter.DragAndDropDelegationAdapter;
import net.grandcentrix.insta.enet.widget.adapter.DraggableViewHolder;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

/**
 * Activity for editing the favorite devices: the display order is changed by dragging a row's
 * handle, and ticked rows can be removed from the favorites through the action mode.
 */
public class FavoritesSettingsActivity
        extends AbstractPresenterActivity<FavoritesSettingsPresenter>
        implements FavoritesSettingsView {

    /**
     * Id of the only action-mode item; onActionItemClicked matches clicks against it.
     */
    private static final int MENU_ITEM_REMOVE = Menu.FIRST;

    @BindView(android.R.id.list)
    RecyclerView mRecyclerView;

    private FavoritesDelegationAdapter mAdapter;

    /**
     * Non-null only while an action mode is showing, because onDestroyActionMode resets it;
     * cancelActionMode does nothing when no mode is active.
     */
    @Nullable
    private ActionMode mActionMode;

    private final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // The remove item shows as an icon in the bar when there is room, and in the overflow
            // otherwise.
            menu.add(Menu.NONE, MENU_ITEM_REMOVE, Menu.NONE,
                    R.string.favorites_settings_remove)
                .setIcon(R.drawable.ic_remove_circle_black_24dp)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was left unchanged; the remove item is
            // added once in onCreateActionMode.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == MENU_ITEM_REMOVE) {
                // The presenter tracks which favorites are checked; returning true marks the click
                // as handled.
                mPresenter.removeCheckedFavorites();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // This runs for every end of the mode, whether cancelActionMode called finish() or the
            // user closed it, so the presenter hears about each one.
            mActionMode = null;
            mPresenter.onActionModeCancelled();
        }
    };

    /**
     * The returned intent opens this screen and carries no extras.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, FavoritesSettingsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter is read here, so it must already be injected when onCreate reaches this line.
        mAdapter = new FavoritesDelegationAdapter(mPresenter);
        final RecyclerViewDragDropManager dragDropManager = new RecyclerViewDragDropManager();
        // Dragging starts as soon as a handle is moved, not after a long press.
        dragDropManager.setInitiateOnMove(true);
        dragDropManager.setInitiateOnLongPress(false);

        // Tells the RecyclerView that adapter changes never change its own size, so it can skip
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new ListCardItemDivider(this,
                R.dimen.list_card_divider_offset_favorites_settings,
                R.dimen.list_card_divider_height,
                R.color.list_card_divider, true));

        // The RecyclerView gets the wrapping adapter rather than mAdapter itself, so the drag
        // manager can intercept moves; attaching afterwards hooks its touch handling to this list.
        mRecyclerView.setAdapter(dragDropManager.createWrappedAdapter(mAdapter));
        dragDropManager.attachRecyclerView(mRecyclerView);
    }

    @Override
    protected void handleInjection() {
        // Fills this activity's injected fields, mPresenter included, from the app's component.
        App.component().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_favorites_settings;
    }

    @Override
    public void startActionMode() {
        // startSupportActionMode calls mActionModeCallback.onCreateActionMode, which adds the
        // remove item.
        mActionMode = startSupportActionMode(mActionModeCallback);
    }

    @Override
    public void cancelActionMode() {
        if (mActionMode != null) {
            // finish() leads to onDestroyActionMode, which clears mActionMode and tells the
            // presenter the mode ended.
            mActionMode.finish();
        }
    }

    @Override
    public void setFavorites(final List<FavoritesSettingsPresenter.FavoriteDevice> favoriteDevices) {
        // The adapter reorders its own list while dragging, so it gets a copy of the presenter's.
        mAdapter.setItems(new ArrayList<>(favoriteDevices));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateFavoriteRow(final int rowIndex) {
        // Redraws a single row, for example after its checked state changed; rowIndex is a
        // position in the adapter's list.
        mAdapter.notifyItemChanged(rowIndex);
    }

    @Override
    public void notifyFavoriteMoved(final List<FavoritesSettingsPresenter.FavoriteDevice> favs,
            final int fromPosition, final int toPosition) {
        // The dragged row has already been moved by the adapter; only its list is renewed.
        mAdapter.setItems(new ArrayList<>(favs));
    }

    /**
     * Adapter that hands every row to one FavoriteAdapterDelegate and reports each drag move to
     * the presenter.
     */
    private static class FavoritesDelegationAdapter
            extends DragAndDropDelegationAdapter<FavoriteViewHolder, FavoritesSettingsPresenter.FavoriteDevice> {

        private final FavoritesSettingsPresenter mFavoritesSettingsPresenter;

        FavoritesDelegationAdapter(@NonNull final FavoritesSettingsPresenter presenter) {
            super();
            delegatesManager.addDelegate(new FavoriteAdapterDelegate(presenter));
            mFavoritesSettingsPresenter = presenter;
        }

        @Override
        public long getItemId(final int position) {
            // A row's id is its favorite's long uid, so the id stays with the device as rows move.
            return getItems().get(position).getLongUid();
        }

        @Override
        public void onMoveItem(final int fromPosition, final int toPosition) {
            // Dropping a row back onto its own position changes nothing, so neither the list nor
            // the presenter is touched. For example, dragging row 2 to row 4 first moves the item
            // in the adapter's copy, then calls moveFavorite(2, 4) on the presenter.
            if (fromPosition == toPosition) {
                return;
            }
            super.onMoveItem(fromPosition, toPosition);
            mFavoritesSettingsPresenter.moveFavorite(fromPosition, toPosition);
        }
    }

    private static class FavoriteAdapterDelegate
            extends CompatAdapterDelegate<List<FavoritesSettingsPresenter.FavoriteDevice>> {

        private final FavoritesSettingsPresenter mPresenter;

        FavoriteAdapterDelegate(final FavoritesSettingsPresenter presenter) {
            mPresenter = presenter;
        }

        @Override
        public boolean isForViewType(@NonNull final List<FavoritesSettingsPresenter.FavoriteDevice> items,
                final int position) {
            // There is only one row type, so this delegate claims every position.
            return true;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_favorite, parent, false);
            return new FavoriteViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final List<FavoritesSettingsPresenter.FavoriteDevice> items,
                final int position, @NonNull final RecyclerView.ViewHolder viewHolder) {
            final FavoriteViewHolder holder = (FavoriteViewHolder) viewHolder;
            final FavoritesSettingsPresenter.FavoriteDevice favorite = items.get(position);

            // The icon comes from mapping the favorite's device to a DeviceListItem, not from the
            // favorite itself.
            holder.mIcon.setImageResource(
                    DeviceListItem.fromEnetDevice(favorite.getDevice()).getIconResource());
            holder.mDeviceName.setText(favorite.getDeviceName());
            holder.mLocationName.setText(favorite.getLocationName());

            // The old listener is removed first, so setting the state of a recycled row does not
            // tick the previous favorite.
            holder.mCheckbox.setOnCheckedChangeListener(null);
            holder.mCheckbox.setChecked(favorite.isChecked());
            holder.mCheckbox.setOnCheckedChangeListener(
                    (button, checked) -> mPresenter.setFavoriteChecked(favorite, checked));
        }
    }

    /**
     * Row holder whose four view fields are filled by
     * FavoritesSettingsActivity$FavoriteViewHolder_ViewBinding.
     */
    static final class FavoriteViewHolder extends DraggableViewHolder {

        @BindView(R.id.checkbox)
        CheckBox mCheckbox;

        @BindView(R.id.device_name)
        TextView mDeviceName;

        @BindView(R.id.icon)
        ImageView mIcon;

        @BindView(R.id.location_name)
        TextView mLocationName;

        FavoriteViewHolder(final View itemView) {
            super(itemView);
        }
    }
}
