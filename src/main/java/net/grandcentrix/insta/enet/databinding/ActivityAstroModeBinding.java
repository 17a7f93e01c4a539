/*
 * Collects the views of an inflated layout into typed final fields, including five included rows
 * that each get their own nested EntryRowBinding. The inflate overloads inflate the layout and
 * pass the root to bind, which walks thirteen ids in a fixed order. Plain children are stored
 * directly. Each included row is first found as a bare View and then passed to
 * EntryRowBinding.bind, so the field holds the nested binding rather than the view. The first id
 * that yields no view ends the walk and becomes a NullPointerException naming it.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ActivityAstroModeBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so the layout's top element must be one or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout astromodeContainer;

  @NonNull
  public final LinearLayout containerAstroForecast;

  @NonNull
  public final LinearLayout extendedContainer;

  /**
   * Typed as SwitchCompat, so the view under extended_switch must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat extendedSwitch;

  @NonNull
  public final TextView extendedText;

  @NonNull
  public final LinearLayout formContainer;

  /**
   * Nested binding for an included row, not a View; the row's own view is reached through this
   * binding's getRoot.
   */
  @NonNull
  public final EntryRowBinding propertyAstroExtra;

  @NonNull
  public final EntryRowBinding propertyAstroOffset;

  @NonNull
  public final EntryRowBinding propertyAstroTriggerTime;

  @NonNull
  public final EntryRowBinding propertyAstromode;

  @NonNull
  public final EntryRowBinding propertyTime;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView textAstroForecast;

  /**
   * Private; bind is the only caller and passes the nested row bindings it has already built, not
   * raw views.
   */
  private ActivityAstroModeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout astromodeContainer, @NonNull LinearLayout containerAstroForecast,
      @NonNull LinearLayout extendedContainer, @NonNull SwitchCompat extendedSwitch,
      @NonNull TextView extendedText, @NonNull LinearLayout formContainer,
      @NonNull EntryRowBinding propertyAstroExtra, @NonNull EntryRowBinding propertyAstroOffset,
      @NonNull EntryRowBinding propertyAstroTriggerTime,
      @NonNull EntryRowBinding propertyAstromode, @NonNull EntryRowBinding propertyTime,
      @NonNull AppCompatSpinner spinner, @NonNull TextView textAstroForecast) {
    this.rootView = rootView;
    this.astromodeContainer = astromodeContainer;
    this.containerAstroForecast = containerAstroForecast;
    this.extendedContainer = extendedContainer;
    this.extendedSwitch = extendedSwitch;
    this.extendedText = extendedText;
    this.formContainer = formContainer;
    this.propertyAstroExtra = propertyAstroExtra;
    this.propertyAstroOffset = propertyAstroOffset;
    this.propertyAstroTriggerTime = propertyAstroTriggerTime;
    this.propertyAstromode = propertyAstromode;
    this.propertyTime = propertyTime;
    this.spinner = spinner;
    this.textAstroForecast = textAstroForecast;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAstroModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAstroModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params and
    // still returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_astro_mode, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAstroModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id whose view was
    // missing, and later ids are never looked up.
    missingId: {
      id = R.id.astromode_container;
      LinearLayout astromodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (astromodeContainer == null) {
        break missingId;
      }

      id = R.id.container_astro_forecast;
      LinearLayout containerAstroForecast = ViewBindings.findChildViewById(rootView, id);
      if (containerAstroForecast == null) {
        break missingId;
      }

      id = R.id.extended_container;
      LinearLayout extendedContainer = ViewBindings.findChildViewById(rootView, id);
      if (extendedContainer == null) {
        break missingId;
      }

      id = R.id.extended_switch;
      SwitchCompat extendedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (extendedSwitch == null) {
        break missingId;
      }

      id = R.id.extended_text;
      TextView extendedText = ViewBindings.findChildViewById(rootView, id);
      if (extendedText == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.property_astro_extra;
      // Found as a plain View because this step only checks that the row exists; its inner views
      // are resolved afterwards by EntryRowBinding.bind.
      View propertyAstroExtra = ViewBindings.findChildViewById(rootView, id);
      if (propertyAstroExtra == null) {
        break missingId;
      }
      // Built before the next id is looked up, so this nested binding exists even when a later
      // view turns out to be missing and the whole bind then throws.
      EntryRowBinding binding_propertyAstroExtra = EntryRowBinding.bind(propertyAstroExtra);

      id = R.id.property_astro_offset;
      View propertyAstroOffset = ViewBindings.findChildViewById(rootView, id);
      if (propertyAstroOffset == null) {
        break missingId;
      }
      EntryRowBinding binding_propertyAstroOffset = EntryRowBinding.bind(propertyAstroOffset);

      id = R.id.property_astro_trigger_time;
      View propertyAstroTriggerTime = ViewBindings.findChildViewById(rootView, id);
      if (propertyAstroTriggerTime == null) {
        break missingId;
      }
      EntryRowBinding binding_propertyAstroTriggerTime = EntryRowBinding.bind(propertyAstroTriggerTime);

      id = R.id.property_astromode;
      View propertyAstromode = ViewBindings.findChildViewById(rootView, id);
      if (propertyAstromode == null) {
        break missingId;
      }
      EntryRowBinding binding_propertyAstromode = EntryRowBinding.bind(propertyAstromode);

      id = R.id.property_time;
      View propertyTime = ViewBindings.findChildViewById(rootView, id);
      if (propertyTime == null) {
        break missingId;
      }
      EntryRowBinding binding_propertyTime = EntryRowBinding.bind(propertyTime);

      // Typed as AppCompatSpinner, so a view of another class under spinner fails here with
      // ClassCastException.
      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text_astro_forecast;
      TextView textAstroForecast = ViewBindings.findChildViewById(rootView, id);
      if (textAstroForecast == null) {
        break missingId;
      }

      // Reached only when all thirteen ids were found. The five EntryRowBinding arguments are the
      // nested bindings, passed in the constructor's parameter order.
      return new ActivityAstroModeBinding((CoordinatorLayout) rootView, astromodeContainer,
          containerAstroForecast, extendedContainer, extendedSwitch, extendedText, formContainer,
          binding_propertyAstroExtra, binding_propertyAstroOffset, binding_propertyAstroTriggerTime,
          binding_propertyAstromode, binding_propertyTime, spinner, textAstroForecast);
    }
    // Example: if the first six views are found but property_astro_extra is not, id is
    // R.id.property_astro_extra, no EntryRowBinding has been built yet, and that resource's name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
