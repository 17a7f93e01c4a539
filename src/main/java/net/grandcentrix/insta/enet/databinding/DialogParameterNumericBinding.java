/*
 * Binds a LinearLayout-rooted layout with two TextViews, a Material TextInputLayout, a
 * TextInputEditText and two ImageViews, exposing all six as final fields. inflate produces the
 * tree and delegates to bind, which checks the children in declaration order and constructs the
 * binding only when none is absent. The edit field and the input layout are each looked up by
 * their own id, so the binding does not check that one contains the other.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.grandcentrix.insta.enet.R;

public final class DialogParameterNumericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView defaultValue;

  @NonNull
  public final TextView description;

  /**
   * Declared as TextInputEditText, so a plain EditText under edit_text would fail the assignment
   * cast during bind.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final ImageView valueDecrement;

  @NonNull
  public final ImageView valueIncrement;

  private DialogParameterNumericBinding(@NonNull LinearLayout rootView,
      @NonNull TextView defaultValue, @NonNull TextView description,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout textInputLayout,
      @NonNull ImageView valueDecrement, @NonNull ImageView valueIncrement) {
    this.rootView = rootView;
    this.defaultValue = defaultValue;
    this.description = description;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
    this.valueDecrement = valueDecrement;
    this.valueIncrement = valueIncrement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParameterNumericBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParameterNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own LinearLayout; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_parameter_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParameterNumericBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run from default_value to value_increment with id overwritten before each, so
    // the throw below always names the earliest absent view.
    missingId: {
      id = R.id.default_value;
      TextView defaultValue = ViewBindings.findChildViewById(rootView, id);
      if (defaultValue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.value_decrement;
      ImageView valueDecrement = ViewBindings.findChildViewById(rootView, id);
      if (valueDecrement == null) {
        break missingId;
      }

      id = R.id.value_increment;
      ImageView valueIncrement = ViewBindings.findChildViewById(rootView, id);
      if (valueIncrement == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other type throws ClassCastException here
      // rather than the missing-view error.
      return new DialogParameterNumericBinding((LinearLayout) rootView, defaultValue, description,
          editText, textInputLayout, valueDecrement, valueIncrement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
