/*
 * Draws the given scenes as a horizontally scrollable row of overlapping circular bubbles that
 * ride a sine wave, each scaled by its distance from the view centre and showing the scene's icon.
 * Touch input goes through a GestureDetector: drags shift mScrollOffsetX directly, flings run a
 * Scroller that a ValueAnimator polls each frame, and a released drag or a side tap runs an
 * ObjectAnimator that snaps a bubble to the centre. Whichever bubble is nearest the centre after a
 * move is reported to the listener as displayed, and its uid is written to shared preferences so
 * setSceneItems can restore it later. A tap on the centre bubble plays a bounce and then reports
 * it as selected.
 */
package net.grandcentrix.insta.enet.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetSceneIcon;
import net.grandcentrix.insta.enet.util.DimenUtil;
import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.AutomationObject;

public class SceneBubbleView extends View {

    private static final boolean DEBUG = false;

    private static final String PREFERENCES_NAME = "bubble_view";

    private static final String PREFERENCES_KEY_LAST_SCENE_UID = "last_scene_uid"; //$NON-NLS-1$

    private static final int DEFAULT_BUBBLE_WIDTH_DP = 96;

    private static final int BUBBLE_BOUNCE_ANIMATION_DURATION = 250;

    /**
     * Fling velocity is divided by this before it reaches the Scroller, so a fling travels a third
     * as far.
     */
    private static final int FLING_VELOCITY_DOWNSCALE = 3;

    private static final int AUTO_CENTER_ANIM_DURATION_MIN = 200;

    private static final int AUTO_CENTER_ANIM_DURATION_MAX = 400;

    /**
     * Lower bound for calculateScale; bubbles far from the centre never shrink below this.
     */
    private static final float SCALE_MIN = 0.85f;

    private static final float SCALE_MAX = 1.15f;

    private final float mBubbleWidth;

    private final float mHalfBubbleWidth;

    /**
     * Each bubble overlaps its neighbour by a quarter of its width, so bubble centres sit
     * mBubbleWidthMinusOverlap apart.
     */
    private final float mBubbleOverlap;

    private final float mBubbleWidthMinusOverlap;

    /**
     * How far the row may be dragged past the first or last bubble before setScrollOffsetX clamps
     * it and snaps back.
     */
    private final float mBubbleOverscroll;

    private final float mIconScale = 0.9f;

    /**
     * Horizontal scroll in pixels; 0 puts index 0 at the centre and index i is centred at -i *
     * mBubbleWidthMinusOverlap.
     */
    private float mScrollOffsetX;

    private float mBubbleOffsetY;

    private float mAmplitude;

    /**
     * Angular frequency for getYForX, set so the sine wave completes one period across the view
     * width.
     */
    private double mWidthRadians;

    private float mMidpointX;

    private float mMidpointY;

    /**
     * How many bubbles fit between the centre and one edge; onDraw renders only this many on each
     * side of the centre bubble.
     */
    private int mBubblesOnHalfScreen;

    /**
     * True while a finger drag is under way, so that ACTION_UP knows to snap to the nearest
     * bubble.
     */
    private boolean mIsCurrentlyScrolling;

    private OnSceneUpdateListener mOnSceneUpdateListener;

    private AutomationObject mLastDisplayedScene;

    private final Paint mIconPaint;

    /**
     * Keyed by Android drawable resource id, so scenes that share an icon decode it once.
     */
    private SparseArray<RectF> mBubbleRects = new SparseArray<>();

    private final RectF mCenterTouchRect = new RectF();

    private final RectF mDebugTouchRect;

    private final Paint mBubblePaint = new Paint();

    private final Paint mBubbleBitmapPaint = new Paint();

    private final Paint mDebugTouchRectPaint;

    private final Paint mDebugStrokePaint;

    private final Paint mDebugTextPaint;

    private final GestureDetector mGestureDetector;

    private final Scroller mScroller;

    private final ValueAnimator mScrollerCallbackAnimator;

    private final ObjectAnimator mAutoCenterAnimator;

    private final ValueAnimator mSelectionCallbackAnimator;

    private final SparseArray<Bitmap> mIconCache;

    private List<AutomationObject> mScenes = new ArrayList<>();

    private Disposable mSetScenesSubscription;

    private Bitmap mBubble;

    public SceneBubbleView(final Context context) {
        this(context, null);
    }

    public SceneBubbleView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SceneBubbleView(final Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With a density of 1 these come to 96 px wide, 48 half width, 24 overlap, 72 px between
        // bubble centres and 24 px overscroll.
        mBubbleWidth = dp2px(DEFAULT_BUBBLE_WIDTH_DP);
        mHalfBubbleWidth = mBubbleWidth / 2.0f;
        mBubbleOverlap = mBubbleWidth / 4.0f;
        mBubbleWidthMinusOverlap = mBubbleWidth - mBubbleOverlap;
        mBubbleOverscroll = mBubbleWidth / 4.0f;

        mIconPaint = new Paint();
        mIconPaint.setAntiAlias(true);
        // SRC_IN keeps each icon's alpha but paints every visible pixel white.
        mIconPaint.setColorFilter(new PorterDuffColorFilter(android.graphics.Color.WHITE, PorterDuff.Mode.SRC_IN));

        mDebugTouchRect = null;
        mDebugTouchRectPaint = null;
        mDebugStrokePaint = null;
        mDebugTextPaint = null;

        mBubblePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        mBubblePaint.setShadowLayer(dp2px(2), dp2px(0), dp2px(3), 0x30_00_00_00);
        mBubblePaint.setAntiAlias(true);

        mGestureDetector = new GestureDetector(context, new GestureListener());
        mGestureDetector.setIsLongpressEnabled(true);

        mScroller = new Scroller(context, null, false);

        mScrollerCallbackAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Polls the Scroller on every frame of the fling; the final frame reports the centred
        // scene rather than moving the row again.
        mScrollerCallbackAnimator.addUpdateListener(animation -> {
            if (animation.getAnimatedFraction() == 1.0f) {
                notifySceneDisplayed();
            } else {
                mScroller.computeScrollOffset();
                setScrollOffsetX(mScroller.getCurrX());
                invalidate();
            }
        });

        // The property name ScrollOffsetX is resolved to setScrollOffsetX, so every animated frame
        // goes through the clamping and notification in that setter.
        mAutoCenterAnimator = ObjectAnimator.ofFloat(this, "ScrollOffsetX", 0);
        mAutoCenterAnimator.setInterpolator(new DecelerateInterpolator());
        mAutoCenterAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                notifySceneDisplayed();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Clears the drag flag so that a later ACTION_UP does not start a second snap.
                mIsCurrentlyScrolling = false;
            }
        });

        mSelectionCallbackAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        mSelectionCallbackAnimator.setDuration(BUBBLE_BOUNCE_ANIMATION_DURATION);
        // The bounce interpolator drives the fraction that drawBubble uses to enlarge the selected
        // bubble.
        mSelectionCallbackAnimator.setInterpolator(new BounceUpDownInterpolator(0.3f));
        mSelectionCallbackAnimator.addUpdateListener(animation -> invalidate());
        mSelectionCallbackAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Selection is reported only after the bounce has finished.
                notifySceneSelected();
            }
        });

        mIconCache = new SparseArray<>();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        int action = event.getAction();

        if (!isEnabled()) {
            // check if enabled
            return false;
        }

        if (action == MotionEvent.ACTION_DOWN) {
            // Stops a scrolling parent from stealing horizontal drags once a gesture starts here;
            // ACTION_UP hands control back.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        // onDown returns true, and scroll, fling and tap handlers all consume, so the remaining
        // code runs mainly on an ACTION_UP that ended a drag without a fling.
        boolean resultGD = mGestureDetector.onTouchEvent(event);
        if (resultGD) {
            return true;
        }

        if (mIsCurrentlyScrolling && action == MotionEvent.ACTION_UP) {
            // A drag released without a fling snaps the nearest bubble to the centre.
            animateToIndex(getIndexForViewCenter());
            return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            int color = ContextCompat.getColor(getContext(), R.color.colorAccent);
            mBubblePaint.setColor(color);
        } else {
            int color = ContextCompat.getColor(getContext(), R.color.widget_scene_bubble_inactive_color);
            mBubblePaint.setColor(color);
        }

        // The bubble bitmap bakes in the paint colour, so it must be redrawn whenever the colour
        // changes.
        createCachedBubble();

        super.setEnabled(enabled);
    }

    public void setOnSceneUpdateListener(OnSceneUpdateListener listener) {
        mOnSceneUpdateListener = listener;
    }

    public void setSceneItems(final List<AutomationObject> items) {
        // An empty or null list cancels a pending restore and clears the icons, so onDraw then
        // draws nothing.
        if (items == null || items.isEmpty()) {
            RxUtil.safeUnsubscribe(mSetScenesSubscription);
            mIconCache.clear();
            mScenes = new ArrayList<>();
            mLastDisplayedScene = null;
        } else {
            mScenes = Collections.unmodifiableList(items);

            int size = items.size();

            // cache icons
            for (int i = 0; i < size; i++) {
                // Icons are decoded up front so onDraw can read them from mIconCache without
                // loading resources.
                cacheIcon(getContext(), getSceneIconResId(i));
            }

            // set initial position and scene
            int centerIndex = size / 2;
            String sceneUid = getSaveSceneUid();
            RxUtil.safeUnsubscribe(mSetScenesSubscription);

            // move to the last saved scene, falling back to the center scene
            mSetScenesSubscription = Observable.fromIterable(mScenes)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .filter(sceneObject -> sceneObject.getUid().equals(sceneUid))
                    .first(mScenes.get(centerIndex)) // the saved scene or the center scene
                    .map(sceneObject -> mScenes.indexOf(sceneObject))
                    .subscribe(
                            this::moveTo,
                            throwable -> moveTo(centerIndex));

            createCachedBubble();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxUtil.safeUnsubscribe(mSetScenesSubscription);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (mScenes.isEmpty()) {
            return;
        }

        int centerIndex = getIndexForViewCenter();
        // With 7 scenes, centre index 3 and 6 bubbles per half screen, the range clamps to 0..6.
        int minRenderedIndex = clampIndex(centerIndex - mBubblesOnHalfScreen);
        int maxRenderedIndex = clampIndex(centerIndex + mBubblesOnHalfScreen);

        // Both sides are drawn from the outermost bubble inwards and the centre bubble last, so
        // bubbles nearer the centre overlap those further out.
        for (int i = minRenderedIndex; i < centerIndex; i++) {
            float x = getXPositionForIndex(i);

            drawBubble(canvas, x, i);
        }

        for (int i = maxRenderedIndex; i > centerIndex; i--) {
            float x = getXPositionForIndex(i);

            drawBubble(canvas, x, i);
        }

        float x = getXPositionForIndex(centerIndex);

        drawBubble(canvas, x, centerIndex);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int xOld, final int yOld) {
        super.onSizeChanged(w, h, xOld, yOld);

        // A zero size would make mWidthRadians infinite and the layout values meaningless, so they
        // are left unchanged.
        if (w == 0 || h == 0) {
            return;
        }

        mMidpointX = getWidth() / 2.0f;
        mMidpointY = getHeight() / 2.0f;
        mBubbleOffsetY = mMidpointY - mHalfBubbleWidth;
        // With a 720 px width and 72 px spacing this is (int)(1 + 360 / 72) = 6.
        mBubblesOnHalfScreen = (int) (1.0f + mMidpointX / mBubbleWidthMinusOverlap);

        mAmplitude = dp2px(25);
        // sin(2π·x / width) is 0 at both edges and at the midpoint, so the centre bubble sits on
        // the horizontal midline.
        mWidthRadians = 2 * Math.PI / getWidth();

        mCenterTouchRect.set(0, 0, mBubbleWidth, mBubbleWidth);
        // Only a tap within this bubble-sized square at the view centre counts as selecting the
        // centred scene.
        mCenterTouchRect.offset(mMidpointX - mHalfBubbleWidth, mMidpointY - mHalfBubbleWidth);

        createCachedBubble();
    }

    private void animateToIndex(final int index) {
        // A running fling would otherwise keep moving the row against the snap animation.
        stopFlinging();

        // While a snap is already running, new requests are ignored so the current target is kept.
        if (!mAutoCenterAnimator.isRunning()) {
            float scrollOffset = getScrollOffsetX();
            float offsetForIndex = getOffsetForIndex(index);

            mAutoCenterAnimator.setFloatValues(scrollOffset, offsetForIndex);

            // the duration of the auto center animation depends on the distance
            int duration = (int) clamp(
                    AUTO_CENTER_ANIM_DURATION_MIN,
                    AUTO_CENTER_ANIM_DURATION_MAX,
                    Math.abs((scrollOffset - offsetForIndex) / (mBubbleWidth * 2) * AUTO_CENTER_ANIM_DURATION_MAX));

            mAutoCenterAnimator.setDuration(duration);
            mAutoCenterAnimator.start();
        }
    }

    private void cacheIcon(Context context, @DrawableRes int resourceId) {
        if (mIconCache.indexOfKey(resourceId) >= 0) {
            return;
        }

        Bitmap iconBitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        mIconCache.put(resourceId, iconBitmap);
    }

    private void createCachedBubble() {
        // The bitmap is 4 dp wider and 5 dp taller than the circle so the shadow, offset 3 dp down
        // with a 2 dp blur, fits; the circle is shifted 2 dp right to centre it horizontally.
        mBubble = Bitmap
                .createBitmap((int) mBubbleWidth + (int) dp2px(4), (int) mBubbleWidth + (int) dp2px(5),
                        Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        canvas.setBitmap(mBubble);
        canvas.drawCircle(mHalfBubbleWidth + (int) dp2px(2), mHalfBubbleWidth, mHalfBubbleWidth, mBubblePaint);
    }

    private float calculateScale(final float x) {
        float distanceToCenter = Math.abs(x - getWidth() / 2);
        // The fraction falls by 1 over five bubble widths: at the centre the scale is 1.15, one 96
        // px width away it is 0.8 · 1.15 = 0.92, and beyond that it soon bottoms out at 0.85.
        float distanceFraction = 1.0f - distanceToCenter / (mBubbleWidth * 5);

        float scale = distanceFraction * SCALE_MAX;
        return scale < SCALE_MIN ? SCALE_MIN : scale;
    }

    private int clampIndex(int index) {
        return Math.max(0, Math.min(mScenes.size() - 1, index));
    }

    private void drawBubble(final Canvas canvas, final float x, int index) {
        canvas.save();
        // First moves to the bubble centre on the sine curve, then to the bitmap's top-left
        // corner, with mBubbleOffsetY centring it on the view's midline.
        canvas.translate(x, getYForX(x));
        canvas.translate(-mHalfBubbleWidth, mBubbleOffsetY);

        float scale;
        // While the bounce runs, the selected bubble uses the interpolated fraction, which goes
        // from 1 up to 1.3 and back, so its scale rises from 1.15 to about 1.5 and returns.
        if (index == getLastDisplayedIndex() && mSelectionCallbackAnimator.isRunning()) {
            scale = mSelectionCallbackAnimator.getAnimatedFraction() * SCALE_MAX;
        } else {
            scale = calculateScale(x);
        }

        canvas.scale(scale, scale, mHalfBubbleWidth, mHalfBubbleWidth);

        // bubble
        canvas.drawBitmap(mBubble, 0, 0, mBubbleBitmapPaint);

        canvas.scale(mIconScale, mIconScale);

        // icon
        Bitmap icon = mIconCache.get(getSceneIconResId(index));
        // Padding is measured in unscaled bubble pixels and then divided by mIconScale because the
        // canvas is already scaled by it, which centres the icon in the circle.
        float iconPadX = (mBubbleWidth - icon.getWidth() * mIconScale) / 2;
        float iconPadY = (mBubbleWidth - icon.getHeight() * mIconScale) / 2;
        canvas.drawBitmap(icon, iconPadX / mIconScale, iconPadY / mIconScale, mIconPaint);

        canvas.restore();
    }

    private int getIndexForViewCenter() {
        return getIndexForXOnScreen(mMidpointX);
    }

    private int getIndexForXOnScreen(final float x) {
        // With offset -144, midpoint 360 and spacing 72, a tap at x = 432 gives -(-144 - 432 +
        // 360) = 216, and 216 / 72 = 3.
        float scrolledDistance = -(mScrollOffsetX - x + mMidpointX);
        return Math.round(scrolledDistance / mBubbleWidthMinusOverlap);
    }

    private int getLastDisplayedIndex() {
        // Returns -1 when no scene has been displayed yet or the scene is not in the current list.
        return mScenes.indexOf(mLastDisplayedScene);
    }

    private float getOffsetForIndex(final int index) {
        return -index * mBubbleWidthMinusOverlap;
    }

    private float getPositionForNearestBubble(final float currentPosition) {
        // Rounds to the nearest multiple of the bubble spacing: -170 / 72 ≈ -2.36 rounds to -2,
        // giving -144.
        return Math.round(currentPosition / mBubbleWidthMinusOverlap) * mBubbleWidthMinusOverlap;
    }

    @Nullable
    private String getSaveSceneUid() {
        return getContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getString(PREFERENCES_KEY_LAST_SCENE_UID, null);
    }

    @DrawableRes
    private int getSceneIconResId(final int index) {
        // The index is clamped before lookup, so an out-of-range index uses the first or last
        // scene's icon.
        EnetSceneIcon iconType = EnetSceneIcon.valueOf(mScenes.get(clampIndex(index)).getIconType());
        return iconType.bubbleIconResId;
    }

    @SuppressWarnings("unused")
    private float getScrollOffsetX() {
        return mScrollOffsetX;
    }

    @SuppressWarnings("unused")
    private void setScrollOffsetX(final float scrollOffsetX) {
        if (mScenes.isEmpty()) {
            return;
        }

        if (mSelectionCallbackAnimator.isRunning()) {
            // Movement is frozen during the selection bounce so the enlarged bubble stays centred.
            return;
        }
        // Past either end the offset is pinned at the overscroll limit and a snap back to the end
        // bubble starts; with 5 scenes the allowed range is -312 to 24 at 72 px spacing.
        if (scrollOffsetX > mBubbleOverscroll) {
            mScrollOffsetX = mBubbleOverscroll;
            animateToIndex(0);
        } else {
            float minScrollAmount = (mScenes.size() - 1) * -mBubbleWidthMinusOverlap;
            if (scrollOffsetX < minScrollAmount - mBubbleOverscroll) {
                mScrollOffsetX = minScrollAmount - mBubbleOverscroll;
                animateToIndex(mScenes.size() - 1);
            } else {
                mScrollOffsetX = scrollOffsetX;
                // Every in-range move reports the centred scene and writes its uid to preferences.
                notifySceneDisplayed();
                invalidate();
            }
        }
    }

    private float getXPositionForIndex(int index) {
        return mBubbleWidthMinusOverlap * index + mScrollOffsetX + mMidpointX;
    }

    private float getYForX(float x) {
        return (float) Math.sin(mWidthRadians * x) * mAmplitude;
    }

    private void moveTo(int index) {
        index = clampIndex(index);
        // Jumps without animation, unlike animateToIndex.
        mScrollOffsetX = getOffsetForIndex(index);
        mLastDisplayedScene = mScenes.get(index);
        notifySceneDisplayed(index);
        invalidate();
    }

    private void notifySceneDisplayed() {
        if (mScenes.isEmpty()) {
            return;
        }
        // The centre index can fall outside the list during overscroll, so it is clamped before
        // lookup.
        int centerIndex = clampIndex(getIndexForViewCenter());
        notifySceneDisplayed(centerIndex);
    }

    private void notifySceneDisplayed(final int index) {
        if (mOnSceneUpdateListener != null) {
            mOnSceneUpdateListener.onSceneDisplayed(index);
        }

        // Also records the last displayed scene so that a centre tap can later report it as
        // selected.
        mLastDisplayedScene = mScenes.get(index);
        saveScene(mLastDisplayedScene);
    }

    private void notifySceneSelected() {
        if (mOnSceneUpdateListener != null) {
            mOnSceneUpdateListener.onSceneSelected(getLastDisplayedIndex());
        }
    }

    private void saveScene(final AutomationObject scene) {
        getContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(PREFERENCES_KEY_LAST_SCENE_UID, mLastDisplayedScene.getUid())
                .apply();
    }

    private void scrollBy(final float offset) {
        setScrollOffsetX(mScrollOffsetX + offset);
    }

    private void stopFlinging() {
        // Cancels the polling animator together with the Scroller so no later frame applies a
        // stale fling position.
        if (!mScroller.isFinished()) {
            mScrollerCallbackAnimator.cancel();
            mScroller.forceFinished(true);
        }
    }

    private static float clamp(float lower, float upper, float value) {
        return Math.max(lower, Math.min(upper, value));
    }

    private float dp2px(final int dp) {
        return DimenUtil.dp2px(getContext(), dp);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX,
                final float velocityY) {

            mIsCurrentlyScrolling = false;
            mAutoCenterAnimator.cancel();

            // The Scroller works directly in offset space; its bounds are left open because
            // setScrollOffsetX does the clamping.
            mScroller.fling((int) getScrollOffsetX(), 0, (int) velocityX / SceneBubbleView.FLING_VELOCITY_DOWNSCALE, 0,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);

            // snap to the nearest interval
            float nearestIntervalPx = getPositionForNearestBubble(mScroller.getFinalX());
            // The fling end is moved to a whole bubble so the row stops with one centred.
            mScroller.setFinalX((int) nearestIntervalPx);

            // The polling animator runs for exactly the Scroller's duration, so its final frame
            // coincides with the end of the fling.
            mScrollerCallbackAnimator.setDuration(mScroller.getDuration());
            mScrollerCallbackAnimator.start();
            return true;
        }

        @Override
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, float distanceX, final float distanceY) {
            mIsCurrentlyScrolling = true;
            stopFlinging();
            mAutoCenterAnimator.cancel();
            // distanceX is the finger's movement reversed, so negating it makes the row follow the
            // finger.
            scrollBy(-distanceX);
            invalidate();
            return true;
        }

        @Override
        public boolean onSingleTapUp(final MotionEvent e) {
            stopFlinging();

            // A tap on the centre bubble plays the bounce and then reports selection; a tap
            // elsewhere on a valid bubble snaps that bubble to the centre.
            if (mCenterTouchRect.contains(e.getX(), e.getY())) {
                mSelectionCallbackAnimator.start();
            } else {
                int index = getIndexForXOnScreen(e.getX());
                if (index >= 0 && index < mScenes.size()) {
                    animateToIndex(index);
                }
            }

            return true;
        }
    }

    /**
     * Returns 1 at both ends and 1 + offset at the midpoint, tracing half a sine wave instead of
     * the usual 0-to-1 progress.
     */
    private static class BounceUpDownInterpolator implements Interpolator {

        private final float mOffset;

        private BounceUpDownInterpolator(final float offset) {
            mOffset = offset;
        }

        @Override
        public float getInterpolation(final float input) {
            return (float) (1.0 + mOffset * Math.sin(Math.PI * input));
        }
    }

    /**
     * Indices refer to positions in the list last passed to setSceneItems.
     */
    public interface OnSceneUpdateListener {

        void onSceneDisplayed(int index);

        void onSceneSelected(int index);
    }
}
