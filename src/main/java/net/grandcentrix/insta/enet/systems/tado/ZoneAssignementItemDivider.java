package net.grandcentrix.insta.enet.systems.tado;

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
 * Draws dividers over the list, with an indentation that depends on whether a child's view type is
 * 1.
 */
public class ZoneAssignementItemDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint;
    private final int mLeftOffsetTitlePx;
    private final int mLeftOffsetLocationPx;
    private final int mThicknessPx;

    /**
     * A divider drawn below list items, and above items of adapter view type 1 (titles).
     *
     * @param context                 The context to resolve resources with
     * @param leftOffsetTitleDimen    Left offset of title dividers, as a dimen resource
     * @param leftOffsetLocationDimen Left offset of location dividers, as a dimen resource
     * @param thickness               The line thickness, as a dimen resource
     * @param color                   The line color, as a color resource
     */
    ZoneAssignementItemDivider(final Context context,
                               @DimenRes int leftOffsetTitleDimen,
                               @DimenRes int leftOffsetLocationDimen,
                               @DimenRes int thickness,
                               @ColorRes int color) {
        final Resources resources = context.getResources();
        mLeftOffsetTitlePx = resources.getDimensionPixelSize(leftOffsetTitleDimen);
        mLeftOffsetLocationPx = resources.getDimensionPixelSize(leftOffsetLocationDimen);

        mThicknessPx = resources.getDimensionPixelSize(thickness);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, color));
        // The stroke is as thick as the dimen in pixels and is centered on the y coordinate passed
        // to drawLine.
        mPaint.setStrokeWidth(mThicknessPx);
    }

    @Override
    public void onDrawOver(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        final RecyclerView.Adapter adapter = parent.getAdapter();

        // Lines stay within the RecyclerView's horizontal padding, and the dimen offsets are added
        // to the left padding.
        final int leftStartTitle = parent.getPaddingLeft() + mLeftOffsetTitlePx;
        final int leftStartLocation = parent.getPaddingLeft() + mLeftOffsetLocationPx;
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Stops one child early, so the last visible child gets no divider.
        for (int i = 0; i < childCount - 1; i++) {
            final View view = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(view);
            final int tabbedObjectsAdapterType = adapter.getItemViewType(position);
            RecyclerView.LayoutParams params;

            // View type 1 marks titles. They use the title offset, with the line placed relative
            // to their top edge.
            if (tabbedObjectsAdapterType != 1) {
                params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Centers the stroke on the bottom edge using integer division. For example,
                // bottom 100, margin 0 and thickness 3 give y = 100 - 1 = 99.
                final float y = view.getBottom() + params.bottomMargin - (mThicknessPx / 2);

                c.drawLine(leftStartLocation, y, right, y, mPaint);
            } else {
                params = (RecyclerView.LayoutParams) view.getLayoutParams();
                final float y = view.getTop() + params.bottomMargin - (mThicknessPx / 2);

                c.drawLine(leftStartTitle, y, right, y, mPaint);
            }
        }
    }
}
