/*
 * Binds DimmerDetailActivity's annotated view fields to views found under a root view, after the
 * superclass has bound the fields of DeviceDetailActivity. The light icon and the switch button
 * are both fields and click targets, and each gets a debounced listener that calls toggleLight.
 * unbind reverses this: it clears the fields and detaches the two listeners, then lets the
 * superclass clear its own bindings. A second unbind throws.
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

public class DimmerDetailActivity_ViewBinding extends DeviceDetailActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DimmerDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View lightIconView;
  private View switchButtonView;

  @UiThread
  public DimmerDetailActivity_ViewBinding(DimmerDetailActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DimmerDetailActivity_ViewBinding(final DimmerDetailActivity target, View source) {
    // The superclass is bound first, so inherited view fields are ready before this class binds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups raise an error naming the field when the id is missing or the view has the
    // wrong type.
    target.mDecrementButton = Utils.findRequiredViewAsType(source, R.id.dim_decrement, "field 'mDecrementButton'", Button.class);
    target.mDimController = Utils.findRequiredViewAsType(source, R.id.dim_controller, "field 'mDimController'", CircularSeekBar.class);
    target.mDimStatus = Utils.findRequiredViewAsType(source, R.id.dim_status_text, "field 'mDimStatus'", TextView.class);
    target.mDimValue = Utils.findRequiredViewAsType(source, R.id.dim_value, "field 'mDimValue'", TextView.class);
    target.mIncrementButton = Utils.findRequiredViewAsType(source, R.id.dim_increment, "field 'mIncrementButton'", Button.class);
    // Found once as a plain view, then cast for the field and reused for the listener, because
    // this id backs both a field and the toggleLight click target.
    view = Utils.findRequiredView(source, R.id.light_icon, "field 'mLightIcon' and method 'toggleLight'");
    target.mLightIcon = Utils.castView(view, R.id.light_icon, "field 'mLightIcon'", ImageView.class);
    lightIconView = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not send two toggle commands.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleLight();
      }
    });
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
    DimmerDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDecrementButton = null;
    target.mDimController = null;
    target.mDimStatus = null;
    target.mDimValue = null;
    target.mIncrementButton = null;
    target.mLightIcon = null;
    target.mSwitchButton = null;

    // Detaching the listeners drops the views' reference to the activity through the click
    // callbacks.
    lightIconView.setOnClickListener(null);
    lightIconView = null;
    switchButtonView.setOnClickListener(null);
    switchButtonView = null;

    // The superclass is unbound last, mirroring the binding order.
    super.unbind();
  }
}
