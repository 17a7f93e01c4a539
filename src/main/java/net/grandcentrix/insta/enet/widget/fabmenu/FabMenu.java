/*
 * A RelativeLayout that turns a floating action button into an expandable menu. FabMenuItemView
 * children added to it are moved into an inner container, and tapping the button animates them
 * into place while fading in an overlay and rotating the button. After the first layout each item
 * is parked below the container and made transparent. showFabMenu and hideFabMenu build one
 * animator per item plus one each for the button and the overlay. startAnimation first swaps the
 * click and touch handlers and the content description, then starts every animator with the same
 * delay and duration. Releasing an item or pressing the overlay closes the menu.
 */
package net.grandcentrix.insta.enet.widget.fabmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.insta.enet.R;

public class FabMenu extends RelativeLayout {

  private static final float FAB_SHOW_ROTATION = 45;
  private static final float FAB_HIDE_ROTATION = 0;

  private static final float OVERLAY_SHOW_ALPHA = 1f;
  private static final float OVERLAY_HIDE_ALPHA = 0f;

  private static final float ITEM_SHOW_ALPHA = 1f;
  private static final float ITEM_HIDE_ALPHA = 0f;

  /**
   * Delay in milliseconds before the hide animation starts after a menu item is released.
   */
  private static final int ON_CLICK_ANIMATION_DELAY = 50;

  private final int mAnimationDuration;
  private final CharSequence mShowMenuContentDescription;
  private final CharSequence mHideMenuContentDescription;

  @BindView(R.id.fab_menu_button)
  FloatingActionButton mFabButton;

  @BindView(R.id.fab_menu_container)
  LinearLayout mFabMenuContainer;

  @BindView(R.id.fab_menu_overlay)
  View mFabMenuOverlay;

  private final ArrayList<FabMenuItemView> mFabMenuItemViews = new ArrayList<>();


  public FabMenu(Context context) {
    this(context, null);
  }

  public FabMenu(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FabMenu(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The platform's short animation time is used for every show and hide animation.
    mAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
    // Inflation has to come before ButterKnife.bind so that the bound ids exist in the hierarchy.
    LayoutInflater.from(context).inflate(R.layout.view_fab_menu, this, true);
    ButterKnife.bind(this);
    setClipChildren(false);

    TypedArray a = context
        .obtainStyledAttributes(attrs, R.styleable.FabMenu);

    // Index 1 is read as the show description and index 0 as the hide description, so these
    // indexes must match the attribute order of R.styleable.FabMenu.
    mShowMenuContentDescription = a.getText(1);
    mHideMenuContentDescription = a.getText(0);
    a.recycle();
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    // Menu items go into the inner container and the item list rather than into this layout; any
    // other child, including the inflated layout, is added normally.
    if (child instanceof FabMenuItemView) {
      mFabMenuContainer.addView(child, params);
      mFabMenuItemViews.add(((FabMenuItemView) child));
      // Returning false leaves the touch unconsumed, so the item's own click handling still runs,
      // and the menu closes when the finger is released.
      child.setOnTouchListener((view, motionEvent) -> {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
          hideFabMenu(ON_CLICK_ANIMATION_DELAY);
        }
        return false;
      });
    } else {
      super.addView(child, index, params);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // initializeFabMenu needs real heights, so it waits for a layout pass; switching the container
    // to VISIBLE keeps later layouts from resetting an open menu.
    if (changed && mFabMenuContainer.getVisibility() == INVISIBLE) {
      mFabMenuContainer.setVisibility(VISIBLE);
      initializeFabMenu();
    }
  }

  private int calculateHiddenTranslateY(FabMenuItemView fabItemMenu){
    // This offset moves an item's top down to the container's bottom edge. For example, a
    // container height of 300 and an item top of 100 give 200, which places the item just below
    // the container.
    return mFabMenuContainer.getHeight() - fabItemMenu.getTop();
  }

  private ViewPropertyAnimator createAnimationForFabButton(boolean show) {
    return mFabButton.animate()
        .rotation(show ? FAB_SHOW_ROTATION : FAB_HIDE_ROTATION)
        .setInterpolator(new OvershootInterpolator());
  }

  private ViewPropertyAnimator createAnimationForOverlay(boolean show) {
    return mFabMenuOverlay.animate()
        .alpha(show ? OVERLAY_SHOW_ALPHA : OVERLAY_HIDE_ALPHA);
  }

  private List<ViewPropertyAnimator> createAnimationsForMenuItems(boolean show) {
    final List<ViewPropertyAnimator> animators = new ArrayList<>();
    for (FabMenuItemView fabitemMenu : mFabMenuItemViews) {
      // Showing returns each item to translation 0 at full alpha, and hiding sends it back to its
      // hidden offset, which is recomputed from the current layout.
      animators.add(fabitemMenu.animate()
          .translationY(show ? 0 : calculateHiddenTranslateY(fabitemMenu))
          .alpha(show ? ITEM_SHOW_ALPHA : ITEM_HIDE_ALPHA)
          .setInterpolator(new AccelerateDecelerateInterpolator())
      );
    }
    return animators;
  }

  private void hideFabMenu() {
    hideFabMenu(0);
  }

  /**
   * The delay only postpones the animators; onWillHideMenu swaps the handlers at once.
   */
  private void hideFabMenu(int delay) {
    List<ViewPropertyAnimator> animators = createAnimationsForMenuItems(false);
    animators.add(createAnimationForFabButton(false));
    animators.add(createAnimationForOverlay(false));
    startAnimation(delay, mAnimationDuration, this::onWillHideMenu, animators);
  }

  private void initializeFabMenu() {
    // Starts in the closed state: button unrotated, overlay and items transparent, and a button
    // click opens the menu.
    mFabButton.setOnClickListener(v -> showFabMenu());
    mFabMenuOverlay.setAlpha(OVERLAY_HIDE_ALPHA);
    mFabButton.setRotation(FAB_HIDE_ROTATION);
    mFabButton.setContentDescription(mShowMenuContentDescription);
    for (FabMenuItemView fabItemMenu : mFabMenuItemViews) {
      fabItemMenu.setTranslationY(calculateHiddenTranslateY(fabItemMenu));
      fabItemMenu.setAlpha(ITEM_HIDE_ALPHA);
    }
  }

  private void onWillHideMenu() {
    mFabButton.setOnClickListener(v -> showFabMenu());
    mFabButton.setContentDescription(mShowMenuContentDescription);
    // Removing the listener stops the closed overlay from catching touches.
    mFabMenuOverlay.setOnTouchListener(null);
  }

  private void onWillShowMenu() {
    mFabButton.setOnClickListener(v -> hideFabMenu());
    mFabButton.setContentDescription(mHideMenuContentDescription);
    // While the menu is open, the overlay consumes every touch so that nothing beneath it reacts,
    // and a press on the overlay closes the menu.
    mFabMenuOverlay.setOnTouchListener((v, e) -> {
      if (e.getAction() == MotionEvent.ACTION_DOWN) {
        hideFabMenu();
      }
      return true;
    });
  }

  private void showFabMenu() {
    List<ViewPropertyAnimator> animators = createAnimationsForMenuItems(true);
    animators.add(createAnimationForFabButton(true));
    animators.add(createAnimationForOverlay(true));
    startAnimation(0, mAnimationDuration, this::onWillShowMenu, animators);
  }

  private void startAnimation(int delay, int duration, Action action,
      List<ViewPropertyAnimator> animators) {
    // Both callers add the button and overlay animators, so this holds on every show and hide.
    if (animators.size() > 0) {
      try {
        // Action.run declares Exception; a failure is printed and the animators still start.
        action.run();
      } catch (Exception e) {
        e.printStackTrace();
      }
      for (ViewPropertyAnimator animator : animators) {
        animator.setStartDelay(delay)
            .setDuration(duration)
            .start();
      }
    }
  }
}
