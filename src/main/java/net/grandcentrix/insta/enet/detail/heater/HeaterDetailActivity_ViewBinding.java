/*
 * Connects HeaterDetailActivity's fields and click handlers to views in its layout using Butter
 * Knife. The constructor first calls the base binding, then looks up each view under a root view
 * and assigns it to the matching field. It attaches debouncing click listeners for the five
 * clickable ids. unbind reverses this by clearing fields and listeners, then lets the base binding
 * clear its own.
 */
package net.grandcentrix.insta.enet.detail.heater;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.DeviceDetailActivity_ViewBinding;
import net.grandcentrix.insta.enet.widget.CircularSeekBar;

public class HeaterDetailActivity_ViewBinding extends DeviceDetailActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind treats null as a sign that it already ran.
   */
  private HeaterDetailActivity target;

  /**
   * Keeps the condition button so unbind can remove its click listener. The next four fields do
   * the same for the three mode layouts and the off toggle.
   */
  private View view2131230835;

  private View view2131231028;

  private View view2131231029;

  private View view2131231030;

  private View view2131231249;

  @UiThread
  public HeaterDetailActivity_ViewBinding(HeaterDetailActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the content view
    // has to be in place already or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeaterDetailActivity_ViewBinding(HeaterDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type. A layout mismatch therefore fails at bind time.
    target.mDecrementButton = Utils.findRequiredViewAsType(source, R.id.temperature_decrement, "field 'mDecrementButton'", Button.class);
    target.mTemperatureController = Utils.findRequiredViewAsType(source, R.id.temperature_controller, "field 'mTemperatureController'", CircularSeekBar.class);
    target.mTemperatureStatus = Utils.findRequiredViewAsType(source, R.id.temperature_status_text, "field 'mTemperatureStatus'", TextView.class);
    target.mTemperatureValue = Utils.findRequiredViewAsType(source, R.id.temperature_value, "field 'mTemperatureValue'", TextView.class);
    target.mTemperatureIcon = Utils.findRequiredViewAsType(source, R.id.temperature_icon, "field 'mTemperatureIcon'", ImageView.class);
    target.mIncrementButton = Utils.findRequiredViewAsType(source, R.id.temperature_increment, "field 'mIncrementButton'", Button.class);
    target.mAutomaticBackground = Utils.findRequiredView(source, R.id.heater_automatic_bgr, "field 'mAutomaticBackground'");
    target.mAutomaticIcon = Utils.findRequiredViewAsType(source, R.id.heater_automatic_icon, "field 'mAutomaticIcon'", ImageView.class);
    target.mManualBackground = Utils.findRequiredView(source, R.id.heater_manual_bgr, "field 'mManualBackground'");
    target.mManualIcon = Utils.findRequiredViewAsType(source, R.id.heater_manual_icon, "field 'mManualIcon'", ImageView.class);
    target.mOffBackground = Utils.findRequiredView(source, R.id.heater_off_bgr, "field 'mOffBackground'");
    target.mOffIcon = Utils.findRequiredViewAsType(source, R.id.heater_off_icon, "field 'mOffIcon'", ImageView.class);
    // A view that is both a field and a click target is found once as a View. It is then cast for
    // the field, stored for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.condition_button, "field 'mChangeConditionButton' and method 'onConditionChangeClicked'");
    target.mChangeConditionButton = Utils.castView(view, R.id.condition_button, "field 'mChangeConditionButton'", Button.class);
    view2131230835 = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread runs
    // its posted re-enable, so a quick double tap reaches onConditionChangeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConditionChangeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_automatic, "field 'mModeAutomaticLayout' and method 'onModeAutomaticClicked'");
    target.mModeAutomaticLayout = Utils.castView(view, R.id.mode_automatic, "field 'mModeAutomaticLayout'", RelativeLayout.class);
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModeAutomaticClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_manual, "field 'mModeManualLayout' and method 'onModeManualClicked'");
    target.mModeManualLayout = Utils.castView(view, R.id.mode_manual, "field 'mModeManualLayout'", RelativeLayout.class);
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModeManualClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_off, "field 'mModeOffLayout' and method 'onModeOffClicked'");
    target.mModeOffLayout = Utils.castView(view, R.id.mode_off, "field 'mModeOffLayout'", RelativeLayout.class);
    view2131231030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModeOffClicked();
      }
    });
    target.mStatusTemperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'mStatusTemperature'", TextView.class);
    target.mStatusHumidity = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'mStatusHumidity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toggle_mode, "field 'mIconImage' and method 'onIconClicked'");
    target.mIconImage = Utils.castView(view, R.id.toggle_mode, "field 'mIconImage'", ImageView.class);
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIconClicked();
      }
    });
    target.mHeaterProgressHolder = Utils.findRequiredViewAsType(source, R.id.heater_progress_holder, "field 'mHeaterProgressHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeaterDetailActivity target = this.target;
    // A second unbind throws instead of passing silently. target is cleared right away so that
    // this check works next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.mDecrementButton = null;
    target.mTemperatureController = null;
    target.mTemperatureStatus = null;
    target.mTemperatureValue = null;
    target.mTemperatureIcon = null;
    target.mIncrementButton = null;
    target.mAutomaticBackground = null;
    target.mAutomaticIcon = null;
    target.mManualBackground = null;
    target.mManualIcon = null;
    target.mOffBackground = null;
    target.mOffIcon = null;
    target.mChangeConditionButton = null;
    target.mModeAutomaticLayout = null;
    target.mModeManualLayout = null;
    target.mModeOffLayout = null;
    target.mStatusTemperature = null;
    target.mStatusHumidity = null;
    target.mIconImage = null;
    target.mHeaterProgressHolder = null;

    // Listeners are removed from the stored views so those views no longer reference target.
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;

    // The base binding is unbound last, after this class's own fields.
    super.unbind();
  }
}
