/*
 * Binds the fragment_automation_overview layout, a CoordinatorLayout holding three automation
 * cards for conjunctions, scenes and timers, and three floating-action menu items. inflate turns
 * the layout into views and forwards the root to bind. bind finds all six children, then wraps
 * them with the root in an immutable holder. A layout that lacks any of the six ids, or whose root
 * is not a CoordinatorLayout, cannot be bound, so the layout file and this class have to agree.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.ConjunctionModuleCardView;
import net.grandcentrix.insta.enet.automation.SceneAutomationCardView;
import net.grandcentrix.insta.enet.automation.TimerModuleCardView;
import net.grandcentrix.insta.enet.widget.fabmenu.FabMenuItemView;

public final class FragmentAutomationOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConjunctionModuleCardView conjunctionModule;

  /**
   * The three FabMenuItemView fields share one view type, so only their ids (fab_new_conjunction,
   * fab_new_scene, fab_new_timer) tell them apart.
   */
  @NonNull
  public final FabMenuItemView fabNewConjunction;

  @NonNull
  public final FabMenuItemView fabNewScene;

  @NonNull
  public final FabMenuItemView fabNewTimer;

  @NonNull
  public final SceneAutomationCardView scenesModule;

  @NonNull
  public final TimerModuleCardView timerModule;

  private FragmentAutomationOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConjunctionModuleCardView conjunctionModule,
      @NonNull FabMenuItemView fabNewConjunction, @NonNull FabMenuItemView fabNewScene,
      @NonNull FabMenuItemView fabNewTimer, @NonNull SceneAutomationCardView scenesModule,
      @NonNull TimerModuleCardView timerModule) {
    this.rootView = rootView;
    this.conjunctionModule = conjunctionModule;
    this.fabNewConjunction = fabNewConjunction;
    this.fabNewScene = fabNewScene;
    this.fabNewTimer = fabNewTimer;
    this.scenesModule = scenesModule;
    this.timerModule = timerModule;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomationOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_automation_overview, parent, false);
    // When attachToParent is true the parent has to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomationOverviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The six lookups run in the same order as the fields. The first null jumps past the return
    // with id still set to that child; for example, a layout missing only timer_module passes five
    // checks and then reports timer_module.
    missingId: {
      id = R.id.conjunction_module;
      ConjunctionModuleCardView conjunctionModule = ViewBindings.findChildViewById(rootView, id);
      if (conjunctionModule == null) {
        break missingId;
      }

      id = R.id.fab_new_conjunction;
      FabMenuItemView fabNewConjunction = ViewBindings.findChildViewById(rootView, id);
      if (fabNewConjunction == null) {
        break missingId;
      }

      id = R.id.fab_new_scene;
      FabMenuItemView fabNewScene = ViewBindings.findChildViewById(rootView, id);
      if (fabNewScene == null) {
        break missingId;
      }

      id = R.id.fab_new_timer;
      FabMenuItemView fabNewTimer = ViewBindings.findChildViewById(rootView, id);
      if (fabNewTimer == null) {
        break missingId;
      }

      id = R.id.scenes_module;
      SceneAutomationCardView scenesModule = ViewBindings.findChildViewById(rootView, id);
      if (scenesModule == null) {
        break missingId;
      }

      id = R.id.timer_module;
      TimerModuleCardView timerModule = ViewBindings.findChildViewById(rootView, id);
      if (timerModule == null) {
        break missingId;
      }

      return new FragmentAutomationOverviewBinding((CoordinatorLayout) rootView, conjunctionModule,
          fabNewConjunction, fabNewScene, fabNewTimer, scenesModule, timerModule);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the
    // NullPointerException message reads as a resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
