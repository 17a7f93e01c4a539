/*
 * Looks up the status text, device icon, switch indicator and the two switch buttons under a
 * source view, stores them in the target activity's fields, and routes the buttons' clicks to the
 * activity's switchOff$mobile_release and switchOn$mobile_release methods. The parent binding runs
 * first in the constructor and last in unbind, so its views are bound before this class's views
 * and released after them. Each button view is also kept in a field of its own, so unbind can
 * detach its listener, and unbind may be called only once.
 */
package net.grandcentrix.insta.enet.detail.light;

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

public final class ExtensionSwitchDetailActivity_ViewBinding extends DeviceDetailActivity_ViewBinding {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings were already
   * released.
   */
  private ExtensionSwitchDetailActivity target;

  private View switchOffButtonView;

  private View switchOnButtonView;

  @UiThread
  public ExtensionSwitchDetailActivity_ViewBinding(ExtensionSwitchDetailActivity target) {
    // The window's decor view is the lookup root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionSwitchDetailActivity_ViewBinding(final ExtensionSwitchDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'mStatus'", TextView.class);
    target.mDeviceIcon = Utils.findRequiredViewAsType(source, R.id.device_icon, "field 'mDeviceIcon'", ImageView.class);
    target.mSwitchIndicator = Utils.findRequiredViewAsType(source, R.id.switch_indicator, "field 'mSwitchIndicator'", CircularSeekBar.class);
    // The view is found once and used both for the field and for the click listener, and the
    // description names both, so a missing id reports everything it was needed for.
    view = Utils.findRequiredView(source, R.id.switch_off_button, "field 'mSwitchOffButton' and method 'switchOff$mobile_release'");
    target.mSwitchOffButton = Utils.castView(view, R.id.switch_off_button, "field 'mSwitchOffButton'", Button.class);
    switchOffButtonView = view;
    // A debouncing listener is used so that a quick repeated tap does not start the switch action
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchOff$mobile_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_on_button, "field 'mSwitchOnButton' and method 'switchOn$mobile_release'");
    target.mSwitchOnButton = Utils.castView(view, R.id.switch_on_button, "field 'mSwitchOnButton'", Button.class);
    switchOnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchOn$mobile_release();
      }
    });
  }

  @Override
  public void unbind() {
    ExtensionSwitchDetailActivity target = this.target;
    // A second call to unbind throws here instead of quietly clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatus = null;
    target.mDeviceIcon = null;
    target.mSwitchIndicator = null;
    target.mSwitchOffButton = null;
    target.mSwitchOnButton = null;

    // Detaching the listeners matters because each anonymous listener holds the target, so a
    // listener left on a view would keep the activity reachable.
    switchOffButtonView.setOnClickListener(null);
    switchOffButtonView = null;
    switchOnButtonView.setOnClickListener(null);
    switchOnButtonView = null;

    // The parent is unbound last, in reverse of the constructor, where the parent is bound first.
    super.unbind();
  }
}
