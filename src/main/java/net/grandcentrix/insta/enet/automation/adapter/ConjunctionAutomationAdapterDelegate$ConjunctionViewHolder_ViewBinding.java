/*
 * Fills the two text fields of a conjunction list row from its inflated view and clears them again
 * on unbind. The constructor looks up each required view by id and checks its class, so a layout
 * lacking either id, or holding another view type, fails at once. unbind clears the stored target
 * before the fields, so a second call throws IllegalStateException.
 */
package net.grandcentrix.insta.enet.automation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class ConjunctionAutomationAdapterDelegate$ConjunctionViewHolder_ViewBinding implements Unbinder {
  private ConjunctionAutomationAdapterDelegate.ConjunctionViewHolder target;

  @UiThread
  public ConjunctionAutomationAdapterDelegate$ConjunctionViewHolder_ViewBinding(ConjunctionAutomationAdapterDelegate.ConjunctionViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConjunctionAutomationAdapterDelegate.ConjunctionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mStatusText = null;
  }
}
