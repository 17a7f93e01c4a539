/*
 * ButterKnife binder for AtHomeFragment. The constructor finds three views by id in the inflated
 * layout and assigns them to the fragment's fields, and unbind nulls them again so the fragment
 * holds no view references afterwards.
 */
package net.grandcentrix.insta.enet.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.home.favorites.FavoritesCardView;
import net.grandcentrix.insta.enet.home.scenes.ScenesModuleLayout;

public class AtHomeFragment_ViewBinding implements Unbinder {
  private AtHomeFragment target;

  @UiThread
  public AtHomeFragment_ViewBinding(AtHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has a different type.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.athome_container, "field 'mContainer'", ViewGroup.class);
    target.mFavoritesViewModule = Utils.findRequiredViewAsType(source, R.id.home_favorites_module, "field 'mFavoritesViewModule'", FavoritesCardView.class);
    target.mScenesViewModule = Utils.findRequiredViewAsType(source, R.id.home_scenes_module, "field 'mScenesViewModule'", ScenesModuleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtHomeFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mFavoritesViewModule = null;
    target.mScenesViewModule = null;
  }
}
