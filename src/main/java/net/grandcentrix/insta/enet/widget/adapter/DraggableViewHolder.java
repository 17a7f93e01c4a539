/*
 * Holds a RecyclerView row that can be dragged by its reorder handle and changes the row's
 * background while the drag lasts. The drag manager sets the drag-state flags through
 * setDragStateFlags, and the DragStateUtil helpers read them to choose which background to show.
 */
package net.grandcentrix.insta.enet.widget.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemViewHolder;

import net.grandcentrix.insta.enet.R;

public abstract class DraggableViewHolder extends RecyclerView.ViewHolder implements DraggableItemViewHolder {

    @BindView(R.id.reorder_handle_icon)
    View mReorderHandle;

    private int mDragStateFlags;
    private Drawable mItemViewBackgroundRes;

    public DraggableViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

        // The original background is saved so it can be put back when dragging ends. If the row
        // has none, a default colour is applied first, so there is always a drawable to restore.
        mItemViewBackgroundRes = view.getBackground();
        if (mItemViewBackgroundRes == null) {
            view.setBackgroundResource(R.color.white_70pc);
            mItemViewBackgroundRes = view.getBackground();
        }
    }


    @Override
    public int getDragStateFlags() {
        return mDragStateFlags;
    }

    @Override
    public void setDragStateFlags(int flags) {
        mDragStateFlags = flags;
        // While this row is being dragged it gets a lighter colour. Any other state leaves the
        // background as it is, unless that state matches the finished check below.
        if (DragStateUtil.isSelfDragged(mDragStateFlags)) {
            itemView.setBackgroundResource(R.color.white_50pc);
        } else if (DragStateUtil.hasDraggingFinished(mDragStateFlags)) {
            // The drawable saved in the constructor is put back, returning the row to the
            // background it had before dragging.
            itemView.setBackground(mItemViewBackgroundRes);
        }
    }

    /**
     * Checks for the flags set by the RecyclerViewDragDropManager.
     */
    static class DragStateUtil {
        /**
         * A check passes only when every bit of the mask is set in the flags, not just one of
         * them.
         */
        private static final int FLAG_SELF_DRAGGED = 0x80000000 | 0x02;
        private static final int FLAG_OTHER_DRAGGED = 0x80000000 | 0x01;

        public static boolean isSelfDragged(int flags) {
            return ((flags & FLAG_SELF_DRAGGED) == FLAG_SELF_DRAGGED);
        }

        public static boolean hasDraggingFinished(int flags) {
            // This is true only when the flags are exactly the sign bit with no other bit set. Any
            // extra bit, such as the bits in the self-dragged mask, makes it false.
            return flags == Integer.MIN_VALUE;
        }

        public static boolean isOtherDragged(int flags) {
            return ((flags & FLAG_OTHER_DRAGGED) == FLAG_OTHER_DRAGGED);
        }
    }
}
