/*
 * Looks up the astro-mode screen's views in a root view and stores them in the activity's fields.
 * It wires five clickable property rows to the activity's handlers and reads a tint color and a
 * row height from resources. The one-argument constructor passes the window's decor view as the
 * root to the two-argument one. unbind undoes this work: it clears the activity fields, detaches
 * the click listeners, drops its own references and then lets the base class unbind. A second
 * unbind throws, because the target reference is already null.
 */
package net.grandcentrix.insta.enet.automation.astromode;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;

public class AstroModeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value here marks the bindings as already
   * released.
   */
  private AstroModeActivity target;

  /**
   * These five View fields keep the clickable rows after the activity fields are nulled, so unbind
   * can still remove their listeners.
   */
  private View astroExtraPropertyView;

  private View astroModePropertyView;

  private View astroOffsetPropertyView;

  private View astroTriggerTimePropertyView;

  private View timePropertyView;

  @UiThread
  public AstroModeActivity_ViewBinding(AstroModeActivity target) {
    // The decor view is the top of the window's hierarchy, so every id is searched across the
    // whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AstroModeActivity_ViewBinding(final AstroModeActivity target, View source) {
    // The base class binds the views it declares before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the quoted text names the field and
    // handler in that failure. castView then checks that the found view really is a ViewGroup
    // before it is stored.
    view = Utils.findRequiredView(source, R.id.property_astro_extra, "field 'mAstroExtraProperty' and method 'onAstroExtraClicked'");
    target.mAstroExtraProperty = Utils.castView(view, R.id.property_astro_extra, "field 'mAstroExtraProperty'", ViewGroup.class);
    astroExtraPropertyView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps does
    // not start the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAstroExtraClicked();
      }
    });
    // For views that need only a field and no click handler, findRequiredViewAsType does the
    // lookup and the type check in one call.
    target.mAstroForecastContainer = Utils.findRequiredViewAsType(source, R.id.container_astro_forecast, "field 'mAstroForecastContainer'", ViewGroup.class);
    target.mAstroForecastText = Utils.findRequiredViewAsType(source, R.id.text_astro_forecast, "field 'mAstroForecastText'", TextView.class);
    target.mAstroModeContainer = Utils.findRequiredViewAsType(source, R.id.astromode_container, "field 'mAstroModeContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.property_astromode, "field 'mAstroModeProperty' and method 'onAstroModeClicked'");
    target.mAstroModeProperty = Utils.castView(view, R.id.property_astromode, "field 'mAstroModeProperty'", ViewGroup.class);
    astroModePropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAstroModeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.property_astro_offset, "field 'mAstroOffsetProperty' and method 'onTimeOffsetClicked'");
    target.mAstroOffsetProperty = Utils.castView(view, R.id.property_astro_offset, "field 'mAstroOffsetProperty'", ViewGroup.class);
    astroOffsetPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeOffsetClicked();
      }
    });
    target.mAstroText = Utils.findRequiredViewAsType(source, R.id.extended_text, "field 'mAstroText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.property_astro_trigger_time, "field 'mAstroTriggerTimeProperty' and method 'onAstroTriggerTimeClicked'");
    target.mAstroTriggerTimeProperty = Utils.castView(view, R.id.property_astro_trigger_time, "field 'mAstroTriggerTimeProperty'", ViewGroup.class);
    astroTriggerTimePropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAstroTriggerTimeClicked();
      }
    });
    target.mExtendedContainer = Utils.findRequiredViewAsType(source, R.id.extended_container, "field 'mExtendedContainer'", ViewGroup.class);
    target.mExtendedSwitch = Utils.findRequiredViewAsType(source, R.id.extended_switch, "field 'mExtendedSwitch'", SwitchCompat.class);
    target.mFormContainer = Utils.findRequiredViewAsType(source, R.id.form_container, "field 'mFormContainer'", ViewGroup.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.property_time, "field 'mTimeProperty' and method 'onTimeClicked'");
    target.mTimeProperty = Utils.castView(view, R.id.property_time, "field 'mTimeProperty'", ViewGroup.class);
    timePropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked();
      }
    });

    // The resource values are read from the root view's context once all views are bound.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the color the same way on old and new platform versions.
    target.mSpinnerArrowTintColor = ContextCompat.getColor(context, R.color.white);
    // getDimensionPixelSize converts the dimension into whole pixels for the current display.
    target.mTimePropertyHeight = res.getDimensionPixelSize(R.dimen.automation_edit_entry_height);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any work, so a repeated unbind fails at the
    // check instead of clearing twice.
    AstroModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAstroExtraProperty = null;
    target.mAstroForecastContainer = null;
    target.mAstroForecastText = null;
    target.mAstroModeContainer = null;
    target.mAstroModeProperty = null;
    target.mAstroOffsetProperty = null;
    target.mAstroText = null;
    target.mAstroTriggerTimeProperty = null;
    target.mExtendedContainer = null;
    target.mExtendedSwitch = null;
    target.mFormContainer = null;
    target.mSpinner = null;
    target.mTimeProperty = null;

    // The anonymous listeners hold the activity, so they are removed from the stored views to keep
    // the activity from staying reachable through them.
    astroExtraPropertyView.setOnClickListener(null);
    astroExtraPropertyView = null;
    astroModePropertyView.setOnClickListener(null);
    astroModePropertyView = null;
    astroOffsetPropertyView.setOnClickListener(null);
    astroOffsetPropertyView = null;
    astroTriggerTimePropertyView.setOnClickListener(null);
    astroTriggerTimePropertyView = null;
    timePropertyView.setOnClickListener(null);
    timePropertyView = null;

    // The base class unbinds last, after this class has cleared its own bindings.
    super.unbind();
  }
}
