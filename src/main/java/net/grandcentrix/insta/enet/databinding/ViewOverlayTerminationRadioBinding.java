/*
 * Binds a LinearLayout holding three radio buttons and a duration text field with its
 * TextInputLayout. Both inflate overloads create the layout and pass it to bind. bind looks up the
 * five children by id and throws for the first one that is missing. The binding only stores
 * references: it installs no listeners and changes no checked or enabled state, so callers own all
 * behaviour.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.DurationInputEditText;

public final class ViewOverlayTerminationRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up separately from durationInputView, so each needs its own id in the layout.
   */
  @NonNull
  public final TextInputLayout durationInputLayout;

  /**
   * The type is the app's DurationInputEditText. A plain EditText carrying this id fails with
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final DurationInputEditText durationInputView;

  @NonNull
  public final AppCompatRadioButton radioAutomatic;

  @NonNull
  public final AppCompatRadioButton radioManual;

  @NonNull
  public final AppCompatRadioButton radioTimer;

  private ViewOverlayTerminationRadioBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout durationInputLayout,
      @NonNull DurationInputEditText durationInputView,
      @NonNull AppCompatRadioButton radioAutomatic, @NonNull AppCompatRadioButton radioManual,
      @NonNull AppCompatRadioButton radioTimer) {
    this.rootView = rootView;
    this.durationInputLayout = durationInputLayout;
    this.durationInputView = durationInputView;
    this.radioAutomatic = radioAutomatic;
    this.radioManual = radioManual;
    this.radioTimer = radioTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverlayTerminationRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverlayTerminationRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by addView below,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_overlay_termination_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverlayTerminationRadioBinding bind(@NonNull View rootView) {
    int id;
    // Order is duration_input_layout, duration_input_view, radio_automatic, radio_manual,
    // radio_timer. For example, a layout lacking only radio_timer passes four lookups and then
    // reports radio_timer.
    missingId: {
      id = R.id.duration_input_layout;
      TextInputLayout durationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationInputLayout == null) {
        break missingId;
      }

      id = R.id.duration_input_view;
      DurationInputEditText durationInputView = ViewBindings.findChildViewById(rootView, id);
      if (durationInputView == null) {
        break missingId;
      }

      id = R.id.radio_automatic;
      AppCompatRadioButton radioAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (radioAutomatic == null) {
        break missingId;
      }

      id = R.id.radio_manual;
      AppCompatRadioButton radioManual = ViewBindings.findChildViewById(rootView, id);
      if (radioManual == null) {
        break missingId;
      }

      id = R.id.radio_timer;
      AppCompatRadioButton radioTimer = ViewBindings.findChildViewById(rootView, id);
      if (radioTimer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a missing child is
      // reported before a wrong root type.
      return new ViewOverlayTerminationRadioBinding((LinearLayout) rootView, durationInputLayout,
          durationInputView, radioAutomatic, radioManual, radioTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
