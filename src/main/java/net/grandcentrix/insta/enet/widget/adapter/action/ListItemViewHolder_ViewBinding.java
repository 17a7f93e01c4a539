/*
 * Binds a row holder's view field from its item view and releases it again. The constructor looks
 * the view up at once and fails when it is missing or of another type.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

/**
 * Finds the title view of a picker list row and clears it again on unbind.
 */
public class ListItemViewHolder_ViewBinding implements Unbinder {
  private ListItemViewHolder target;

  @UiThread
  public ListItemViewHolder_ViewBinding(ListItemViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListItemViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
