/*
 * Extends the draggable row binding with the module name field of a ModuleOrderActivity row. The
 * constructor lets the parent bind its views first. unbind clears this class's field before
 * handing over to the parent, so each level releases only what it set.
 */
package net.grandcentrix.insta.enet.room;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.adapter.DraggableViewHolder_ViewBinding;

/**
 * Finds the name view of a module type row and clears it again on unbind.
 */
public final class ModuleOrderActivity$ModuleTypeViewHolder_ViewBinding extends DraggableViewHolder_ViewBinding {
  private ModuleOrderActivity.ModuleTypeViewHolder target;

  @UiThread
  public ModuleOrderActivity$ModuleTypeViewHolder_ViewBinding(
      ModuleOrderActivity.ModuleTypeViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the row layout lacks the id or the view is not a TextView.
    target.mModuleName = Utils.findRequiredViewAsType(source, R.id.module_name, "field 'mModuleName'", TextView.class);
  }

  @Override
  public void unbind() {
    ModuleOrderActivity.ModuleTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModuleName = null;

    super.unbind();
  }
}
