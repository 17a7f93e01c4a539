/*
 * Binds the fragment_operand_param layout, a LinearLayout holding two SafeFixedNumberPicker
 * widgets with their labels and a value-hint group made of a container and two text views. inflate
 * produces the views and passes the root to bind. bind resolves all seven children in field order
 * and packs them with the root into this holder. Any missing id ends binding with a
 * NullPointerException that names it, and a root that is not a LinearLayout fails the final cast.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.util.SafeFixedNumberPicker;

public final class FragmentOperandParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both pickers share the SafeFixedNumberPicker type, so swapping the compare_type_picker and
   * compare_value_picker ids in the layout would still bind without error while crossing the
   * fields.
   */
  @NonNull
  public final SafeFixedNumberPicker compareTypePicker;

  @NonNull
  public final TextView compareTypeText;

  @NonNull
  public final SafeFixedNumberPicker compareValuePicker;

  @NonNull
  public final TextView compareValueText;

  /**
   * valueHintContainer and the two valueHint text views are looked up independently from rootView;
   * nothing here checks that the texts sit inside the container.
   */
  @NonNull
  public final LinearLayout valueHintContainer;

  @NonNull
  public final TextView valueHintRange;

  @NonNull
  public final TextView valueHintText;

  private FragmentOperandParamBinding(@NonNull LinearLayout rootView,
      @NonNull SafeFixedNumberPicker compareTypePicker, @NonNull TextView compareTypeText,
      @NonNull SafeFixedNumberPicker compareValuePicker, @NonNull TextView compareValueText,
      @NonNull LinearLayout valueHintContainer, @NonNull TextView valueHintRange,
      @NonNull TextView valueHintText) {
    this.rootView = rootView;
    this.compareTypePicker = compareTypePicker;
    this.compareTypeText = compareTypeText;
    this.compareValuePicker = compareValuePicker;
    this.compareValueText = compareValueText;
    this.valueHintContainer = valueHintContainer;
    this.valueHintRange = valueHintRange;
    this.valueHintText = valueHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperandParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperandParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root. With true, inflate would return the
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_operand_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperandParamBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The seven checks run in order. For example, if only value_hint_text is missing, the first
    // six succeed and id is left at value_hint_text when the block exits, so that name appears in
    // the message.
    missingId: {
      id = R.id.compare_type_picker;
      SafeFixedNumberPicker compareTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (compareTypePicker == null) {
        break missingId;
      }

      id = R.id.compare_type_text;
      TextView compareTypeText = ViewBindings.findChildViewById(rootView, id);
      if (compareTypeText == null) {
        break missingId;
      }

      id = R.id.compare_value_picker;
      SafeFixedNumberPicker compareValuePicker = ViewBindings.findChildViewById(rootView, id);
      if (compareValuePicker == null) {
        break missingId;
      }

      id = R.id.compare_value_text;
      TextView compareValueText = ViewBindings.findChildViewById(rootView, id);
      if (compareValueText == null) {
        break missingId;
      }

      id = R.id.value_hint_container;
      LinearLayout valueHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueHintContainer == null) {
        break missingId;
      }

      id = R.id.value_hint_range;
      TextView valueHintRange = ViewBindings.findChildViewById(rootView, id);
      if (valueHintRange == null) {
        break missingId;
      }

      id = R.id.value_hint_text;
      TextView valueHintText = ViewBindings.findChildViewById(rootView, id);
      if (valueHintText == null) {
        break missingId;
      }

      return new FragmentOperandParamBinding((LinearLayout) rootView, compareTypePicker,
          compareTypeText, compareValuePicker, compareValueText, valueHintContainer, valueHintRange,
          valueHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
