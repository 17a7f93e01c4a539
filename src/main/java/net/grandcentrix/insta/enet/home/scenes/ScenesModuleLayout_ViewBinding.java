/*
 * Connects a ScenesModuleLayout to the views in its layout and undoes that connection later.
 * Construction looks up each required view by id under a source view and stores it in a field of
 * the target. When the one-argument constructor is used, the target itself is that source view. It
 * also routes clicks on the edit icon to handleEditIconClick. unbind clears those fields and the
 * click listener, and a second call throws.
 */
package net.grandcentrix.insta.enet.home.scenes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.SceneBubbleView;

public class ScenesModuleLayout_ViewBinding implements Unbinder {
  private ScenesModuleLayout target;

  /**
   * Kept here as well as on the target, so unbind can still detach the click listener after it has
   * nulled the target's field.
   */
  private View mScenesEditIconView;

  @UiThread
  public ScenesModuleLayout_ViewBinding(ScenesModuleLayout target) {
    this(target, target);
  }

  @UiThread
  public ScenesModuleLayout_ViewBinding(final ScenesModuleLayout target, View source) {
    this.target = target;

    View view;
    target.mCurrentSceneName = Utils.findRequiredViewAsType(source, R.id.current_scene_name, "field 'mCurrentSceneName'", TextView.class);
    target.mSceneBubbleView = Utils.findRequiredViewAsType(source, R.id.scene_bubbles, "field 'mSceneBubbleView'", SceneBubbleView.class);
    // The description names both the field and the click method, so a missing view reports both in
    // the resulting error.
    view = Utils.findRequiredView(source, R.id.scenes_edit_icon, "field 'mScenesEditIcon' and method 'handleEditIconClick'");
    target.mScenesEditIcon = view;
    mScenesEditIconView = view;
    // The debouncing listener filters out rapid repeated taps, so handleEditIconClick is not
    // triggered several times by one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleEditIconClick();
      }
    });
    target.mScenesEmptyCard = Utils.findRequiredViewAsType(source, R.id.scenes_empty_card, "field 'mScenesEmptyCard'", ScenesCardView.class);
    target.mScenesTitleView = Utils.findRequiredViewAsType(source, R.id.scenes_title, "field 'mScenesTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenesModuleLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing fields is what makes a repeated unbind hit the
    // IllegalStateException above.
    this.target = null;

    target.mCurrentSceneName = null;
    target.mSceneBubbleView = null;
    target.mScenesEditIcon = null;
    target.mScenesEmptyCard = null;
    target.mScenesTitleView = null;

    mScenesEditIconView.setOnClickListener(null);
    mScenesEditIconView = null;
  }
}
