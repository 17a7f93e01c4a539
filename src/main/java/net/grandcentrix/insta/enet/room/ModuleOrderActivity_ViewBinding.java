/*
 * Connects a ModuleOrderActivity to its layout. The superclass first binds the base activity's
 * views and then the list view is bound here. unbind clears this class's field before the
 * superclass releases its own.
 */
package net.grandcentrix.insta.enet.room;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;

/**
 * Binds the module type list of the activity; the list is required.
 */
public class ModuleOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ModuleOrderActivity target;

  @UiThread
  public ModuleOrderActivity_ViewBinding(ModuleOrderActivity target) {
    // Without an explicit root, the lookup starts from the window's decor view, which holds the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModuleOrderActivity_ViewBinding(ModuleOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ModuleOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
