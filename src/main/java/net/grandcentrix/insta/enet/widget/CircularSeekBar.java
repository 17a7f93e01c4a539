/*
 * A circular slider view that draws a ring track starting at the left-hand point and running
 * clockwise, with an active arc and a draggable round thumb, and maps touches on the ring to a
 * fraction from 0 to 1. Two values are kept: a logical value clamped to [0, 1] and a display value
 * that drives the arcs and the thumb and may briefly leave that range while the thumb is dragged
 * past the seam. onSizeChanged computes the geometry, and setDisplayValue recomputes the arcs and
 * the thumb position for onDraw. onTouchEvent either jumps to a tapped point on the ring or
 * follows a thumb drag, and the 200 ms animator moves the display value between states. Two
 * BehaviorSubjects publish the logical value when an interaction ends and the display value during
 * drags.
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
import android.graphics.Region;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import net.grandcentrix.insta.enet.R;

public class CircularSeekBar extends View {

    /**
     * Largest distance the display value may go past 0 or past 1 while overdragging, so it stays
     * within (-0.03, 1.03).
     */
    private static final float OVERDRAG_VALUE_MAX = 0.03f;
    /**
     * Moves that change the display value by this much or more are animated rather than followed,
     * for example a jump from 0.2 to 0.5.
     */
    private static final float MAX_DRAG_CHANGE_DELTA = 0.1f;
    /**
     * Begin risky overdrag, from zero.
     */
    private static final float OVERDRAG_RANGE_START = 0.3f;
    /**
     * End risky overdrag, near zero.
     */
    private static final float OVERDRAG_RANGE_END = 0.7f;
    /**
     * The canvas measures 0 degrees at three o'clock and sweeps clockwise, so starting at 180 puts
     * value 0 at the left-hand point of the ring.
     */
    private static final float ARC_OFFSET = 180;
    /**
     * Lets mAnimator animate the display value; set passes save=false, so animation frames never
     * emit on the display observable.
     */
    private static final Property<CircularSeekBar, Float> PROPERTY_DISPLAY_VALUE = new Property<CircularSeekBar, Float>(
            Float.class, "displayValue") {
        @Override
        public Float get(CircularSeekBar object) {
            return object.getDisplayValue();
        }

        @Override
        public void set(CircularSeekBar object, Float value) {
            object.setDisplayValue(value, false);
        }
    };

    /**
     * logical value of the seekbar.
     */
    private float mLogicalValue;
    /**
     * Normal status is 0.0f to 1.0f. It may leave this interval slightly while overdragging, for
     * animation purposes.
     */
    private float mDisplayValue;
    /**
     * From the boolean attribute, defaulting to true; when false, touches are ignored and no thumb
     * is drawn.
     */
    private final boolean mIsInteractive;
    private final Paint mTrackPaint;
    private final Paint mActivePaint;
    private final float mTrackWidth;
    /**
     * Sweep in degrees of the active arc, equal to 360 times the display value.
     */
    private float mActiveArc;
    /**
     * Radius, reduced by the thumb radius.
     */
    private float mRadius;
    private final float mThumbRadius;
    /**
     * Sweep of the remaining inactive track, equal to 360 minus mActiveArc.
     */
    private float mTrackArc;
    /**
     * Horizontal centre of the track.
     */
    private float mCentreX;
    /**
     * Vertical centre of the track.
     */
    private float mCentreY;
    private final Paint mThumbPaint;
    private final RectF mTrackBounds; // rect for the arc, padded for caps
    private final Region mOuterRegion; // region defining the outer edge
    /**
     * Centre of the thumb in view coordinates, as x then y, updated by calculateThumbPosition.
     */
    private final float[] mThumbDrawPos;
    /**
     * Square of half-width mThumbTouchSlop around the thumb centre that accepts a drag start.
     */
    private final RectF mThumbHitRect;
    private final float mThumbTouchSlop;
    private final Path mThumbPath;
    /**
     * Hole inside the ring, of radius mRadius minus mInnerPadding; touches inside it are not
     * consumed.
     */
    private final Region mInnerRegion;
    private final float mInnerPadding;
    private final ObjectAnimator mAnimator;
    private final Interpolator mElasticInterpolator;

    /**
     * Observable emitting the logical value.
     */
    private final BehaviorSubject<Float> mLogicalValueSubject;

    /**
     * Observable emitting the display value.
     */
    private final BehaviorSubject<Float> mDisplayValueSubject;

    /**
     * True between the animator's start and end callbacks; drag moves are ignored during this
     * time.
     */
    private boolean mIsAnimating;
    private final int mThumbColor;
    private final int mThumbPressedColor;
    /**
     * pointer is down. Touch started in the outer bounds.
     */
    private boolean mHasTouchedDown;
    /**
     * True while the thumb is being dragged, from a DOWN inside mThumbHitRect until UP or CANCEL.
     */
    private boolean mIsDragging;

    public CircularSeekBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Software layer so that the thumb's shadow layer is rendered, because
        // hardware-accelerated canvases draw shadow layers only for text on many API levels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        final Resources res = getResources();
        // The attributes below are read by raw styleable index, so each index must match the order
        // of the attributes in the CircularSeekBar styleable.
        final TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.CircularSeekBar, 0, 0);

        mTrackWidth = typedArray
                .getDimension(6,
                        res.getDimension(R.dimen.ccb_default_track_width));
        final int trackColor = typedArray
                .getColor(5,
                        ContextCompat
                                .getColor(context, R.color.widget_default_track_color));
        mThumbColor = typedArray
                .getColor(0,
                        ContextCompat
                                .getColor(context, R.color.widget_default_active_color));

        mThumbPressedColor = typedArray
                .getColor(2, ContextCompat
                        .getColor(context, R.color.widget_default_pressed_color));

        mThumbRadius = typedArray
                .getDimension(3,
                        res.getDimension(R.dimen.ccb_default_thumb_radius));

        final float thumbShadowRadius = typedArray
                .getDimension(4, dp2px(2));

        mIsInteractive = typedArray.getBoolean(1, true);

        typedArray.recycle();

        mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(mTrackWidth);
        mTrackPaint.setColor(trackColor);

        mActivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mActivePaint.setStyle(Paint.Style.STROKE);
        mActivePaint.setStrokeWidth(mTrackWidth);
        mActivePaint.setColor(mThumbColor);

        mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbPaint.setStyle(Paint.Style.FILL);
        mThumbPaint.setColor(mThumbColor);
        // The layout preview skips the shadow.
        if (!isInEditMode()) {
            mThumbPaint.setShadowLayer(thumbShadowRadius, 0, 0, Color.BLACK);
        }

        mTrackBounds = new RectF();
        mOuterRegion = new Region();

        mThumbDrawPos = new float[2];
        mThumbHitRect = new RectF();

        // With a density of 2, this is 64 px on each side of the thumb centre.
        mThumbTouchSlop = dp2px(32);

        mThumbPath = new Path();
        mThumbPath.addCircle(0f, 0f, mThumbRadius, Path.Direction.CW);

        mInnerRegion = new Region();
        mInnerPadding = dp2px(56);

        // The target value is replaced on each animateToValue call.
        mAnimator = ObjectAnimator.ofFloat(this, PROPERTY_DISPLAY_VALUE, 0f);
        mAnimator.setDuration(200);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                mIsAnimating = false;
            }

            @Override
            public void onAnimationStart(final Animator animation) {
                mIsAnimating = true;
            }
        });

        mElasticInterpolator = new DecelerateInterpolator();

        // In edit mode the logical subject stays null, so every path that emits on it or
        // subscribes to it needs a non-null subject outside the preview.
        if (isInEditMode()) {
            mLogicalValueSubject = null;
        } else {
            mLogicalValueSubject = BehaviorSubject.create();
        }
        mDisplayValueSubject = BehaviorSubject.create();
    }

    /**
     * @return the current absolute value.
     */
    public float getValue() {
        return mLogicalValue;
    }

    /**
     * The value is only emitted when a user interaction has ended.
     *
     * @return the observable emitting the current value whenever it is modified.
     */
    public Observable<Float> getValueObservable() {
        // A BehaviorSubject replays its latest value to each new subscriber, and
        // distinctUntilChanged drops repeats such as the same value emitted twice in a row;
        // setValue does not emit here.
        return mLogicalValueSubject.hide().distinctUntilChanged();
    }

    /**
     * The display value is emitted while the thumb is dragged.
     *
     * @return the observable emitting the current display value whenever it is modified.
     */
    public Observable<Float> getDisplayObservable() {
        return mDisplayValueSubject.hide().distinctUntilChanged();
    }

    /**
     * @return the width of the inner region (the hole inside the ring) in pixels.
     */
    public int getInnerRegionWidth() {
        // Returns zero until onSizeChanged has set up the region.
        return mInnerRegion.getBounds().width();
    }

    /**
     * @return the height of the inner region (the hole inside the ring) in pixels.
     */
    public int getInnerRegionHeight() {
        return mInnerRegion.getBounds().height();
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        // Changing the enabled state while a gesture is in progress ends that gesture: the current
        // logical value is published and the gesture flags are cleared.
        if (mHasTouchedDown || mIsDragging) {
            mLogicalValueSubject.onNext(mLogicalValue);
        }
        if (mHasTouchedDown) {
            // A pending tap is abandoned, so the display value goes back to the last logical
            // value.
            animateToValue(mLogicalValue);
            mHasTouchedDown = false;
        }
        if (mIsDragging) {
            mLogicalValueSubject.onNext(mLogicalValue);
            // Resets the pressed-colour thumb from the drag.
            mThumbPaint.setColor(mThumbColor);
            mIsDragging = false;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(final MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (!mIsInteractive) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A second DOWN while a drag is active is refused.
                if (mIsDragging) {
                    return false;
                }
                // The thumb's slop square is checked before the hole, so a grab near the thumb
                // wins even where the square overlaps the inner region.
                if (mThumbHitRect.contains(event.getX(), event.getY())) {
                    mIsDragging = true;
                    mHasTouchedDown = false;
                    // Keeps parents such as a pager from taking over the gesture while the thumb
                    // moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    mThumbPaint.setColor(mThumbPressedColor);
                    postInvalidate();
                    return true;
                }

                if (mInnerRegion.contains((int) event.getX(), (int) event.getY())) {
                    return false;
                }

                if (mOuterRegion
                        .contains((int) event.getX(), (int) event.getY())) {
                    // A tap on the ring itself; the value is taken later from the UP position, not
                    // from this DOWN position.
                    mHasTouchedDown = true;
                    // disallow pager to cancel event
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }

                break;
            case MotionEvent.ACTION_UP:
                if (mHasTouchedDown) {
                    // For example, an UP straight above the centre gives 0.25, so the logical
                    // value is set and published at once while the display animates there.
                    final float displayValue = getDisplayValueForTouchEvent(event);
                    mLogicalValue = displayValue;
                    mLogicalValueSubject.onNext(mLogicalValue);
                    animateToValue(displayValue);
                    mHasTouchedDown = false;

                    return true;
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mHasTouchedDown = false;

                if (mIsDragging) {
                    mIsDragging = false;
                    mLogicalValueSubject.onNext(mLogicalValue);
                    mThumbPaint.setColor(mThumbColor);

                    // Values such as -0.02 or 1.02 are left over from overdrag; the logical value
                    // is already clamped, so only the display springs back to 0 or 1.
                    if (mDisplayValue < 0f || mDisplayValue > 1f) {
                        // abort overdrag
                        animateToValue(mDisplayValue < 0 ? 0 : 1);
                        mAnimator.start();
                    } else {
                        postInvalidate();
                    }

                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored during the animation that follows a large jump, so the thumb
                // does not fight the animator.
                if (!mIsDragging || mIsAnimating) {
                    return false;
                }

                // A finger passing through the hole leaves the value unchanged but keeps the drag
                // going.
                if (mInnerRegion.contains((int) event.getX(), (int) event.getY())) {
                    return false;
                }

                final float newDisplayValue = getDisplayValueForTouchEvent(event);
                // The previous value is near 0 and the new one is near 1, so the finger crossed
                // the left seam going backwards. For example, new 0.85 gives (0.15/0.3) = 0.5; the
                // decelerate curve 1-(1-t)^2 gives 0.75, so the display becomes -0.0225 while the
                // logical value clamps to 0.
                if (mDisplayValue < OVERDRAG_RANGE_START && newDisplayValue > OVERDRAG_RANGE_END) {
                    // overdrag lower
                    setLogicalValueForDisplay(
                            -OVERDRAG_VALUE_MAX *
                                    mElasticInterpolator.getInterpolation((1f - newDisplayValue) / OVERDRAG_RANGE_START));
                } else if (mDisplayValue > OVERDRAG_RANGE_END && newDisplayValue < OVERDRAG_RANGE_START) {
                    // overdrag upper
                    setLogicalValueForDisplay(
                            1 + OVERDRAG_VALUE_MAX *
                                    mElasticInterpolator.getInterpolation(newDisplayValue / OVERDRAG_RANGE_START));
                } else {
                    // Small steps are followed directly and published on the display observable.
                    if (Math.abs(newDisplayValue - mDisplayValue) < MAX_DRAG_CHANGE_DELTA) {
                        setLogicalValueForDisplay(newDisplayValue);
                    } else {
                        // animate large jumps in the drag instead of following them directly
                        setLogicalValue(newDisplayValue);
                        animateToValue(newDisplayValue);
                    }
                }
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * @param value new absolute value to apply.
     */
    public void setValue(final float value, final boolean animate) {
        // The value is clamped first, so for example 1.4 becomes 1 and only the clamped value is
        // displayed; neither subject emits.
        final float newLogicalValue = setLogicalValue(value);
        if (animate) {
            animateToValue(newLogicalValue);
        } else {
            setDisplayValue(newLogicalValue, false);
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Track bounds are empty until onSizeChanged has run.
        if (mTrackBounds.width() < 1) {
            return;
        }

        // Overdrag values below 0 draw the plain track, and values above 1 draw the full active
        // ring.
        if (mDisplayValue <= 0f || mDisplayValue >= 1f) {
            // do not draw partial arc if 0%
            // do not draw active arc if 100%
            final Paint paint = mDisplayValue <= 0f ? mTrackPaint : mActivePaint;
            canvas.drawArc(mTrackBounds, 0, 360, false, paint);
        } else {

            canvas.drawArc(mTrackBounds, ARC_OFFSET, mActiveArc, false, mActivePaint);
            // The inactive part starts where the active sweep ends, so the two arcs together
            // always cover 360 degrees.
            canvas.drawArc(mTrackBounds, ARC_OFFSET + mActiveArc, mTrackArc, false, mTrackPaint);
        }

        // draw the thumb
        if (mIsInteractive) {
            canvas.save();
            canvas.translate(mThumbDrawPos[0], mThumbDrawPos[1]);
            canvas.drawPath(mThumbPath, mThumbPaint);
            canvas.restore();
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }

        // For example, with w=400, h=300 and a thumb radius of 20: maxRadius is 150, mRadius is
        // 130, and the centre is (200, 130). The track bounds are then (90, 20, 310, 240), giving
        // a stroke radius of 110.
        final float maxRadius = Math.min(w, h) / 2f;
        mRadius = maxRadius - mThumbRadius;
        mCentreX = w / 2f;
        // The centre sits mRadius from the top rather than at h/2, so the ring is aligned to the
        // top of the view and its track starts mThumbRadius below the top edge.
        mCentreY = mRadius;

        final float boxEdge = mThumbRadius;
        mTrackBounds
                .set(mCentreX - mRadius + boxEdge, mCentreY - mRadius + boxEdge, mCentreX + mRadius
                        - boxEdge, mCentreY + mRadius - boxEdge);

        setUpCircularRegion(mOuterRegion, mCentreX, mCentreY, maxRadius);
        // The hole radius is mRadius minus the 56 dp padding; it is negative for small views.
        setUpCircularRegion(mInnerRegion, mCentreX, mCentreY, mRadius - mInnerPadding);

        // The thumb position depends on the new radius and centre, so it must be recomputed here
        // as well as on value changes.
        calculateThumbPosition();
        postInvalidate();
    }

    private void animateToValue(final float displayValue) {
        // The animator starts from the current display value and moves to this target.
        mAnimator.setFloatValues(displayValue);
        mAnimator.start();
    }

    private void calculateThumbPosition() {
        // Shifts the sweep back by 180 degrees, so value 0.25 (sweep 90) gives -90 degrees: cos 0,
        // sin -1, which is the top of the ring.
        final double rads = Math.toRadians(mActiveArc - ARC_OFFSET);
        final double cosRads = Math.cos(rads);
        final double sinRads = Math.sin(rads);
        // The orbit radius mRadius - mThumbRadius equals the track-bounds radius, so the thumb
        // sits centred on the stroke line.
        final float x = (float) (mCentreX + (mRadius - mThumbRadius) * cosRads);
        final float y = (float) (mCentreY + (mRadius - mThumbRadius) * sinRads);

        mThumbDrawPos[0] = x;
        mThumbDrawPos[1] = y;

        final float touchEdge = mThumbTouchSlop;

        mThumbHitRect.set(x - touchEdge, y - touchEdge, x + touchEdge, y + touchEdge);
    }

    private float dp2px(final int dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @SuppressWarnings("unused")
    private float getDisplayValue() {
        return mDisplayValue;
    }

    /**
     * -0.5f &lt; displayValue &lt; 1.5f
     */
    private void setDisplayValue(final float displayValue, final boolean save) {
        // Accepts out-of-range values during overdrag and animation; the arcs and thumb follow the
        // value without clamping.
        mDisplayValue = displayValue;
        // Only drag updates pass save=true; animator frames and setValue do not emit.
        if (save) {
            mDisplayValueSubject.onNext(mDisplayValue);
        }

        mActiveArc = 360f * mDisplayValue;
        mTrackArc = 360f - mActiveArc;

        calculateThumbPosition();
        postInvalidate();
    }

    private float getDisplayValueForTouchEvent(final MotionEvent event) {
        // Coordinates are relative to the ring centre.
        final float x = event.getX() - mCentreX;
        final float y = event.getY() - mCentreY;
        // atan2 returns (-pi, pi]; adding pi gives (0, 2pi]. The result is 0.25 straight above,
        // 0.5 to the right, 0.75 below, and 1.0 exactly to the left, with values just above the
        // left point near 0.
        final double angle = Math.atan2(y, x) + Math.PI;
        return (float) (angle / (Math.PI * 2));
    }

    /**
     * @param value new absolute composite value [0..1] to apply.
     * @return the accepted and set new value, between 0 and 1.
     */
    private float setLogicalValue(final float value) {
        // Clamps to [0, 1], so -0.02 becomes 0 and 1.02 becomes 1.
        if (value <= 0) {
            mLogicalValue = 0;
        } else if (value >= 1) {
            mLogicalValue = 1;
        } else {
            mLogicalValue = value;
        }
        return mLogicalValue;
    }

    /**
     * @param value new absolute composite value [-0.5..1.5] to apply.
     */
    private void setLogicalValueForDisplay(final float value) {
        // The logical value is clamped while the display keeps the raw value, so overdrag shows
        // beyond the ends while getValue stays in range; it is not published on the logical
        // subject here.
        setLogicalValue(value);
        setDisplayValue(value, true);
    }

    private static void setUpCircularRegion(final Region region, final float x, final float y,
            final float radius) {
        final Path path = new Path();
        path.addCircle(x, y, radius, Path.Direction.CW);
        final RectF bounds = new RectF();
        path.computeBounds(bounds, false);
        // Region.setPath needs a clip region, so the circle's own bounding box is used as the
        // clip.
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top,
                (int) bounds.right, (int) bounds.bottom));
    }
}
