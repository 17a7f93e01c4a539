/*
 * Binds a virtual-device row holder's title and subtitle text views from its item view, and nulls
 * them on unbind.
 */
package net.grandcentrix.insta.enet.systems.tado;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public final class VirtualDeviceAdapter$AssignableLocationViewHolder_ViewBinding implements Unbinder {
  private VirtualDeviceAdapter.AssignableLocationViewHolder target;

  @UiThread
  public VirtualDeviceAdapter$AssignableLocationViewHolder_ViewBinding(VirtualDeviceAdapter.AssignableLocationViewHolder target, View source) {
    this.target = target;

    // Throws if either view is missing from the row or is not a TextView, naming the field in the
    // message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VirtualDeviceAdapter.AssignableLocationViewHolder target = this.target;
    // Unbinding twice throws instead of clearing an already detached holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubtitle = null;
  }
}
