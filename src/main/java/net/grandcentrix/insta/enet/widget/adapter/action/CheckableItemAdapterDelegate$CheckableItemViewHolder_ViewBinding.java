/*
 * Looks up the checked text view of a checkable list row on bind and clears it on unbind.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class CheckableItemAdapterDelegate$CheckableItemViewHolder_ViewBinding implements Unbinder {
  private CheckableItemAdapterDelegate.CheckableItemViewHolder target;

  @UiThread
  public CheckableItemAdapterDelegate$CheckableItemViewHolder_ViewBinding(CheckableItemAdapterDelegate.CheckableItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with id list_item_button, or if that view is not a
    // CheckedTextView.
    target.mCheckedTextView = Utils.findRequiredViewAsType(source, R.id.list_item_button, "field 'mCheckedTextView'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckableItemAdapterDelegate.CheckableItemViewHolder target = this.target;
    // The first unbind nulls the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckedTextView = null;
  }
}
