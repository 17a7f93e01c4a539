/*
 * Assigns the menu icon, menu touch area and name text of a scene list row from its inflated view,
 * and nulls those references on unbind. Each lookup is required and type-checked, so a missing id
 * or a view of another class throws in the constructor. unbind clears the stored target first, so
 * a second call throws IllegalStateException.
 */
package net.grandcentrix.insta.enet.automation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class ScenesAutomationAdapterDelegate$ScenesViewHolder_ViewBinding implements Unbinder {
  private ScenesAutomationAdapterDelegate.ScenesViewHolder target;

  @UiThread
  public ScenesAutomationAdapterDelegate$ScenesViewHolder_ViewBinding(ScenesAutomationAdapterDelegate.ScenesViewHolder target,
      View source) {
    this.target = target;

    target.mMenuImage = Utils.findRequiredViewAsType(source, R.id.menu_image, "field 'mMenuImage'", ImageView.class);
    target.mMenuButton = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'mMenuButton'", ViewGroup.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenesAutomationAdapterDelegate.ScenesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuImage = null;
    target.mMenuButton = null;
    target.mName = null;
  }
}
