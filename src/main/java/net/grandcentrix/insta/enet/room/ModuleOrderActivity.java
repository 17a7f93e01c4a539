/*
 * Shows the module types of one room as a list whose rows can be dragged into a new order. The
 * room's uid arrives as an intent extra and goes to the presenter, which owns and stores the
 * order. A finished move goes from the drag-and-drop manager to the adapter, which moves the row
 * in its own list. The adapter then passes it to the presenter, which repeats the move on its own
 * list, saves it and sends the list back through notifyModuleTypeMoved, where the adapter gets a
 * copy.
 */
package net.grandcentrix.insta.enet.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.widget.ListCardItemDivider;
import net.grandcentrix.insta.enet.widget.adapter.DragAndDropDelegationAdapter;
import net.grandcentrix.insta.enet.widget.adapter.DraggableViewHolder;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

/**
 * Activity for ordering the module cards of a room: a card type is moved by dragging its handle.
 */
public class ModuleOrderActivity extends AbstractPresenterActivity<ModuleOrderPresenter>
        implements ModuleOrderView {

    /**
     * Key under which startForLocation stores the room uid and onCreate reads it back.
     */
    private static final String EXTRA_LOCATION_UID = "location_uid";

    @BindView(android.R.id.list)
    RecyclerView mRecyclerView;

    private ModuleTypeDelegationAdapter mAdapter;

    public static void startForLocation(final Context context, final String locationUid) {
        final Intent intent = new Intent(context, ModuleOrderActivity.class);
        intent.putExtra(EXTRA_LOCATION_UID, locationUid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every load and save of the presenter is keyed by this uid, so it is handed over before
        // the presenter is used.
        mPresenter.setLocationUid(getIntent().getStringExtra(EXTRA_LOCATION_UID));

        mAdapter = new ModuleTypeDelegationAdapter(mPresenter);
        final RecyclerViewDragDropManager dragDropManager = new RecyclerViewDragDropManager();
        // Dragging starts as soon as a handle is moved, not after a long press.
        dragDropManager.setInitiateOnMove(true);
        dragDropManager.setInitiateOnLongPress(false);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new ListCardItemDivider(this,
                R.dimen.list_card_divider_offset_favorites_settings,
                R.dimen.list_card_divider_height,
                R.color.list_card_divider, true));

        // Drag events reach mAdapter only through the manager's wrapper, so the RecyclerView gets
        // the wrapper, and the manager is attached to the view after it is set.
        mRecyclerView.setAdapter(dragDropManager.createWrappedAdapter(mAdapter));
        dragDropManager.attachRecyclerView(mRecyclerView);
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_module_order;
    }

    @Override
    public void notifyModuleTypeMoved(final List<ModuleType> moduleTypes, final int fromPosition,
            final int toPosition) {
        // The dragged row has already been moved by the adapter; only its list is renewed.
        mAdapter.setItems(new ArrayList<>(moduleTypes));
    }

    @Override
    public void setModuleTypeList(final List<ModuleType> moduleTypes) {
        // The adapter reorders its own list while dragging, so it gets a copy of the presenter's.
        mAdapter.setItems(new ArrayList<>(moduleTypes));
        mAdapter.notifyDataSetChanged();
    }

    private static class ModuleTypeDelegationAdapter
            extends DragAndDropDelegationAdapter<ModuleTypeViewHolder, ModuleType> {

        private final ModuleOrderPresenter mModuleOrderPresenter;

        ModuleTypeDelegationAdapter(@NonNull final ModuleOrderPresenter presenter) {
            super();
            delegatesManager.addDelegate(new ModuleTypeAdapterDelegate());
            mModuleOrderPresenter = presenter;
        }

        @Override
        public long getItemId(final int position) {
            // Ids are the enum ordinals, so a module type keeps its id wherever it is dragged;
            // this needs each type to appear at most once in the list.
            return getItems().get(position).ordinal();
        }

        @Override
        public void onMoveItem(final int fromPosition, final int toPosition) {
            // A drop at the start position changes nothing, so the presenter is not asked to store
            // an unchanged order.
            if (fromPosition == toPosition) {
                return;
            }
            // The adapter moves its own row first so the list matches the drop at once; the
            // presenter then applies the same move to its list.
            super.onMoveItem(fromPosition, toPosition);
            mModuleOrderPresenter.moveModuleType(fromPosition, toPosition);
        }
    }

    private static class ModuleTypeAdapterDelegate extends CompatAdapterDelegate<List<ModuleType>> {

        @Override
        public boolean isForViewType(@NonNull final List<ModuleType> items, final int position) {
            // Every row is a module type, so this single delegate handles every position.
            return true;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_module_type, parent, false);
            return new ModuleTypeViewHolder(view);
        }

        /**
         * The cast holds because this delegate's onCreateViewHolder is the only source of holders
         * in this list.
         */
        @Override
        public void onBindViewHolder(@NonNull final List<ModuleType> items, final int position,
                @NonNull final RecyclerView.ViewHolder viewHolder) {
            ((ModuleTypeViewHolder) viewHolder).mModuleName.setText(items.get(position).getName());
        }
    }

    /**
     * mModuleName is filled by ModuleOrderActivity$ModuleTypeViewHolder_ViewBinding.
     */
    static final class ModuleTypeViewHolder extends DraggableViewHolder {

        @BindView(R.id.module_name)
        TextView mModuleName;

        ModuleTypeViewHolder(final View itemView) {
            super(itemView);
        }
    }
}
