/*
 * Ties the heater detail screen layout to twenty-five typed view references. inflate builds the
 * tree from activity_device_detail_heater, optionally attaches it, and calls bind. bind resolves
 * every required child by id in a fixed sequence. The first lookup that returns null ends the
 * sequence, and an exception naming that view's resource is thrown, so a binding either holds all
 * of its views or is never created. getRoot exposes the top-level LinearLayout, which is a
 * different view from the public rootView field.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.CircularActionSeekBar;

public final class ActivityDeviceDetailHeaterBinding implements ViewBinding {
  /**
   * The inflated tree's top-level LinearLayout, which getRoot returns. Both this field and
   * rootView are LinearLayouts, so the two are easy to confuse.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button conditionButton;

  @NonNull
  public final TextView failureText;

  /**
   * Declared as a plain View, so the lookup for heater_automatic_bgr accepts any view type at that
   * id. The same holds for the manual and off background fields.
   */
  @NonNull
  public final View heaterAutomaticBgr;

  @NonNull
  public final ImageView heaterAutomaticIcon;

  @NonNull
  public final LinearLayout heaterBottomPart;

  @NonNull
  public final View heaterManualBgr;

  @NonNull
  public final ImageView heaterManualIcon;

  @NonNull
  public final View heaterOffBgr;

  @NonNull
  public final ImageView heaterOffIcon;

  @NonNull
  public final LinearLayout heaterProgressHolder;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final RelativeLayout modeAutomatic;

  @NonNull
  public final RelativeLayout modeManual;

  @NonNull
  public final RelativeLayout modeOff;

  /**
   * A child LinearLayout with id root_view, found by a lookup inside the tree rather than being
   * the tree's root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView temperature;

  /**
   * A CircularActionSeekBar, a different widget type from the CircularSeekBar used by the switch,
   * light and dimmer bindings.
   */
  @NonNull
  public final CircularActionSeekBar temperatureController;

  @NonNull
  public final Button temperatureDecrement;

  @NonNull
  public final ImageView temperatureIcon;

  @NonNull
  public final Button temperatureIncrement;

  @NonNull
  public final RelativeLayout temperatureLayout;

  @NonNull
  public final TextView temperatureStatusText;

  @NonNull
  public final TextView temperatureValue;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final ProgressBar waitingProgress;

  /**
   * Private, so a binding exists only through bind. The argument order must match the order of the
   * parameter list, because several fields share the types LinearLayout, TextView, Button,
   * ImageView and View, and a swap would still compile.
   */
  private ActivityDeviceDetailHeaterBinding(@NonNull LinearLayout root,
      @NonNull Button conditionButton, @NonNull TextView failureText,
      @NonNull View heaterAutomaticBgr, @NonNull ImageView heaterAutomaticIcon,
      @NonNull LinearLayout heaterBottomPart, @NonNull View heaterManualBgr,
      @NonNull ImageView heaterManualIcon, @NonNull View heaterOffBgr,
      @NonNull ImageView heaterOffIcon, @NonNull LinearLayout heaterProgressHolder,
      @NonNull TextView humidity, @NonNull RelativeLayout modeAutomatic,
      @NonNull RelativeLayout modeManual, @NonNull RelativeLayout modeOff,
      @NonNull LinearLayout rootView, @NonNull TextView temperature,
      @NonNull CircularActionSeekBar temperatureController, @NonNull Button temperatureDecrement,
      @NonNull ImageView temperatureIcon, @NonNull Button temperatureIncrement,
      @NonNull RelativeLayout temperatureLayout, @NonNull TextView temperatureStatusText,
      @NonNull TextView temperatureValue, @NonNull FrameLayout topView,
      @NonNull ProgressBar waitingProgress) {
    this.root = root;
    this.conditionButton = conditionButton;
    this.failureText = failureText;
    this.heaterAutomaticBgr = heaterAutomaticBgr;
    this.heaterAutomaticIcon = heaterAutomaticIcon;
    this.heaterBottomPart = heaterBottomPart;
    this.heaterManualBgr = heaterManualBgr;
    this.heaterManualIcon = heaterManualIcon;
    this.heaterOffBgr = heaterOffBgr;
    this.heaterOffIcon = heaterOffIcon;
    this.heaterProgressHolder = heaterProgressHolder;
    this.humidity = humidity;
    this.modeAutomatic = modeAutomatic;
    this.modeManual = modeManual;
    this.modeOff = modeOff;
    this.rootView = rootView;
    this.temperature = temperature;
    this.temperatureController = temperatureController;
    this.temperatureDecrement = temperatureDecrement;
    this.temperatureIcon = temperatureIcon;
    this.temperatureIncrement = temperatureIncrement;
    this.temperatureLayout = temperatureLayout;
    this.temperatureStatusText = temperatureStatusText;
    this.temperatureValue = temperatureValue;
    this.topView = topView;
    this.waitingProgress = waitingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDeviceDetailHeaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailHeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the heater layout's own root; passing
    // true would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_device_detail_heater, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is used
      // directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailHeaterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    // Example: if humidity is missing, the ten lookups from condition_button through
    // heater_progress_holder succeed, id is R.id.humidity, and the remaining fourteen lookups
    // never run.
    missingId: {
      id = R.id.condition_button;
      Button conditionButton = ViewBindings.findChildViewById(rootView, id);
      if (conditionButton == null) {
        break missingId;
      }

      id = R.id.failure_text;
      TextView failureText = ViewBindings.findChildViewById(rootView, id);
      if (failureText == null) {
        break missingId;
      }

      id = R.id.heater_automatic_bgr;
      // findChildViewById is generic, so its result is cast to the declared local type. A view of
      // an incompatible type at an id would raise ClassCastException rather than take the
      // missing-view path.
      View heaterAutomaticBgr = ViewBindings.findChildViewById(rootView, id);
      if (heaterAutomaticBgr == null) {
        break missingId;
      }

      id = R.id.heater_automatic_icon;
      ImageView heaterAutomaticIcon = ViewBindings.findChildViewById(rootView, id);
      if (heaterAutomaticIcon == null) {
        break missingId;
      }

      id = R.id.heater_bottom_part;
      LinearLayout heaterBottomPart = ViewBindings.findChildViewById(rootView, id);
      if (heaterBottomPart == null) {
        break missingId;
      }

      id = R.id.heater_manual_bgr;
      View heaterManualBgr = ViewBindings.findChildViewById(rootView, id);
      if (heaterManualBgr == null) {
        break missingId;
      }

      id = R.id.heater_manual_icon;
      ImageView heaterManualIcon = ViewBindings.findChildViewById(rootView, id);
      if (heaterManualIcon == null) {
        break missingId;
      }

      id = R.id.heater_off_bgr;
      View heaterOffBgr = ViewBindings.findChildViewById(rootView, id);
      if (heaterOffBgr == null) {
        break missingId;
      }

      id = R.id.heater_off_icon;
      ImageView heaterOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (heaterOffIcon == null) {
        break missingId;
      }

      id = R.id.heater_progress_holder;
      LinearLayout heaterProgressHolder = ViewBindings.findChildViewById(rootView, id);
      if (heaterProgressHolder == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.mode_automatic;
      RelativeLayout modeAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (modeAutomatic == null) {
        break missingId;
      }

      id = R.id.mode_manual;
      RelativeLayout modeManual = ViewBindings.findChildViewById(rootView, id);
      if (modeManual == null) {
        break missingId;
      }

      id = R.id.mode_off;
      RelativeLayout modeOff = ViewBindings.findChildViewById(rootView, id);
      if (modeOff == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Takes the trailing underscore because the method parameter already uses the name rootView.
      // This local becomes the rootView field, while the parameter becomes root.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.temperature_controller;
      // The only lookup of the CircularActionSeekBar type, so the view at temperature_controller
      // must be that widget or a subclass of it.
      CircularActionSeekBar temperatureController = ViewBindings.findChildViewById(rootView, id);
      if (temperatureController == null) {
        break missingId;
      }

      id = R.id.temperature_decrement;
      Button temperatureDecrement = ViewBindings.findChildViewById(rootView, id);
      if (temperatureDecrement == null) {
        break missingId;
      }

      id = R.id.temperature_icon;
      ImageView temperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIcon == null) {
        break missingId;
      }

      id = R.id.temperature_increment;
      Button temperatureIncrement = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIncrement == null) {
        break missingId;
      }

      id = R.id.temperature_layout;
      RelativeLayout temperatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLayout == null) {
        break missingId;
      }

      id = R.id.temperature_status_text;
      TextView temperatureStatusText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureStatusText == null) {
        break missingId;
      }

      id = R.id.temperature_value;
      TextView temperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (temperatureValue == null) {
        break missingId;
      }

      id = R.id.top_view;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      // Reached only when all twenty-five views are non-null. The cast requires the bound root to
      // be a LinearLayout and otherwise throws ClassCastException.
      return new ActivityDeviceDetailHeaterBinding((LinearLayout) rootView, conditionButton,
          failureText, heaterAutomaticBgr, heaterAutomaticIcon, heaterBottomPart, heaterManualBgr,
          heaterManualIcon, heaterOffBgr, heaterOffIcon, heaterProgressHolder, humidity,
          modeAutomatic, modeManual, modeOff, rootView_, temperature, temperatureController,
          temperatureDecrement, temperatureIcon, temperatureIncrement, temperatureLayout,
          temperatureStatusText, temperatureValue, topView, waitingProgress);
    }
    // Converts the id left over from the failed lookup into its package:type/name form and throws
    // a NullPointerException naming it, so no binding with absent views is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
