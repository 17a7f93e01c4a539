/*
 * Draws a window whose blind reaches down from the top to a pixel position derived from a logical
 * value of 0 to 100, followed by a lower edge bar, a short handle stem and a ring hanging below
 * it. onSizeChanged fixes the scale as the value area height divided by 100. The touch handler and
 * setValue convert between pixels and the logical value, store the clamped value, and then either
 * redraw directly or animate the draw position. Touch release and cancel push the committed value
 * to a BehaviorSubject, which callers read through getValueObservable. In edit mode no subject is
 * created and no shadows are set.
 */
package net.grandcentrix.insta.enet.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.util.DimenUtil;

/**
 * A custom blind view, which is configurable in its colors and sizes.
 * <p/>
 * The view supports touch interactions and publishes value changes through an Observable.
 */
public class BlindView extends View {

    /**
     * Lets the ObjectAnimator read and write mBlindsDrawPosition through the private accessors, so
     * each animation frame goes through setBlindsDrawPosition and rebuilds bounds and redraws.
     */
    private static final Property<BlindView, Float> PROPERTY_DISPLAY_VALUE = new Property<BlindView,
            Float>(Float.class, "blindsDrawPosition") {
        @Override
        public Float get(BlindView blindView) {
            return blindView.getBlindsDrawPosition();
        }

        @Override
        public void set(BlindView blindView, Float value) {
            blindView.setBlindsDrawPosition(value);
        }
    };
    /**
     * MAX_VALUE is both the upper clamp and the number of steps the value area is divided into.
     */
    private static final int MAX_VALUE = 100;
    private static final int MIN_VALUE = 0;

    /**
     * Emits only on touch release or cancel; setValue and small drag moves update mLogicalValue
     * without emitting.
     */
    private final BehaviorSubject<Integer> mLogicalValueSubject;
    private final ObjectAnimator mAnimator;
    private Paint mWindowPaint;
    private Paint mBlindPaint;
    private Paint mLowerEdgePaint;
    private Paint mCirclePaint;
    private RectF mWindowBounds;
    private RectF mValueAreaBounds;
    private RectF mBlindBounds;
    private RectF mLowerEdgeBounds;
    private RectF mHandleBounds;
    private Path mCirclePath;
    private float mHandleSize;
    private float mLowerEdgeSize;
    private float mCornerRadius;
    private float mShadowRadius;
    private float mWindowHeight;
    private float mWindowWidth;
    private float mValueAreaHeight;
    /**
     * Pixels per logical step, computed as mValueAreaHeight / 100; it stays zero until the first
     * onSizeChanged with a positive size.
     */
    private float mStepInterval;
    private int mLogicalValue;
    /**
     * Y coordinate of the blind's bottom edge, from 0 (window top) up to mValueAreaHeight.
     */
    private float mBlindsDrawPosition;
    private float mWindowCenterX;
    private int mWindowColor;
    private int mBlindColor;
    private int mLowerEdgeColor;
    /**
     * Set on ACTION_DOWN; ACTION_MOVE is ignored unless it is set.
     */
    private boolean mIsTouched;
    /**
     * Toggled by the animator listener so drag moves are ignored while an animation runs.
     */
    private boolean mIsAnimating;

    public BlindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null); // required for shadowRadius

        final Resources r = getResources();
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable
                .BlindView, 0, 0);

        mHandleSize = a.getDimension(R.styleable.BlindView_handleSize, r.getDimension(R.dimen
                .blind_default_handle_size));
        mLowerEdgeSize = a.getDimension(R.styleable.BlindView_lowerEdgeSize, r.getDimension(R.dimen
                .blind_default_lowerEdge_size));
        mCornerRadius = a.getDimension(R.styleable.BlindView_cornerRadius, r.getDimension(R.dimen
                .blind_default_corner_radius));
        mShadowRadius = a.getDimension(R.styleable.BlindView_shadowRadius, r.getDimension(R.dimen
                .blind_default_shadow_radius));

        final int defaultWindowColor = ContextCompat.getColor(context, R.color
                .blindView_default_window_color);
        final int defaultBlindColor = ContextCompat.getColor(context, R.color
                .blindView_default_blind_color);
        final int defaultLowerEdgeColor = ContextCompat.getColor(context, R.color
                .blindView_default_lowerEdge_color);

        mWindowColor = a.getColor(R.styleable.BlindView_windowColor, defaultWindowColor);
        mBlindColor = a.getColor(R.styleable.BlindView_blindColor, defaultBlindColor);
        mLowerEdgeColor = a.getColor(R.styleable.BlindView_lowerEdgeColor, defaultLowerEdgeColor);

        // recycle resources of TypedArray and clean up
        a.recycle();

        // initialize paint objects
        mWindowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWindowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mWindowPaint.setColor(mWindowColor);

        mBlindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBlindPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mBlindPaint.setColor(mBlindColor);

        mLowerEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLowerEdgePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mLowerEdgePaint.setColor(mLowerEdgeColor);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setColor(mLowerEdgeColor);
        mCirclePaint.setStrokeWidth(DimenUtil.dp2px(context, 5));


        // Shadows are skipped in the layout editor.
        if (!isInEditMode()) {
            mLowerEdgePaint.setShadowLayer(mShadowRadius, 0, mShadowRadius, Color.BLACK);
            mCirclePaint.setShadowLayer(mShadowRadius, 0, mShadowRadius, Color.BLACK);
        }

        // initialize rectangle objects for bounds of the drawable elements
        mWindowBounds = new RectF();
        mValueAreaBounds = new RectF();
        mBlindBounds = new RectF();
        mLowerEdgeBounds = new RectF();
        mHandleBounds = new RectF();
        mCirclePath = new Path();

        // set up animator for smooth value updates
        mAnimator = ObjectAnimator.ofFloat(this, PROPERTY_DISPLAY_VALUE, 0f);
        mAnimator.setDuration(200L);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsAnimating = false;
            }
        });

        // initialize the display value subject
        if (isInEditMode()) {
            mLogicalValueSubject = null;
        } else {
            mLogicalValueSubject = BehaviorSubject.create();
        }
    }

    public int getValue() {
        return mLogicalValue;
    }

    /**
     * hide() keeps callers from casting back to the subject and pushing values;
     * distinctUntilChanged drops repeats, such as a cancel re-emitting an unchanged value, while
     * the subject replays the latest value to new subscribers.
     */
    public Observable<Integer> getValueObservable() {
        return mLogicalValueSubject.hide().distinctUntilChanged();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {

        // A disabled view consumes no touch events, so parents receive them.
        if (!isEnabled()) {
            return false;
        }

        final int eventAction = event.getAction();

        switch (eventAction) {

            case MotionEvent.ACTION_UP:

                // Only a release that followed a press here commits: for example, with a 200px
                // value area and a touch at y 123, round(123 / 200 * 100) = round(61.5) = 62 is
                // stored and emitted, and the blind then animates to the raw finger position, not
                // to the snapped step.
                if (mIsTouched) {
                    final float blindsDrawPosition = getBlindsDrawPositionFromMotionEvent(event);
                    int logicalValue = calculateLogicalValue(blindsDrawPosition);
                    logicalValue = setLogicalValue(logicalValue);
                    mLogicalValueSubject.onNext(logicalValue);
                    animateToValue(blindsDrawPosition);
                    mIsTouched = false;
                    return true;
                }
                // falls through when the touch did not start on this view

            case MotionEvent.ACTION_CANCEL:
                // Cancel clears the press and re-emits the current value, so subscribers end on
                // the last committed or dragged value.
                mIsTouched = false;
                mLogicalValueSubject.onNext(mLogicalValue);
                return true;

            case MotionEvent.ACTION_DOWN:
                mIsTouched = true;

                // disallow parent to intercept touch events
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;

            case MotionEvent.ACTION_MOVE:

                // Moves with no preceding press, or moves during an animation, are not consumed.
                if (!mIsTouched || mIsAnimating) {
                    return false;
                }

                final float blindsDrawPosition = getBlindsDrawPositionFromMotionEvent(event);
                // A jump of at least a quarter of the value area is animated instead of snapped,
                // for example 50px for a 200px area; that path leaves mLogicalValue unchanged
                // until release.
                final boolean needsAnimation = Math.abs(blindsDrawPosition - mBlindsDrawPosition)
                        >= mValueAreaHeight / 4;
                if (needsAnimation) {
                    animateToValue(blindsDrawPosition);
                } else {
                    // Small moves update the value and the position immediately, but nothing is
                    // emitted until ACTION_UP.
                    final int logicalValue = calculateLogicalValue(blindsDrawPosition);
                    setLogicalValue(logicalValue);
                    setBlindsDrawPosition(blindsDrawPosition);
                }
                return true;
        }
        return false;
    }

    /**
     * Sets the value of the view. The value is clamped to the range 0 to 100 and converted to a
     * draw position in pixels.
     *
     * @param value   The value of the blind as a percentage measure.
     * @param animate Indicates whether the change should be animated or not
     */
    public void setValue(int value, boolean animate) {

        // The value is clamped before use, so 150 becomes 100 and -5 becomes 0.
        value = setLogicalValue(value);
        // Before layout mStepInterval is 0, so the position is 0 here; onSizeChanged later
        // recomputes it from the stored mLogicalValue.
        final float blindsDrawPosition = calculateBlindsDrawPosition(value, mStepInterval);
        if (animate) {
            animateToValue(blindsDrawPosition);
        } else {
            setBlindsDrawPosition(blindsDrawPosition);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw order matters: each element is painted over the ones before it, and the stem reuses
        // the lower edge paint and its shadow.
        super.onDraw(canvas);

        // window & blind background
        canvas.drawRoundRect(mWindowBounds, mCornerRadius, mCornerRadius, mWindowPaint);
        canvas.drawRect(mBlindBounds, mBlindPaint);

        // lower edge
        canvas.drawRect(mLowerEdgeBounds, mLowerEdgePaint);

        // handle
        canvas.drawRect(mHandleBounds, mLowerEdgePaint);
        canvas.drawPath(mCirclePath, mCirclePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Non-positive sizes keep the previous geometry.
        if (w <= 0 || h <= 0) {
            // invalid sizes
            return;
        }

        // set fixed bounds
        mWindowHeight = h - 2 * mHandleSize;
        mWindowWidth = w;
        mWindowCenterX = mWindowWidth / 2;

        // the value area needs to be calculated from the window height and the lower edge size
        mValueAreaHeight = mWindowHeight - mLowerEdgeSize;
        mStepInterval = mValueAreaHeight / MAX_VALUE;

        // Re-derives the position from the stored logical value without animation, so the same
        // percentage is kept after a resize.
        mBlindsDrawPosition = calculateBlindsDrawPosition(mLogicalValue, mStepInterval);

        // set window and value area bounds
        mWindowBounds.set(0, 0, mWindowWidth, mWindowHeight);
        // The value area ends at mValueAreaHeight, so at the maximum the lower edge bar still ends
        // exactly at the window bottom.
        mValueAreaBounds.set(mWindowBounds.left, mWindowBounds.top, mWindowBounds.right,
                mValueAreaHeight);
        setDynamicBounds();
    }

    private void animateToValue(float value) {
        // Only the end value is set; the start comes from the current draw position, so restarting
        // mid-animation continues from where the blind is.
        mAnimator.setFloatValues(value);
        mAnimator.start();
    }

    /**
     * Inverse of calculateBlindsDrawPosition, rounded to the nearest step; it does no clamping
     * itself, so callers pass clamped positions and clamp the result with setLogicalValue.
     */
    private int calculateLogicalValue(float blindsDrawPosition) {
        return Math.round((blindsDrawPosition / mValueAreaHeight) * MAX_VALUE);
    }

    private float getBlindsDrawPosition() {
        return mBlindsDrawPosition;
    }

    /**
     * Every position change rebuilds the dependent bounds and requests a redraw; postInvalidate
     * also works when called off the UI thread.
     */
    private void setBlindsDrawPosition(float blindsDrawPosition) {
        mBlindsDrawPosition = blindsDrawPosition;
        setDynamicBounds();
        postInvalidate();
    }

    /**
     * Uses touch input to calculate the new blind draw position while making sure it does not
     * leave the value area.
     *
     * @param event The MotionEvent providing the touch position.
     */
    private float getBlindsDrawPositionFromMotionEvent(MotionEvent event) {
        // The view-relative Y is clamped to the value area, so a drag above or below the view pins
        // the blind at 0 or at the maximum.
        float blindsDrawPosition = event.getY();

        // limit the blind draw position to never go out of bounds
        if (blindsDrawPosition >= mValueAreaBounds.bottom) {
            blindsDrawPosition = mValueAreaBounds.bottom;
        } else if (blindsDrawPosition <= mValueAreaBounds.top) {
            blindsDrawPosition = mValueAreaBounds.top;
        }

        return blindsDrawPosition;
    }

    /**
     * The pieces are chained top to bottom (blind bottom, lower edge, stem, ring), so changing
     * mBlindsDrawPosition moves all of them together. The stem is handleSize / 3 wide and centred,
     * and the ring's centre sits handleSize / 2 below the stem.
     */
    private void setDynamicBounds() {
        // set dynamic bounds for the blind which need continuous updating
        mBlindBounds.set(mWindowBounds.left, mWindowBounds.top, mWindowBounds.right,
                mBlindsDrawPosition);
        mLowerEdgeBounds.set(mBlindBounds.left, mBlindBounds.bottom, mBlindBounds.right,
                mBlindBounds.bottom + mLowerEdgeSize);
        mHandleBounds.set(mWindowCenterX - mHandleSize / 6,
                mLowerEdgeBounds.bottom,
                mWindowCenterX + mHandleSize / 6,
                mLowerEdgeBounds.bottom + mHandleSize / 2);
        mCirclePath.reset();
        mCirclePath.addCircle(mWindowCenterX, mHandleBounds.bottom + mHandleSize / 2,
                mHandleSize / 2, Path.Direction.CW);
    }

    /**
     * Stores the clamped value and returns it, so callers emit or draw the clamped value rather
     * than their input.
     */
    private int setLogicalValue(int value) {
        if (value <= MIN_VALUE) {
            mLogicalValue = MIN_VALUE;
        } else if (value >= MAX_VALUE) {
            mLogicalValue = MAX_VALUE;
        } else {
            mLogicalValue = value;
        }

        return mLogicalValue;
    }

    private float calculateBlindsDrawPosition(int value, float stepInterval) {
        // For example, value 50 with a 3px step gives 150px.
        return value * stepInterval;
    }
}
