/*
 * Binds a LinearLayout-rooted layout with header and temperature texts, cancel and ok buttons, a
 * divider, two nested LinearLayouts, a TemperatureInputView and an included section wrapped in its
 * own ViewOverlayTerminationRadioBinding. bind resolves the nine children in declaration order,
 * stopping at the first absent one, and only then calls the private constructor. Callers reach the
 * included section's views through the overlayTerminationRadio binding rather than through fields
 * of this class.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.TemperatureInputView;

public final class DialogOverlayTerminationModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abortConditionLayout;

  @NonNull
  public final Button cancel;

  /**
   * Typed as plain View, so any view class placed under first_divider satisfies the lookup.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button ok;

  /**
   * Holds a nested binding instead of a view, built by passing the view found under
   * overlay_termination_radio to ViewOverlayTerminationRadioBinding.bind.
   */
  @NonNull
  public final ViewOverlayTerminationRadioBinding overlayTerminationRadio;

  @NonNull
  public final TextView temperatureHeader;

  /**
   * The lookup result is cast to this custom widget on assignment, so the layout must place a
   * TemperatureInputView or a subclass under temperature_input_view.
   */
  @NonNull
  public final TemperatureInputView temperatureInputView;

  @NonNull
  public final LinearLayout temperatureLayout;

  private DialogOverlayTerminationModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abortConditionLayout, @NonNull Button cancel,
      @NonNull View firstDivider, @NonNull TextView header, @NonNull Button ok,
      @NonNull ViewOverlayTerminationRadioBinding overlayTerminationRadio,
      @NonNull TextView temperatureHeader, @NonNull TemperatureInputView temperatureInputView,
      @NonNull LinearLayout temperatureLayout) {
    this.rootView = rootView;
    this.abortConditionLayout = abortConditionLayout;
    this.cancel = cancel;
    this.firstDivider = firstDivider;
    this.header = header;
    this.ok = ok;
    this.overlayTerminationRadio = overlayTerminationRadio;
    this.temperatureHeader = temperatureHeader;
    this.temperatureInputView = temperatureInputView;
    this.temperatureLayout = temperatureLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlayTerminationModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlayTerminationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root; with attachToParent true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_overlay_termination_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlayTerminationModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.abort_condition_layout;
      LinearLayout abortConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (abortConditionLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.overlay_termination_radio;
      // The included view is first null-checked like the others and only then handed to the nested
      // bind; anything that call throws propagates out of this bind, since it is not caught here.
      View overlayTerminationRadio = ViewBindings.findChildViewById(rootView, id);
      if (overlayTerminationRadio == null) {
        break missingId;
      }
      ViewOverlayTerminationRadioBinding binding_overlayTerminationRadio = ViewOverlayTerminationRadioBinding.bind(overlayTerminationRadio);

      id = R.id.temperature_header;
      TextView temperatureHeader = ViewBindings.findChildViewById(rootView, id);
      if (temperatureHeader == null) {
        break missingId;
      }

      id = R.id.temperature_input_view;
      TemperatureInputView temperatureInputView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureInputView == null) {
        break missingId;
      }

      id = R.id.temperature_layout;
      LinearLayout temperatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLayout == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, fills the overlayTerminationRadio slot, and
      // the argument order must follow the constructor signature.
      return new DialogOverlayTerminationModeBinding((LinearLayout) rootView, abortConditionLayout,
          cancel, firstDivider, header, ok, binding_overlayTerminationRadio, temperatureHeader,
          temperatureInputView, temperatureLayout);
    }
    // Example: a layout missing only temperature_layout passes the first eight lookups and reports
    // temperature_layout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
