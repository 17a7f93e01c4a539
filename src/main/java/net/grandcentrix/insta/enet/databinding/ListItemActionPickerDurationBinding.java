/*
 * Binds the duration row of the action picker: a LinearLayout root with a checkable title and a
 * DurationInputEditText wrapped in a TextInputLayout. inflate builds the view tree and passes it
 * to bind, which resolves all three children in a fixed order. It returns one object whose public
 * fields callers use directly, and nothing here reads or writes the views' contents.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.DurationInputEditText;

/**
 * The view for an actionpicker item. Provides an EditText for the duration
 */
public final class ListItemActionPickerDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DurationInputEditText durationInput;

  /**
   * The wrapper is looked up by its own id, separately from the edit text, so bind succeeds only
   * when both ids are present in the layout.
   */
  @NonNull
  public final TextInputLayout durationInputLayout;

  @NonNull
  public final CheckedTextView title;

  private ListItemActionPickerDurationBinding(@NonNull LinearLayout rootView,
      @NonNull DurationInputEditText durationInput,
      @NonNull TextInputLayout durationInputLayout, @NonNull CheckedTextView title) {
    this.rootView = rootView;
    this.durationInput = durationInput;
    this.durationInputLayout = durationInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActionPickerDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActionPickerDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_action_picker_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is durationInput, durationInputLayout, then title, so when several are absent the
   * message names the earliest; for example, a layout lacking both the wrapper and the title
   * reports duration_input_layout.
   */
  @NonNull
  public static ListItemActionPickerDurationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.duration_input;
      DurationInputEditText durationInput = ViewBindings.findChildViewById(rootView, id);
      if (durationInput == null) {
        break missingId;
      }

      id = R.id.duration_input_layout;
      TextInputLayout durationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CheckedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ListItemActionPickerDurationBinding((LinearLayout) rootView, durationInput,
          durationInputLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
