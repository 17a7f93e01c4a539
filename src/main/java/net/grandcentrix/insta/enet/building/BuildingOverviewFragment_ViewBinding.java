/*
 * Holds the view binding that ButterKnife.bind creates for the fragment. The constructor finds the
 * required R.id.container view in the inflated layout and stores it as mContainer, and unbind sets
 * that field back to null. A second unbind throws IllegalStateException because target has already
 * been cleared.
 */
package net.grandcentrix.insta.enet.building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class BuildingOverviewFragment_ViewBinding implements Unbinder {
  private BuildingOverviewFragment target;

  @UiThread
  public BuildingOverviewFragment_ViewBinding(BuildingOverviewFragment target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
