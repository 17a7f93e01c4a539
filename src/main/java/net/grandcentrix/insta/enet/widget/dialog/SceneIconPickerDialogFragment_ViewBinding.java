/*
 * Assigns the dialog's mList from the inflated dialog view and clears it on unbind. A missing list
 * makes the constructor fail, and a second unbind throws because target is already null.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the category list of the scene icon dialog; the list is required.
 */
public class SceneIconPickerDialogFragment_ViewBinding implements Unbinder {
  private SceneIconPickerDialogFragment target;

  @UiThread
  public SceneIconPickerDialogFragment_ViewBinding(SceneIconPickerDialogFragment target, View source) {
    this.target = target;

    // The quoted field name is only used to name the field if the lookup fails.
    target.mList = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneIconPickerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
