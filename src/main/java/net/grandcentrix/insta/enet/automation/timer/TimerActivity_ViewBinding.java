/*
 * Connects TimerActivity's switch and its two property rows to the views in its layout, and sends
 * clicks on the rows to onClickRepeatItem and onClickTimeItem. The superclass binding runs first
 * and handles inherited fields. unbind clears every field and listener set here, and it may run
 * only once.
 */
package net.grandcentrix.insta.enet.automation.timer;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.AutomationActivity_ViewBinding;

public class TimerActivity_ViewBinding extends AutomationActivity_ViewBinding {
  private TimerActivity target;

  private View view2131231244;

  private View view2131231245;

  @UiThread
  public TimerActivity_ViewBinding(TimerActivity target) {
    // Uses the window's decor view as the root for finding views, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimerActivity_ViewBinding(final TimerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.mActiveSwitch = Utils.findRequiredViewAsType(source, R.id.active_switch, "field 'mActiveSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.timer_property_repeat, "field 'mRepeatProperty' and method 'onClickRepeatItem'");
    target.mRepeatProperty = Utils.castView(view, R.id.timer_property_repeat, "field 'mRepeatProperty'", ViewGroup.class);
    // Keeps the row view so unbind can remove its click listener.
    view2131231244 = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepeatItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.timer_property_time, "field 'mTimeProperty' and method 'onClickTimeItem'");
    target.mTimeProperty = Utils.castView(view, R.id.timer_property_time, "field 'mTimeProperty'", ViewGroup.class);
    view2131231245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeItem();
      }
    });
  }

  @Override
  public void unbind() {
    TimerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActiveSwitch = null;
    target.mRepeatProperty = null;
    target.mTimeProperty = null;

    // Removing the listeners drops the anonymous classes that still point at the activity.
    view2131231244.setOnClickListener(null);
    view2131231244 = null;
    view2131231245.setOnClickListener(null);
    view2131231245 = null;

    // The superclass is unbound last, after this level's fields are cleared.
    super.unbind();
  }
}
