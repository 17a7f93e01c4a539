/*
 * Binds the view holder's mCheckedTextView field to the list_item_button view of an inflated row,
 * and clears it again on unbind. The constructor keeps the holder as its target, and unbind
 * releases both the target and the field.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class CheckableLocationItemAdapterDelegate$CheckableLocationItemViewHolder_ViewBinding implements Unbinder {
  private CheckableLocationItemAdapterDelegate.CheckableLocationItemViewHolder target;

  @UiThread
  public CheckableLocationItemAdapterDelegate$CheckableLocationItemViewHolder_ViewBinding(
      CheckableLocationItemAdapterDelegate.CheckableLocationItemViewHolder target, View source) {
    this.target = target;

    // The lookup is required, so a row layout without list_item_button fails here instead of
    // leaving the field null.
    target.mCheckedTextView = Utils.findRequiredViewAsType(source, R.id.list_item_button, "field 'mCheckedTextView'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckableLocationItemAdapterDelegate.CheckableLocationItemViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so the bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckedTextView = null;
  }
}
