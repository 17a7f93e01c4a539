/*
 * Binds the device-action row of the action picker: a LinearLayout with a checkable title and two
 * parameter sections, primary and secondary. Each section is a LinearLayout group, a title, a
 * value TextView and a SeekBar. inflate creates the tree, and bind resolves all nine children
 * before building the object, so every public field is non-null once construction returns. Both
 * sections are required by bind, so a layout that omits either one fails with
 * NullPointerException.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

/**
 * Used as list item to let the user choose between different device actions. Contains possibly a
 * sub list where the action value can be selected, where the first sub item is the primary
 * parameter, the second sub item is the secondary parameter
 */
public final class ListItemActionpickerDeviceactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar primaryParameterSeekbar;

  @NonNull
  public final TextView primaryParameterTitle;

  @NonNull
  public final TextView primaryParameterValue;

  @NonNull
  public final LinearLayout primaryParameterViewGroup;

  @NonNull
  public final SeekBar secondaryParameterSeekbar;

  @NonNull
  public final TextView secondaryParameterTitle;

  @NonNull
  public final TextView secondaryParameterValue;

  @NonNull
  public final LinearLayout secondaryParameterViewGroup;

  /**
   * title is a CheckedTextView, so the row's checked state lives on this child rather than on the
   * root.
   */
  @NonNull
  public final CheckedTextView title;

  private ListItemActionpickerDeviceactionBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar primaryParameterSeekbar, @NonNull TextView primaryParameterTitle,
      @NonNull TextView primaryParameterValue,
      @NonNull LinearLayout primaryParameterViewGroup,
      @NonNull SeekBar secondaryParameterSeekbar, @NonNull TextView secondaryParameterTitle,
      @NonNull TextView secondaryParameterValue,
      @NonNull LinearLayout secondaryParameterViewGroup, @NonNull CheckedTextView title) {
    this.rootView = rootView;
    this.primaryParameterSeekbar = primaryParameterSeekbar;
    this.primaryParameterTitle = primaryParameterTitle;
    this.primaryParameterValue = primaryParameterValue;
    this.primaryParameterViewGroup = primaryParameterViewGroup;
    this.secondaryParameterSeekbar = secondaryParameterSeekbar;
    this.secondaryParameterTitle = secondaryParameterTitle;
    this.secondaryParameterValue = secondaryParameterValue;
    this.secondaryParameterViewGroup = secondaryParameterViewGroup;
    this.title = title;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, not a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActionpickerDeviceactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActionpickerDeviceactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_actionpicker_deviceaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run in declaration order: primary fields first, then secondary, then title.
   * The first absent one aborts the rest; for instance, a layout missing only the secondary group
   * and the title reports secondary_parameter_view_group, not title.
   */
  @NonNull
  public static ListItemActionpickerDeviceactionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // findChildViewById searches each child subtree of the root, so seekbars, titles and values
      // are found even when nested inside their section groups; the root itself is not matched.
      id = R.id.primary_parameter_seekbar;
      SeekBar primaryParameterSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (primaryParameterSeekbar == null) {
        break missingId;
      }

      id = R.id.primary_parameter_title;
      TextView primaryParameterTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryParameterTitle == null) {
        break missingId;
      }

      id = R.id.primary_parameter_value;
      TextView primaryParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (primaryParameterValue == null) {
        break missingId;
      }

      id = R.id.primary_parameter_view_group;
      LinearLayout primaryParameterViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (primaryParameterViewGroup == null) {
        break missingId;
      }

      id = R.id.secondary_parameter_seekbar;
      SeekBar secondaryParameterSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (secondaryParameterSeekbar == null) {
        break missingId;
      }

      id = R.id.secondary_parameter_title;
      TextView secondaryParameterTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryParameterTitle == null) {
        break missingId;
      }

      id = R.id.secondary_parameter_value;
      TextView secondaryParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (secondaryParameterValue == null) {
        break missingId;
      }

      id = R.id.secondary_parameter_view_group;
      LinearLayout secondaryParameterViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondaryParameterViewGroup == null) {
        break missingId;
      }

      id = R.id.title;
      CheckedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed; a different root
      // type throws ClassCastException instead of the missing-view message.
      return new ListItemActionpickerDeviceactionBinding((LinearLayout) rootView,
          primaryParameterSeekbar, primaryParameterTitle, primaryParameterValue,
          primaryParameterViewGroup, secondaryParameterSeekbar, secondaryParameterTitle,
          secondaryParameterValue, secondaryParameterViewGroup, title);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
