/*
 * Binds the activity's recycler view and zone-name text view from a root view after the base-class
 * bindings are made, and nulls them again on unbind. The one-argument constructor uses the
 * window's decor view as that root.
 */
package net.grandcentrix.insta.enet.systems.tado;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;

public final class TadoZoneAssignmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TadoZoneAssignmentActivity target;

  @UiThread
  public TadoZoneAssignmentActivity_ViewBinding(TadoZoneAssignmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TadoZoneAssignmentActivity_ViewBinding(TadoZoneAssignmentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or has another view type; the quoted field name goes into that
    // error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mZoneName = Utils.findRequiredViewAsType(source, R.id.zone_name, "field 'mZoneName'", TextView.class);
  }

  @Override
  public void unbind() {
    TadoZoneAssignmentActivity target = this.target;
    // A second unbind throws. The target is detached and its fields are cleared before the base
    // bindings are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mZoneName = null;

    super.unbind();
  }
}
