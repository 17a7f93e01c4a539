package net.grandcentrix.insta.enet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Provides a configurable list item divider
 */
public class GenericListItemDivider extends RecyclerView.ItemDecoration {
    private final int mThicknessPx;
    private final Paint mPaint;

    /**
     * Initializes the divider
     *
     * @param context           The context used to retrieve device specific information
     * @param itemDimensionsRes Resource of the thickness of the divider
     * @param dividerColorRes   The color to use for the divider
     */
    public GenericListItemDivider(Context context, @DimenRes int itemDimensionsRes,
            @ColorRes int dividerColorRes) {
        mThicknessPx = context.getResources().getDimensionPixelSize(itemDimensionsRes);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //noinspection ResourceAsColor
        mPaint.setColor(ContextCompat.getColor(context, dividerColorRes));
        // The stroke width equals the thickness, so one line draws the whole divider.
        mPaint.setStrokeWidth(mThicknessPx);
    }

    /**
     * Runs after the children are drawn, so the divider overlays item content. Every attached
     * child gets one, the last included.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int paddingLeft = parent.getPaddingLeft();
        // This is the right x bound, not a padding value.
        final int paddingRight = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            final View child = parent.getChildAt(childIndex);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // The stroke is centred on dividerY, so moving it up by half the thickness keeps it
            // inside the child's bottom edge. For example, bottom 100 and thickness 4 give y=98,
            // so the stroke covers 96..100. Odd thicknesses round the half down.
            final float dividerY = (child.getBottom() + params.bottomMargin - (mThicknessPx / 2));
            canvas.drawLine(paddingLeft, dividerY, paddingRight, dividerY, mPaint);
        }
    }
}
