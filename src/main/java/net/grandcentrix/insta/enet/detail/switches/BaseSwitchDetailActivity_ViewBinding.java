/*
 * Looks up the four switch views by id and assigns them to a BaseSwitchDetailActivity, after
 * DeviceDetailActivity_ViewBinding has bound its own views. unbind reverses this, clearing these
 * fields before the parent's fields.
 */
package net.grandcentrix.insta.enet.detail.switches;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.DeviceDetailActivity_ViewBinding;
import net.grandcentrix.insta.enet.widget.CircularSeekBar;

public class BaseSwitchDetailActivity_ViewBinding extends DeviceDetailActivity_ViewBinding {
  private BaseSwitchDetailActivity target;

  @UiThread
  public BaseSwitchDetailActivity_ViewBinding(BaseSwitchDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSwitchDetailActivity_ViewBinding(BaseSwitchDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout change
    // breaks binding immediately.
    target.mStatusIndicator = Utils.findRequiredViewAsType(source, R.id.switch_indicator, "field 'mStatusIndicator'", CircularSeekBar.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", Button.class);
    target.mSwitchIcon = Utils.findRequiredViewAsType(source, R.id.switch_icon, "field 'mSwitchIcon'", ImageView.class);
    target.mSwitchStatus = Utils.findRequiredViewAsType(source, R.id.switch_status, "field 'mSwitchStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSwitchDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusIndicator = null;
    target.mSwitchButton = null;
    target.mSwitchIcon = null;
    target.mSwitchStatus = null;

    super.unbind();
  }
}
