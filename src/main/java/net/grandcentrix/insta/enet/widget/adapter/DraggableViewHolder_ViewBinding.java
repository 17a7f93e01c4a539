/*
 * Finds the reorder handle in a DraggableViewHolder's row by id and assigns it to the holder, then
 * clears that reference again when unbind is called.
 */
package net.grandcentrix.insta.enet.widget.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class DraggableViewHolder_ViewBinding implements Unbinder {
  private DraggableViewHolder target;

  @UiThread
  public DraggableViewHolder_ViewBinding(DraggableViewHolder target, View source) {
    this.target = target;

    // The handle is kept as a plain View with no cast. A missing id raises an error that names the
    // field.
    target.mReorderHandle = Utils.findRequiredView(source, R.id.reorder_handle_icon, "field 'mReorderHandle'");
  }

  @Override
  @CallSuper public void unbind() {
    DraggableViewHolder target = this.target;
    // A second unbind call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReorderHandle = null;
  }
}
