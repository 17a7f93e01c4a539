/*
 * Binds the status switch of a ScenesFavoriteAdapter view holder on top of the draggable holder's
 * binding. The constructor runs the parent binding first and then looks up the switch. Unbind
 * clears the switch before handing over to the parent.
 */
package net.grandcentrix.insta.enet.widget.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public final class ScenesFavoriteAdapter$ViewHolder_ViewBinding extends DraggableViewHolder_ViewBinding {
  private ScenesFavoriteAdapter.ViewHolder target;

  @UiThread
  public ScenesFavoriteAdapter$ViewHolder_ViewBinding(ScenesFavoriteAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The required lookup throws if the row has no status_switch view or if that view is not a
    // SwitchCompat, and the message names the field.
    target.mStatusSwitch = Utils.findRequiredViewAsType(source, R.id.status_switch, "field 'mStatusSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ScenesFavoriteAdapter.ViewHolder target = this.target;
    // The first call nulls the target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusSwitch = null;

    super.unbind();
  }
}
