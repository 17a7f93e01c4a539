/*
 * Binds mTitle of a menu item view. The one-argument constructor passes the view as its own
 * source, so the title is looked for among the item's own children. unbind clears the field and
 * works only once.
 */
package net.grandcentrix.insta.enet.widget.fabmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class FabMenuItemView_ViewBinding implements Unbinder {
  private FabMenuItemView target;

  @UiThread
  public FabMenuItemView_ViewBinding(FabMenuItemView target) {
    this(target, target);
  }

  @UiThread
  public FabMenuItemView_ViewBinding(FabMenuItemView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FabMenuItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
