/*
 * Binds a server row's holder to its views. The constructor looks up the name, status and subtitle
 * text views in the row by id and stores them in the holder, and it fails if one is missing or is
 * not a TextView. unbind clears those fields and the stored holder.
 */
package net.grandcentrix.insta.enet.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class ServerListAdapter$ServerViewHolder_ViewBinding implements Unbinder {
  private ServerListAdapter.ServerViewHolder target;

  @UiThread
  public ServerListAdapter$ServerViewHolder_ViewBinding(ServerListAdapter.ServerViewHolder target,
      View source) {
    this.target = target;

    target.mDisplayName = Utils.findRequiredViewAsType(source, R.id.server_display_name, "field 'mDisplayName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.server_status, "field 'mStatus'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.server_display_subtitle, "field 'mSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerListAdapter.ServerViewHolder target = this.target;
    // A second unbind finds no holder and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisplayName = null;
    target.mStatus = null;
    target.mSubtitle = null;
  }
}
