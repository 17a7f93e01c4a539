/*
 * Binds the fragment's three card views and connects its three create buttons to the fragment's
 * handler methods. The buttons are kept in fields so unbind can remove their listeners. After
 * unbind, the target fields are null, and a second call throws.
 */
package net.grandcentrix.insta.enet.automation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class AutomationOverviewFragment_ViewBinding implements Unbinder {
  private AutomationOverviewFragment target;

  private View view2131230916;

  private View view2131230917;

  private View view2131230919;

  @UiThread
  public AutomationOverviewFragment_ViewBinding(final AutomationOverviewFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not of the given class, so
    // the layout must hold all three cards with matching types.
    target.mConjunctionModule = Utils.findRequiredViewAsType(source, R.id.conjunction_module, "field 'mConjunctionModule'", ConjunctionModuleCardView.class);
    target.mScenesModule = Utils.findRequiredViewAsType(source, R.id.scenes_module, "field 'mScenesModule'", SceneAutomationCardView.class);
    target.mTimerModule = Utils.findRequiredViewAsType(source, R.id.timer_module, "field 'mTimerModule'", TimerModuleCardView.class);
    view = Utils.findRequiredView(source, R.id.fab_new_conjunction, "method 'handleCreateConjunction'");
    // The button is kept only so unbind can detach its listener, since the fragment has no field
    // for it.
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCreateConjunction();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_new_scene, "method 'handleCreateScene'");
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCreateScene();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_new_timer, "method 'handleCreateTimer'");
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCreateTimer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutomationOverviewFragment target = this.target;
    // A null target marks bindings already cleared, which turns a repeated unbind into an explicit
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConjunctionModule = null;
    target.mScenesModule = null;
    target.mTimerModule = null;

    // Listeners are removed before the references are dropped, so the buttons no longer point back
    // at the fragment.
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
  }
}
