/*
 * Binds the list_item_boolean_device_parameter layout: a text view, a SwitchCompat, and the root,
 * which doubles as the container field. Both inflate overloads end in bind. bind finds the two
 * children by id and throws naming the first one that is missing.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ListItemBooleanDeviceParameterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a separate child. bind sets it to the root, so container and getRoot refer to the
   * same view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView parameterName;

  @NonNull
  public final SwitchCompat statusSwitch;

  private ListItemBooleanDeviceParameterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView parameterName,
      @NonNull SwitchCompat statusSwitch) {
    this.rootView = rootView;
    this.container = container;
    this.parameterName = parameterName;
    this.statusSwitch = statusSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBooleanDeviceParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBooleanDeviceParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout params. The
    // flag below adds the view afterward and then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_boolean_device_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBooleanDeviceParameterBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a RelativeLayout therefore throws
    // ClassCastException before a missing child could be reported.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    // The block is left by break on the first null lookup. id then still names that lookup, and
    // the line after the block uses it for the error.
    missingId: {
      id = R.id.parameter_name;
      TextView parameterName = ViewBindings.findChildViewById(rootView, id);
      if (parameterName == null) {
        break missingId;
      }

      id = R.id.status_switch;
      SwitchCompat statusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusSwitch == null) {
        break missingId;
      }

      // container and the cast rootView are the same object, passed here in two roles.
      return new ListItemBooleanDeviceParameterBinding((RelativeLayout) rootView, container,
          parameterName, statusSwitch);
    }
    // This is reached only through a break. If status_switch is missing, the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
