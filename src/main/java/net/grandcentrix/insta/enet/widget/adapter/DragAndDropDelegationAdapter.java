package net.grandcentrix.insta.enet.widget.adapter;

import android.graphics.Rect;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

/**
 *   Abstract Adapter capable of displaying reorder handles and handling item moves relayed by
 *   RecyclerViewDragDropManager.
 *
 *   All classes being displayed using this Adapter must extend {@link DraggableViewHolder}.
 */

public abstract class DragAndDropDelegationAdapter<VH extends DraggableViewHolder, I>
        extends ListDelegationAdapter<List<I>>
        implements DraggableItemAdapter<VH> {

    public DragAndDropDelegationAdapter() {
        super();
        // Stable ids are turned on here, so subclasses must return unique ids from getItemId.
        setHasStableIds(true);
    }

    @Override
    public boolean onCheckCanStartDrag(DraggableViewHolder holder, int position, int x, int y) {
        Rect hitRect = new Rect();
        holder.mReorderHandle.getHitRect(hitRect);

        // Only allow drag events to start on the reorder handle.
        return hitRect.contains(x, y);
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(VH holder, int position) {
        // No restriction on the draggable range.
        return null;
    }

    @Override
    public abstract long getItemId(int position);

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }

        // Removing first and then inserting at toPosition gives the right slot for moves both up
        // and down.
        I movedItem = getItems().remove(fromPosition);
        getItems().add(toPosition, movedItem);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
    }


}
