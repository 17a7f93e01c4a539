/*
 * Connects a timer list row's name and status text fields to views found in its inflated layout,
 * then releases them in unbind. The lookups throw if an id is missing or the view is not a
 * TextView. unbind drops the target before clearing the fields, so calling it twice throws
 * IllegalStateException.
 */
package net.grandcentrix.insta.enet.automation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class TimerAutomationAdapterDelegate$TimerViewHolder_ViewBinding implements Unbinder {
  private TimerAutomationAdapterDelegate.TimerViewHolder target;

  @UiThread
  public TimerAutomationAdapterDelegate$TimerViewHolder_ViewBinding(TimerAutomationAdapterDelegate.TimerViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimerAutomationAdapterDelegate.TimerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mStatusText = null;
  }
}
