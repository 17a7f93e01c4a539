/*
 * Binds the four child views of a TemperatureInputView to its fields by id and clears them again.
 * The constructors perform the lookups, and unbind drops every reference afterwards.
 */
package net.grandcentrix.insta.enet.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class TemperatureInputView_ViewBinding implements Unbinder {
  private TemperatureInputView target;

  @UiThread
  public TemperatureInputView_ViewBinding(TemperatureInputView target) {
    // The view is its own source, so all four ids are looked up among the children it inflated
    // into itself.
    this(target, target);
  }

  @UiThread
  public TemperatureInputView_ViewBinding(TemperatureInputView target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. The quoted field text
    // names the field in the error raised when the view is missing or of another type.
    target.mMainText = Utils.findRequiredViewAsType(source, R.id.view_temperature_text, "field 'mMainText'", TextView.class);
    target.mSecondaryText = Utils.findRequiredViewAsType(source, R.id.view_temperature_text_secondary, "field 'mSecondaryText'", TextView.class);
    target.mDecrementButton = Utils.findRequiredViewAsType(source, R.id.temperature_decrement, "field 'mDecrementButton'", ImageButton.class);
    target.mIncrementButton = Utils.findRequiredViewAsType(source, R.id.temperature_increment, "field 'mIncrementButton'", ImageButton.class);
  }

  @Override
  @CallSuper public void unbind() {
    TemperatureInputView target = this.target;
    // Clearing target before the fields are nulled makes a second unbind call fail here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainText = null;
    target.mSecondaryText = null;
    target.mDecrementButton = null;
    target.mIncrementButton = null;
  }
}
