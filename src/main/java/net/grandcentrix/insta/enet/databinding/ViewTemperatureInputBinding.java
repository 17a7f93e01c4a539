/*
 * Binds a temperature control with decrement and increment buttons and a text block holding a
 * primary and a secondary text. Both inflate overloads end in bind, which looks up the five
 * children in a fixed order and throws NullPointerException naming the first id it cannot find.
 * The binding stores references only; what the buttons do and which values the texts show is left
 * to the code holding it.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ViewTemperatureInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton temperatureDecrement;

  @NonNull
  public final ImageButton temperatureIncrement;

  @NonNull
  public final TextView viewTemperatureText;

  /**
   * Needs its own id in the layout; finding the two texts does not stand in for this lookup.
   */
  @NonNull
  public final LinearLayout viewTemperatureTextLayout;

  @NonNull
  public final TextView viewTemperatureTextSecondary;

  private ViewTemperatureInputBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton temperatureDecrement, @NonNull ImageButton temperatureIncrement,
      @NonNull TextView viewTemperatureText, @NonNull LinearLayout viewTemperatureTextLayout,
      @NonNull TextView viewTemperatureTextSecondary) {
    this.rootView = rootView;
    this.temperatureDecrement = temperatureDecrement;
    this.temperatureIncrement = temperatureIncrement;
    this.viewTemperatureText = viewTemperatureText;
    this.viewTemperatureTextLayout = viewTemperatureTextLayout;
    this.viewTemperatureTextSecondary = viewTemperatureTextSecondary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemperatureInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemperatureInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. addView below fails if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.view_temperature_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemperatureInputBinding bind(@NonNull View rootView) {
    int id;
    // Order is temperature_decrement, temperature_increment, view_temperature_text,
    // view_temperature_text_layout, view_temperature_text_secondary. If only the secondary text is
    // missing, four lookups succeed and the message names view_temperature_text_secondary.
    missingId: {
      id = R.id.temperature_decrement;
      ImageButton temperatureDecrement = ViewBindings.findChildViewById(rootView, id);
      if (temperatureDecrement == null) {
        break missingId;
      }

      id = R.id.temperature_increment;
      ImageButton temperatureIncrement = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIncrement == null) {
        break missingId;
      }

      id = R.id.view_temperature_text;
      TextView viewTemperatureText = ViewBindings.findChildViewById(rootView, id);
      if (viewTemperatureText == null) {
        break missingId;
      }

      id = R.id.view_temperature_text_layout;
      LinearLayout viewTemperatureTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTemperatureTextLayout == null) {
        break missingId;
      }

      id = R.id.view_temperature_text_secondary;
      TextView viewTemperatureTextSecondary = ViewBindings.findChildViewById(rootView, id);
      if (viewTemperatureTextSecondary == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after all lookups, so a wrong root type throws
      // ClassCastException only once every child has been found.
      return new ViewTemperatureInputBinding((RelativeLayout) rootView, temperatureDecrement,
          temperatureIncrement, viewTemperatureText, viewTemperatureTextLayout,
          viewTemperatureTextSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
