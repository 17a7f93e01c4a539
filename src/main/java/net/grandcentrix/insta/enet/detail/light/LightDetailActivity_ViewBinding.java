/*
 * Looks up the four views of a LightDetailActivity in a given root view and stores them in the
 * activity's fields. It wires both the icon and the switch button to the same toggleLight handler.
 * The superclass binding runs first on the same root, and unbind reverses everything before
 * delegating back up.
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

public class LightDetailActivity_ViewBinding extends DeviceDetailActivity_ViewBinding {
  private LightDetailActivity target;

  private View lightIconView;

  private View switchButtonView;

  @UiThread
  public LightDetailActivity_ViewBinding(LightDetailActivity target) {
    // The one-argument form binds against the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightDetailActivity_ViewBinding(final LightDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and this description is used in that failure
    // message.
    view = Utils.findRequiredView(source, R.id.light_icon, "field 'mLightIcon' and method 'toggleLight'");
    target.mLightIcon = Utils.castView(view, R.id.light_icon, "field 'mLightIcon'", ImageView.class);
    lightIconView = view;
    // The debouncing listener filters rapid repeat clicks before toggleLight runs; the switch
    // button gets the same wiring below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleLight();
      }
    });
    target.mLightStatus = Utils.findRequiredViewAsType(source, R.id.light_status, "field 'mLightStatus'", TextView.class);
    target.mStatusIndicator = Utils.findRequiredViewAsType(source, R.id.light_indicator, "field 'mStatusIndicator'", CircularSeekBar.class);
    view = Utils.findRequiredView(source, R.id.switch_button, "field 'mSwitchButton' and method 'toggleLight'");
    target.mSwitchButton = Utils.castView(view, R.id.switch_button, "field 'mSwitchButton'", Button.class);
    switchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleLight();
      }
    });
  }

  @Override
  public void unbind() {
    LightDetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLightIcon = null;
    target.mLightStatus = null;
    target.mStatusIndicator = null;
    target.mSwitchButton = null;

    // Listeners are removed so that the views no longer hold a reference back to the activity.
    lightIconView.setOnClickListener(null);
    lightIconView = null;
    switchButtonView.setOnClickListener(null);
    switchButtonView = null;

    // The superclass cleanup runs only after this class has released its own fields.
    super.unbind();
  }
}
