/*
 * Fills the four view fields of a favorite row from the row's view and nulls them again on unbind.
 * Construction runs the draggable base holder's binding before setting these fields, and unbind
 * clears these fields before unbinding the base, which is the reverse order.
 */
package net.grandcentrix.insta.enet.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.adapter.DraggableViewHolder_ViewBinding;

/**
 * Finds the views of a favorite row and clears them again on unbind.
 */
public final class FavoritesSettingsActivity$FavoriteViewHolder_ViewBinding extends DraggableViewHolder_ViewBinding {
  private FavoritesSettingsActivity.FavoriteViewHolder target;

  @UiThread
  public FavoritesSettingsActivity$FavoriteViewHolder_ViewBinding(
      FavoritesSettingsActivity.FavoriteViewHolder target, View source) {
    // The base class's bindings are set up before this class's fields are assigned.
    super(target, source);

    this.target = target;

    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'mDeviceName'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mLocationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'mLocationName'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoritesSettingsActivity.FavoriteViewHolder target = this.target;
    // A second unbind throws, because this.target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckbox = null;
    target.mDeviceName = null;
    target.mIcon = null;
    target.mLocationName = null;

    // The superclass is unbound only after this class's fields are cleared.
    super.unbind();
  }
}
