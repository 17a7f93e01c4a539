/*
 * Sizes an image view so it fills the width it is offered and takes a height that keeps the
 * drawable's proportions. Without a drawable, the normal image view measuring applies.
 */
package net.grandcentrix.insta.enet.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view that takes the measured width and derives its height from the drawable's aspect ratio.
 */
public class AspectImageView extends AppCompatImageView {

    public AspectImageView(final Context context) {
        super(context);
    }

    public AspectImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectImageView(final Context context,
            final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScaleType(final ScaleType scaleType) {
        super.setScaleType(scaleType);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final Drawable drawable = getDrawable();

        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height scales the drawable's intrinsic ratio to the offered width, and the
            // height spec is ignored. For example, width 300 with a 400x200 drawable gives
            // 300*200/400 = 150.
            final int height = width * drawable.getIntrinsicHeight() / drawable
                    .getIntrinsicWidth();
            setMeasuredDimension(width, height);
        }
    }
}
