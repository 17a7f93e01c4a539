/*
 * Binds the conjunction screen's views to fields of a ConjunctionActivity and wires four clickable
 * views to its handler methods, after the parent binding class has bound the shared automation
 * views. The constructor looks up each view in the given source view and fails if a required one
 * is absent. It keeps each clickable view in its own field so that unbind can detach the listener
 * later. unbind reverses this: it clears the activity's fields, removes the listeners, then hands
 * off to the parent, and it may run only once per binding.
 */
package net.grandcentrix.insta.enet.automation.conjunction;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.AutomationActivity_ViewBinding;
import net.grandcentrix.insta.enet.widget.EmptyRecyclerView;

public class ConjunctionActivity_ViewBinding extends AutomationActivity_ViewBinding {
  private ConjunctionActivity target;

  private View view2131230837;

  private View view2131230838;

  private View view2131231051;

  private View view2131231053;

  @UiThread
  public ConjunctionActivity_ViewBinding(ConjunctionActivity target) {
    // The one-argument form uses the activity's window decor view as the root, so every lookup
    // searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConjunctionActivity_ViewBinding(final ConjunctionActivity target, View source) {
    // Parent bindings are made first, so a view missing from the parent's set fails before any
    // field here is assigned.
    super(target, source);

    this.target = target;

    View view;
    target.mActiveSwitch = Utils.findRequiredViewAsType(source, R.id.active_switch, "field 'mActiveSwitch'", SwitchCompat.class);
    target.mDeferredActionsList = Utils.findRequiredViewAsType(source, R.id.list_deferred_action, "field 'mDeferredActionsList'", EmptyRecyclerView.class);
    target.mDeferredActionsListEmptyView = Utils.findRequiredView(source, R.id.empty_deferred_actions, "field 'mDeferredActionsListEmptyView'");
    target.mDeferredActionsTitle = Utils.findRequiredViewAsType(source, R.id.deferred_actions_title, "field 'mDeferredActionsTitle'", TextView.class);
    // The lookup description names both the field and the handler, so a missing-view error points
    // at both users of this view.
    view = Utils.findRequiredView(source, R.id.conjunction_property_deferred_time, "field 'mDeferredTimeProperty' and method 'onClickDeferredTime'");
    // castView throws if the view found under this id is not a ViewGroup.
    target.mDeferredTimeProperty = Utils.castView(view, R.id.conjunction_property_deferred_time, "field 'mDeferredTimeProperty'", ViewGroup.class);
    // Kept so unbind can clear this listener later.
    view2131230837 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeferredTime();
      }
    });
    target.mOperandList = Utils.findRequiredViewAsType(source, R.id.list_operand, "field 'mOperandList'", EmptyRecyclerView.class);
    target.mOperandListEmptyView = Utils.findRequiredView(source, R.id.empty_operand, "field 'mOperandListEmptyView'");
    view = Utils.findRequiredView(source, R.id.conjunction_property_type, "field 'mTypeProperty' and method 'onClickType'");
    target.mTypeProperty = Utils.castView(view, R.id.conjunction_property_type, "field 'mTypeProperty'", ViewGroup.class);
    view2131230838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickType();
      }
    });
    // Views bound only for a click handler get no field in the activity, so the view2131231051
    // field is the one place that holds this view.
    view = Utils.findRequiredView(source, R.id.open_deferred_action_picker, "method 'onOpenDeferredActionPicker'");
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenDeferredActionPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_operand_picker, "method 'onOpenOperandPicker'");
    view2131231053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenOperandPicker();
      }
    });
  }

  @Override
  public void unbind() {
    ConjunctionActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActiveSwitch = null;
    target.mDeferredActionsList = null;
    target.mDeferredActionsListEmptyView = null;
    target.mDeferredActionsTitle = null;
    target.mDeferredTimeProperty = null;
    target.mOperandList = null;
    target.mOperandListEmptyView = null;
    target.mTypeProperty = null;

    // Removing the listeners drops each view's reference to its anonymous listener, which holds
    // the activity.
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;

    // The parent unbinds last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
