/*
 * Looks up the activity's RecyclerView when created and sets it to null again in unbind, running
 * the base class's binding first and its unbinding last.
 */
package net.grandcentrix.insta.enet.home.scenes;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;

public class ScenesFavoriteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScenesFavoriteActivity target;

  @UiThread
  public ScenesFavoriteActivity_ViewBinding(ScenesFavoriteActivity target) {
    // Without an explicit source view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenesFavoriteActivity_ViewBinding(ScenesFavoriteActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, when the layout has no android.R.id.list view or that view is not
    // a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScenesFavoriteActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
