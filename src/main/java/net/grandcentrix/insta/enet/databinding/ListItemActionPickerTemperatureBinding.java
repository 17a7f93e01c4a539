/*
 * Binds the temperature row of the action picker, a LinearLayout holding one TemperatureInputView,
 * and exposes that input as a field. Either inflate overload creates the views and delegates to
 * bind, which throws NullPointerException naming temperature_input's resource when the child is
 * absent.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.TemperatureInputView;

/**
 * The view for an actionpicker item. Provides an input for the temperature
 */
public final class ListItemActionPickerTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemperatureInputView temperatureInput;

  private ListItemActionPickerTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull TemperatureInputView temperatureInput) {
    this.rootView = rootView;
    this.temperatureInput = temperatureInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListItemActionPickerTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActionPickerTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_action_picker_temperature, parent, false);
    // Attaching here rather than through inflate's own flag keeps the returned root the inflated
    // row itself; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActionPickerTemperatureBinding bind(@NonNull View rootView) {
    // Looks up the required child; breaks out with its id if it is missing.
    int id;
    missingId: {
      id = R.id.temperature_input;
      TemperatureInputView temperatureInput = ViewBindings.findChildViewById(rootView, id);
      if (temperatureInput == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException even though the
      // child was found.
      return new ListItemActionPickerTemperatureBinding((LinearLayout) rootView, temperatureInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
