/*
 * Binds the dimmer detail screen's views to fields of an ExtensionDimmerDetailActivity and routes
 * taps on its two buttons to switchLightOff$mobile_release and switchLightOn$mobile_release. The
 * constructor first lets DeviceDetailActivity_ViewBinding bind the shared screen parts, then looks
 * up four typed views and the two buttons under the given root. unbind reverses this: it nulls the
 * fields, detaches both listeners and finally unbinds the base class. The expected sequence is one
 * construction followed by at most one unbind.
 */
package net.grandcentrix.insta.enet.detail.dimmer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.DeviceDetailActivity_ViewBinding;
import net.grandcentrix.insta.enet.widget.CircularSeekBar;

public final class ExtensionDimmerDetailActivity_ViewBinding extends DeviceDetailActivity_ViewBinding {
  private ExtensionDimmerDetailActivity target;

  /**
   * Keeps the off button's view so unbind can still detach its listener after the activity's own
   * field has been nulled.
   */
  private View view2131231221;

  private View view2131231222;

  /**
   * Uses the window's decor view as the root, so every view in the window can be found.
   */
  @UiThread
  public ExtensionDimmerDetailActivity_ViewBinding(ExtensionDimmerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionDimmerDetailActivity_ViewBinding(final ExtensionDimmerDetailActivity target,
      View source) {
    // The base binding runs first, so the inherited view fields are set before this class's
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and the quoted text names the
    // field in that error.
    target.mDimController = Utils.findRequiredViewAsType(source, R.id.dim_controller, "field 'mDimController'", CircularSeekBar.class);
    target.mDimStatus = Utils.findRequiredViewAsType(source, R.id.dim_status_text, "field 'mDimStatus'", TextView.class);
    target.mDimValue = Utils.findRequiredViewAsType(source, R.id.dim_value, "field 'mDimValue'", TextView.class);
    target.mDeviceIcon = Utils.findRequiredViewAsType(source, R.id.device_icon, "field 'mDeviceIcon'", ImageView.class);
    // Uses findRequiredView plus castView because this view fills a field and also gets a click
    // handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.switch_off_button, "field 'mSwitchOffButton' and method 'switchLightOff$mobile_release'");
    target.mSwitchOffButton = Utils.castView(view, R.id.switch_off_button, "field 'mSwitchOffButton'", Button.class);
    view2131231221 = view;
    // The debouncing listener drops further clicks until the current one has been handled on the
    // main thread, so a quick double tap sends one off command.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchLightOff$mobile_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_on_button, "field 'mSwitchOnButton' and method 'switchLightOn$mobile_release'");
    target.mSwitchOnButton = Utils.castView(view, R.id.switch_on_button, "field 'mSwitchOnButton'", Button.class);
    view2131231222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchLightOn$mobile_release();
      }
    });
  }

  @Override
  public void unbind() {
    ExtensionDimmerDetailActivity target = this.target;
    // A second unbind throws, because target is cleared right here, before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDimController = null;
    target.mDimStatus = null;
    target.mDimValue = null;
    target.mDeviceIcon = null;
    target.mSwitchOffButton = null;
    target.mSwitchOnButton = null;

    // The anonymous listeners capture the final target, so detaching them stops the buttons from
    // holding the activity.
    view2131231221.setOnClickListener(null);
    view2131231221 = null;
    view2131231222.setOnClickListener(null);
    view2131231222 = null;

    // The base unbind runs last, mirroring the constructor, which bound the base class first.
    super.unbind();
  }
}
