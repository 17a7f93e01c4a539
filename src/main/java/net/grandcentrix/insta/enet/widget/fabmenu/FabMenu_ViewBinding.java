/*
 * Butter Knife binding that fills the three view fields of FabMenu by id from a source view and
 * clears them again on unbind.
 */
package net.grandcentrix.insta.enet.widget.fabmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class FabMenu_ViewBinding implements Unbinder {
  private FabMenu target;

  @UiThread
  public FabMenu_ViewBinding(FabMenu target) {
    // The layout itself is used as the lookup root because FabMenu inflates its views into itself.
    this(target, target);
  }

  @UiThread
  public FabMenu_ViewBinding(FabMenu target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing, or, for the typed
    // lookups, if the view has the wrong type.
    target.mFabButton = Utils.findRequiredViewAsType(source, R.id.fab_menu_button, "field 'mFabButton'", FloatingActionButton.class);
    target.mFabMenuContainer = Utils.findRequiredViewAsType(source, R.id.fab_menu_container, "field 'mFabMenuContainer'", LinearLayout.class);
    target.mFabMenuOverlay = Utils.findRequiredView(source, R.id.fab_menu_overlay, "field 'mFabMenuOverlay'");
  }

  @CallSuper
  @Override
  public void unbind() {
    FabMenu target = this.target;
    // A second unbind fails here, and the target reference is dropped before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFabButton = null;
    target.mFabMenuContainer = null;
    target.mFabMenuOverlay = null;
  }
}
