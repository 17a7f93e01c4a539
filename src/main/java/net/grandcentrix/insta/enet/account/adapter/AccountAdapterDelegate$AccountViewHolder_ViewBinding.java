/*
 * Fills the two text views of an account row holder from the row's item view and nulls them again
 * on unbind. After unbind the binding keeps no reference to the holder.
 */
package net.grandcentrix.insta.enet.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

/**
 * Finds the name and group views of an account row and clears them again on unbind.
 */
public class AccountAdapterDelegate$AccountViewHolder_ViewBinding implements Unbinder {
  private AccountAdapterDelegate.AccountViewHolder target;

  @UiThread
  public AccountAdapterDelegate$AccountViewHolder_ViewBinding(
      AccountAdapterDelegate.AccountViewHolder target, View source) {
    this.target = target;

    // This is a required lookup: if the row layout lacks a view with this id, it throws with a
    // message naming the field, instead of leaving null.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.group, "field 'mGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAdapterDelegate.AccountViewHolder target = this.target;
    // Unbinding twice is an error, because the target is already gone after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mGroup = null;
  }
}
