package net.grandcentrix.insta.enet.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.DeviceActionRequestListener;

/**
 * Translates raw item touches into click, touch start/end and long-press start/end callbacks,
 * optionally resolving which inner view was touched.
 */
public class RecyclerViewItemClickListener extends GestureDetector.SimpleOnGestureListener implements
        RecyclerView.OnItemTouchListener {

    public enum ViewOfInterest {
        MENU(R.id.action_item_menu_button);

        @IdRes
        private final int mResId;

        ViewOfInterest(@IdRes final int resId) {
            mResId = resId;
        }

        public int getResId() {
            return mResId;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /* Touch events currently use four callbacks:
     *   - ACTION_DOWN : the finger goes to the screen (onDown). This is the very first event of the touch.
     *   - ACTION_MOVE : the finger moves without lifting it. We do not care about this one.
     *   - ACTION_UP   : the finger leaves the screen with a normal lift (onSingleTapUp)
     *   - ACTION_CANCEL : the finger leaves the screen with any abnormal event different from a
     *                     normal lift
     *
     *  Sequences of events that we expect to manage:
     *    - Tap    : onDown -> onSingleTapUp
     *    - Swipe  : onDown -> [ACTION_MOVE]+ -> ACTION_CANCEL
     *    - Press  : onDown -> [onLongPress] -> onSingleTapUp or ACTION_CANCEL
     *    - Scroll : onDown -> [ACTION_MOVE]+ -> ACTION_CANCEL
     *
     *  For those specific touch listeners:
     *    - onItemTouchStarted : Tap or Press
     *    - onItemTouchEnded   : Tap or Swipe or Scroll or Press
     *    - onItemLongPressStarted   : Press
     *    - onItemLongPressEnded     : Tap or Swipe or Scroll or Press
     *
     *  This means that onLongPress is called only on a Press action.
     */

    public interface OnItemTouchListener {
        void onItemTouchEnded(View view, int position);

        void onItemTouchStarted(View view, int position);
    }

    public interface OnItemLongPressListener {
        void onItemLongPressEnded(View view, int position);

        void onItemLongPressStarted(View view, int position);
    }

    private final OnItemClickListener mItemClickListener;
    private final OnItemTouchListener mItemTouchListener;
    private final OnItemLongPressListener mOnItemLongPressListener;
    private final GestureDetector mGestureDetector;
    private boolean mLongPressStarted = false;
    private boolean mIsTouchDown; // check if onDown has been triggered and do the correct ACTION_CANCEL handling
    private View mChildView;
    private int mChildViewPosition;
    private final List<ViewOfInterest> mViewsOfInterest;


    RecyclerViewItemClickListener(final Context context,
            final OnItemClickListener itemClickListener,
            @Nullable final OnItemLongPressListener onItemLongPressListener,
            @Nullable final OnItemTouchListener onItemTouchListener) {
        mItemClickListener = itemClickListener;
        mOnItemLongPressListener = onItemLongPressListener;
        mItemTouchListener = onItemTouchListener;
        mGestureDetector = new GestureDetector(context, this);
        // Long-press detection is enabled only when a long-press listener exists.
        mGestureDetector.setIsLongpressEnabled(onItemLongPressListener != null);
        mViewsOfInterest = new ArrayList<>();
    }

    public RecyclerViewItemClickListener(final Context context,
            final OnItemClickListener clickListener) {
        this(context, clickListener, null, null);
    }

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, final MotionEvent e) {
        boolean viewFound = false;
        // Nothing is intercepted while the list is scrolling, so a tap that stops a fling is not
        // taken as a click.
        final int action = e.getAction();
        if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                && action != MotionEvent.ACTION_CANCEL && action != MotionEvent.ACTION_UP) {
            return false; // do not intercept while scrolling
        }
        if (action == MotionEvent.ACTION_DOWN) {
            View nextView = rv.findChildViewUnder(e.getX(), e.getY());
            // nextView could remain null
            final int childViewPosition = rv.getChildAdapterPosition(nextView);
            // Touches outside any item or on a disabled item clear the previous gesture's item
            // and are only forwarded.
            if (childViewPosition == RecyclerView.NO_POSITION || nextView == null
                    || !nextView.isEnabled()) {
                mChildView = null;
                mChildViewPosition = RecyclerView.NO_POSITION;
                return mGestureDetector.onTouchEvent(
                        e); // just forward the event to the GestureDetector
            } else {
                mChildViewPosition = childViewPosition;
                // first iteration, look also for views of interest
                if (nextView instanceof ViewGroup) {
                    final int rawX = (int) e.getRawX();
                    final int rawY = (int) e.getRawY();
                    final Rect bounds = new Rect();

                    // With no views of interest, only the direct child of the item under the touch
                    // is picked.
                    if (mViewsOfInterest.isEmpty()) {
                        final ViewGroup viewGroup = (ViewGroup) nextView;
                        final int itemCount = viewGroup.getChildCount();
                        for (int i = 0; i < itemCount; i++) {
                            final View child = viewGroup.getChildAt(i);

                            if (child.getVisibility() != View.VISIBLE) {
                                continue;
                            }

                            child.getGlobalVisibleRect(bounds);

                            if (bounds.contains(rawX, rawY)) {
                                viewFound = true;
                                nextView = child;
                                break;
                            }
                        }
                    } else {
                        // find the actually clicked view with respect to searched views of interest
                        final View newClickedView = findClickedView((ViewGroup) nextView, rawX, rawY);
                        if (newClickedView != null) {
                            nextView = newClickedView;
                            viewFound = true;
                        }
                    }
                }
            }
            if (!viewFound) { // either because the parent is not a ViewGroup or because we have an empty group
                mChildView = nextView;
            } else { // a specific children has been found by the ViewGroup
                mChildView = nextView;
            }
        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            // Up or cancel closes any started long press and touch so each start gets one matching
            // end.
            if (mLongPressStarted) {
                mLongPressStarted = false;
                if (mOnItemLongPressListener != null) {
                    mOnItemLongPressListener.onItemLongPressEnded(mChildView, mChildViewPosition);
                }
            }
            if (mIsTouchDown) {
                mIsTouchDown = false;
                if (mItemTouchListener != null) {
                    mItemTouchListener.onItemTouchEnded(mChildView, mChildViewPosition);
                }
            }
        }

        if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return false; // do not intercept while scrolling
        }
        // The detector sees every event, including ACTION_DOWN, after mChildView is set, so onDown
        // and onLongPress use the view for this gesture.
        return mGestureDetector.onTouchEvent(e);
    }

    /**
     * Find which view was actually touched first in the list of views of interest
     *
     * @param viewGroup the parent group of view
     * @param rawX      touch x
     * @param rawY      touch y
     * @return null if the clicked view is not found, {@link View} instance if found
     */
    private View findClickedView(final ViewGroup viewGroup, final int rawX, final int rawY) {

        final int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View currentChild = viewGroup.getChildAt(i);

            // A nested group that is not a view of interest is descended into; if nothing is
            // found there, later siblings are still checked.
            if (currentChild instanceof ViewGroup && !isViewOfInterest(currentChild)) {
                final View found = findClickedView((ViewGroup) currentChild, rawX, rawY);
                if (found != null) {
                    return found;
                }
                continue;
            }

            // check for match if currentChild is not a viewGroup (loop exit)
            // or if currentChild is one of the view of interests
            if (currentChild.getVisibility() != View.VISIBLE) {
                continue;
            }

            final Rect bounds = new Rect();
            currentChild.getGlobalVisibleRect(bounds);
            if (bounds.contains(rawX, rawY)) {
                return currentChild;
            }
        }

        return null;
    }

    private boolean isViewOfInterest(final View view) {
        for (ViewOfInterest viewOfInterest : mViewsOfInterest) {
            if (view.getId() == viewOfInterest.getResId()) {
                return true;
            }
        }

        return false;
    }

    /* View of Interest handles the case when we have a specific view that needs to process also clicks by itself:
     *  - we detect the single valid view as usual and push it
     *  - on touch we check if the touch event comes from one of the views of interest
     */

    @Override
    public void onLongPress(final MotionEvent e) {
        // Ignore long presses on views not tagged for them
        if (mChildView != null && mChildView.getTag(
                DeviceActionRequestListener.DeviceActionTrigger.LONGPRESS_STARTED.viewTagId) == null) {
            return;
        }
        if (mOnItemLongPressListener != null && mChildView != null
                && mChildViewPosition != RecyclerView.NO_POSITION) {
            mLongPressStarted = true;
            mOnItemLongPressListener.onItemLongPressStarted(mChildView, mChildViewPosition);
        }
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent e) {
        // onSingleTapUp returns false so the event is not consumed here.
        if (mItemClickListener != null && mChildView != null
                && mChildViewPosition != RecyclerView.NO_POSITION) {
            mItemClickListener.onItemClick(mChildView, mChildViewPosition);
        }

        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
    }

    @Override
    public void onTouchEvent(final RecyclerView rv, final MotionEvent e) {

    }

    /**
     * Called on every touch down, the very first event of a gesture, so it is where the touch
     * state is started.
     */
    @Override
    public boolean onDown(final MotionEvent e) {

        // Ignore touches on views not tagged for them
        if (mChildView != null && mChildView.getTag(
                DeviceActionRequestListener.DeviceActionTrigger.TOUCH_STARTED.viewTagId) == null) {
            return false;
        }

        if (mItemTouchListener != null) {
            if (mChildView != null && mChildViewPosition != RecyclerView.NO_POSITION) {
                // Set with the start, so only a started touch gets its end on up or cancel.
                mIsTouchDown = true;
                mItemTouchListener.onItemTouchStarted(mChildView, mChildViewPosition);
            }
        }

        return false;
    }

    /**
     * Replaces any earlier set; an empty call restores direct-child matching.
     */
    public void setViewsOfInterest(final ViewOfInterest... viewsOfInterestResIds) {
        mViewsOfInterest.clear();
        mViewsOfInterest.addAll(Arrays.asList(viewsOfInterestResIds));
    }
}
