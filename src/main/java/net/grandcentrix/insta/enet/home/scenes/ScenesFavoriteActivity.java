/*
 * Shows every scene as a row whose favourite flag can be toggled and whose position can be changed
 * by dragging. onCreate wraps a ScenesFavoriteAdapter in a drag-and-drop delegation adapter and
 * installs it on the RecyclerView through RecyclerViewDragDropManager. Between onStart and onStop
 * the presenter is attached: it fills the list through setData and asks for single rows to be
 * redrawn through toggleFavoriteStatus. Row taps travel from the adapter callback to the
 * presenter, and drag moves travel from onMoveItem to the presenter's moveFavorite, which stores
 * the new order.
 */
package net.grandcentrix.insta.enet.home.scenes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.BaseActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.ListCardItemDivider;
import net.grandcentrix.insta.enet.widget.adapter.DragAndDropDelegationAdapter;
import net.grandcentrix.insta.enet.widget.adapter.ScenesFavoriteAdapter;
import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.FavoriteManager;

/**
 * Activity for editing favorite scenes. Allow user to add/remove favorite scenes and modify the
 * display order of the favorite scenes list.
 */
public class ScenesFavoriteActivity extends BaseActivity implements ScenesFavoriteView {

    @Inject
    FavoriteManager mFavoriteManager;
    @Inject
    ScenesFavoritePresenter mPresenter;
    @BindView(android.R.id.list)
    RecyclerView mRecyclerView;
    /**
     * Kept so setData and toggleFavoriteStatus can refresh rows; the RecyclerView itself holds the
     * drag-drop wrapper around this adapter.
     */
    private ScenesFavoriteDelegationAdapter mAdapter;

    /**
     * Start the scene favorites activity.
     *
     * @param context the context to start the activity from
     */
    public static void startActivity(final Context context) {
        final Intent intent = new Intent(context, ScenesFavoriteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Runs before any field is read below, so the injected manager and presenter and the bound
        // RecyclerView must be set by the time it returns.
        super.onCreate(savedInstanceState);
        // The row callback hands the scene's uid to the presenter, which flips the favourite flag
        // and then calls back toggleFavoriteStatus to redraw that row.
        final ScenesFavoriteAdapter scenesFavoriteAdapter =
                new ScenesFavoriteAdapter(mFavoriteManager,
                        scene -> mPresenter.toggleFavoriteStatus(scene));
        mAdapter = new ScenesFavoriteDelegationAdapter(mPresenter, scenesFavoriteAdapter);
        final RecyclerViewDragDropManager dragDropManager = new RecyclerViewDragDropManager();
        // Dragging starts as soon as a touched item moves, not after a long press.
        dragDropManager.setInitiateOnMove(true);
        dragDropManager.setInitiateOnLongPress(false);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new ListCardItemDivider(this,
                R.dimen.list_card_divider_offset_favorites_settings,
                R.dimen.list_card_divider_height,
                R.color.list_card_divider, true));

        // The RecyclerView gets the wrapper rather than mAdapter so drag events pass through the
        // manager, and the manager is attached only after the wrapped adapter is in place.
        mRecyclerView.setAdapter(dragDropManager.createWrappedAdapter(mAdapter));
        dragDropManager.attachRecyclerView(mRecyclerView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaching before onStart gives the presenter a view to call for its first setData;
        // onStop stops the presenter and then detaches.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        mPresenter.onStop();
        mPresenter.detachView();
        super.onStop();
    }

    @Override
    public void setData(final List<AutomationObject> scenes) {
        mAdapter.setItems(scenes);
        // The whole list may differ from what was shown, so every row is rebound.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void toggleFavoriteStatus(final int position) {
        // Only the toggled row is rebound.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scenes_favorite;
    }

    /**
     * Adds uid-based ids and forwards reorders to the presenter on top of the generic
     * drag-and-drop adapter.
     */
    private static class ScenesFavoriteDelegationAdapter
            extends DragAndDropDelegationAdapter<ScenesFavoriteAdapter.ViewHolder, AutomationObject> {

        private final ScenesFavoritePresenter mScenesFavoritePresenter;

        ScenesFavoriteDelegationAdapter(@NonNull final ScenesFavoritePresenter scenesFavoritePresenter,
                final ScenesFavoriteAdapter scenesFavoriteAdapter) {
            super();
            delegatesManager.addDelegate(scenesFavoriteAdapter);
            mScenesFavoritePresenter = scenesFavoritePresenter;
        }


        @Override
        public long getItemId(final int position) {
            // The id comes from the scene uid rather than the position, so a row keeps its id
            // while it is dragged.
            return getItems().get(position).getUid().hashCode();
        }

        @Override
        public void onMoveItem(final int fromPosition, final int toPosition) {
            // A drop on the starting position changes nothing, so no new order is sent to the
            // presenter.
            if (fromPosition == toPosition) {
                return;
            }
            super.onMoveItem(fromPosition, toPosition);
            // The presenter applies the same from/to move to its list, e.g. from 0 to 2 turns [A,
            // B, C] into [B, C, A].
            mScenesFavoritePresenter.moveFavorite(fromPosition, toPosition);
        }
    }
}
