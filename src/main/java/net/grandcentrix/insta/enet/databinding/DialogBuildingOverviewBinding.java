/*
 * Inflates or binds a LinearLayout-rooted layout holding a SwitchCompat and thirteen status views,
 * six image and description pairs plus a single heater temperature description, and exposes all
 * fourteen as final fields. Both inflate overloads hand the inflated root to bind, which resolves
 * each child by id in declaration order and stops at the first one that is absent. Only bind calls
 * the private constructor, so a returned binding never holds a null field. A missing child ends in
 * a NullPointerException naming that child's resource id.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class DialogBuildingOverviewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * so callers get the concrete root type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat settingsSwitch;

  @NonNull
  public final TextView statusBlindsDescription;

  @NonNull
  public final ImageView statusBlindsImage;

  @NonNull
  public final TextView statusHeaterAutomaticDescription;

  @NonNull
  public final ImageView statusHeaterAutomaticImage;

  @NonNull
  public final TextView statusHeaterFrostDescription;

  @NonNull
  public final ImageView statusHeaterFrostImage;

  @NonNull
  public final TextView statusHeaterManualDescription;

  @NonNull
  public final ImageView statusHeaterManualImage;

  @NonNull
  public final TextView statusHeaterMixedDescription;

  @NonNull
  public final ImageView statusHeaterMixedImage;

  /**
   * The only status text in this binding without a matching ImageView field.
   */
  @NonNull
  public final TextView statusHeaterTemperatureDescription;

  @NonNull
  public final TextView statusLightDescription;

  @NonNull
  public final ImageView statusLightImage;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null; the parameter order must match the call at the end of bind.
   */
  private DialogBuildingOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat settingsSwitch, @NonNull TextView statusBlindsDescription,
      @NonNull ImageView statusBlindsImage, @NonNull TextView statusHeaterAutomaticDescription,
      @NonNull ImageView statusHeaterAutomaticImage,
      @NonNull TextView statusHeaterFrostDescription, @NonNull ImageView statusHeaterFrostImage,
      @NonNull TextView statusHeaterManualDescription, @NonNull ImageView statusHeaterManualImage,
      @NonNull TextView statusHeaterMixedDescription, @NonNull ImageView statusHeaterMixedImage,
      @NonNull TextView statusHeaterTemperatureDescription,
      @NonNull TextView statusLightDescription, @NonNull ImageView statusLightImage) {
    this.rootView = rootView;
    this.settingsSwitch = settingsSwitch;
    this.statusBlindsDescription = statusBlindsDescription;
    this.statusBlindsImage = statusBlindsImage;
    this.statusHeaterAutomaticDescription = statusHeaterAutomaticDescription;
    this.statusHeaterAutomaticImage = statusHeaterAutomaticImage;
    this.statusHeaterFrostDescription = statusHeaterFrostDescription;
    this.statusHeaterFrostImage = statusHeaterFrostImage;
    this.statusHeaterManualDescription = statusHeaterManualDescription;
    this.statusHeaterManualImage = statusHeaterManualImage;
    this.statusHeaterMixedDescription = statusHeaterMixedDescription;
    this.statusHeaterMixedImage = statusHeaterMixedImage;
    this.statusHeaterTemperatureDescription = statusHeaterTemperatureDescription;
    this.statusLightDescription = statusLightDescription;
    this.statusLightImage = statusLightImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the root is created
   * detached and without layout params from a container.
   */
  @NonNull
  public static DialogBuildingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuildingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, because with attaching it would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_building_overview, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is invoked on it
    // directly; the returned binding still wraps the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one from inflate; the view must
   * be a LinearLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DialogBuildingOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // was absent; lookups stop at the first miss, so only one missing id is ever reported. The
    // label and the local variable missingId below share a name without clashing because Java
    // keeps labels in a separate namespace.
    missingId: {
      id = R.id.settings_switch;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id that is not a SwitchCompat throws ClassCastException here rather than reaching the
      // missing-view error.
      SwitchCompat settingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitch == null) {
        break missingId;
      }

      id = R.id.status_blinds_description;
      TextView statusBlindsDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusBlindsDescription == null) {
        break missingId;
      }

      id = R.id.status_blinds_image;
      ImageView statusBlindsImage = ViewBindings.findChildViewById(rootView, id);
      if (statusBlindsImage == null) {
        break missingId;
      }

      id = R.id.status_heater_automatic_description;
      TextView statusHeaterAutomaticDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusHeaterAutomaticDescription == null) {
        break missingId;
      }

      id = R.id.status_heater_automatic_image;
      ImageView statusHeaterAutomaticImage = ViewBindings.findChildViewById(rootView, id);
      if (statusHeaterAutomaticImage == null) {
        break missingId;
      }

      id = R.id.status_heater_frost_description;
      TextView statusHeaterFrostDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusHeaterFrostDescription == null) {
        break missingId;
      }

      id = R.id.status_heater_frost_image;
      ImageView statusHeaterFrostImage = ViewBindings.findChildViewById(rootView, id);
      if (statusHeaterFrostImage == null) {
        break missingId;
      }

      id = R.id.status_heater_manual_description;
      TextView statusHeaterManualDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusHeaterManualDescription == null) {
        break missingId;
      }

      id = R.id.status_heater_manual_image;
      ImageView statusHeaterManualImage = ViewBindings.findChildViewById(rootView, id);
      if (statusHeaterManualImage == null) {
        break missingId;
      }

      id = R.id.status_heater_mixed_description;
      TextView statusHeaterMixedDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusHeaterMixedDescription == null) {
        break missingId;
      }

      id = R.id.status_heater_mixed_image;
      ImageView statusHeaterMixedImage = ViewBindings.findChildViewById(rootView, id);
      if (statusHeaterMixedImage == null) {
        break missingId;
      }

      id = R.id.status_heater_temperature_description;
      TextView statusHeaterTemperatureDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusHeaterTemperatureDescription == null) {
        break missingId;
      }

      id = R.id.status_light_description;
      TextView statusLightDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusLightDescription == null) {
        break missingId;
      }

      id = R.id.status_light_image;
      ImageView statusLightImage = ViewBindings.findChildViewById(rootView, id);
      if (statusLightImage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their view.
      return new DialogBuildingOverviewBinding((LinearLayout) rootView, settingsSwitch,
          statusBlindsDescription, statusBlindsImage, statusHeaterAutomaticDescription,
          statusHeaterAutomaticImage, statusHeaterFrostDescription, statusHeaterFrostImage,
          statusHeaterManualDescription, statusHeaterManualImage, statusHeaterMixedDescription,
          statusHeaterMixedImage, statusHeaterTemperatureDescription, statusLightDescription,
          statusLightImage);
    }
    // Example: if status_blinds_image is the first absent view, the switch and blinds description
    // lookups pass, id holds the image id, and the message ends with that resource's
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
