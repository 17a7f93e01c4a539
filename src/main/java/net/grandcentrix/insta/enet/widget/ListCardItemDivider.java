package net.grandcentrix.insta.enet.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * {@link RecyclerView.ItemDecoration} implementation that allows to draw a divider on lists of
 * Cards, not going through the Card surface height. It is possible to customize the
 * color, the line thickness and the offset from the left. It is also possible to specify that the
 * divider should be drawn also after the last item of the list.
 */
public class ListCardItemDivider extends RecyclerView.ItemDecoration {

    private final int mLeftOffsetPx;
    private final Paint mPaint;
    private final int mThicknessPx;
    private final boolean mDrawAfterLastItem;

    public ListCardItemDivider(final Context context, @DimenRes final int leftOffsetRes,
            @DimenRes final int thicknessRes, @ColorRes final int colorRes) {
        this(context, leftOffsetRes, thicknessRes, colorRes, false);
    }

    public ListCardItemDivider(final Context context, @DimenRes final int leftOffsetRes,
            @DimenRes final int thicknessRes, @ColorRes final int colorRes,
            final boolean drawAfterLastItem) {
        final Resources res = context.getResources();
        mLeftOffsetPx = res.getDimensionPixelSize(leftOffsetRes);
        mThicknessPx = res.getDimensionPixelSize(thicknessRes);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        mPaint.setStrokeWidth(mThicknessPx);
        mDrawAfterLastItem = drawAfterLastItem;
    }

    @Override
    public void onDrawOver(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        final int startX =
                parent.getPaddingLeft() + mLeftOffsetPx;
        final int endX = parent.getWidth() - parent.getPaddingRight();

        // Without drawAfterLastItem the last child gets no divider; with it the loop reaches the
        // last child, whose next child is null.
        final int end = mDrawAfterLastItem ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < end; i++) {
            final View child = parent.getChildAt(i);
            final View nextChild = parent.getChildAt(i + 1);

            // A hidden neighbour suppresses the divider so no line is left next to a gap.
            if (child.getVisibility() != View.VISIBLE ||
                (nextChild != null && nextChild.getVisibility() != View.VISIBLE)) {
                // If either the current or the next element is not visible, we don't draw anything.
                continue;
            }

            final RecyclerView.LayoutParams childLp = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int translationY = (int) child.getTranslationY();
            // Centres the line of mThicknessPx on the child's bottom margin edge and follows the
            // child's translation during animations.
            final float y = child.getBottom() + childLp.bottomMargin
                    - mThicknessPx / 2 + translationY;
            c.drawLine(startX, y, endX, y, mPaint);
        }
    }
}
