/*
 * Binds and releases the temperature input view of the temperature list row's view holder. The
 * constructor looks the view up by id in the row layout and stores it in the holder's field.
 * unbind() later clears that field, and it may be called only once.
 */
package net.grandcentrix.insta.enet.widget.adapter.action;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.TemperatureInputView;

public final class TemperatureInputAdapterDelegate$TemperatureInputViewHolder_ViewBinding implements Unbinder {
  private TemperatureInputAdapterDelegate.TemperatureInputViewHolder target;

  @UiThread
  public TemperatureInputAdapterDelegate$TemperatureInputViewHolder_ViewBinding(TemperatureInputAdapterDelegate.TemperatureInputViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id or the view is not a
    // TemperatureInputView; the quoted field name is only used in that error message.
    target.mTemperatureInputView = Utils.findRequiredViewAsType(source, R.id.temperature_input, "field 'mTemperatureInputView'", TemperatureInputView.class);
  }

  @Override
  public void unbind() {
    TemperatureInputAdapterDelegate.TemperatureInputViewHolder target = this.target;
    // A second unbind() throws instead of silently clearing again, because target is set to null
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTemperatureInputView = null;
  }
}
