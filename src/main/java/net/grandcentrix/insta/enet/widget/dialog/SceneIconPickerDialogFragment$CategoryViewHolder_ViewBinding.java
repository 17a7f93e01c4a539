/*
 * The constructor assigns both view fields of a category row holder from its item view, in order,
 * and fails on the first view that is missing or of another type, which leaves any later field
 * unset. unbind drops the holder reference before clearing the fields.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import net.grandcentrix.insta.enet.R;

/**
 * Finds the title and icon grid of a category row and clears them again on unbind.
 */
public class SceneIconPickerDialogFragment$CategoryViewHolder_ViewBinding implements Unbinder {
  private SceneIconPickerDialogFragment.CategoryViewHolder target;

  @UiThread
  public SceneIconPickerDialogFragment$CategoryViewHolder_ViewBinding(
      SceneIconPickerDialogFragment.CategoryViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIconContainer = Utils.findRequiredViewAsType(source, R.id.icon_container, "field 'mIconContainer'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneIconPickerDialogFragment.CategoryViewHolder target = this.target;
    // A second call finds target null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIconContainer = null;
  }
}
