/*
 * Binds the list_item_device_parameter layout to two text views and its root, which also serves as
 * the container field. inflate builds the tree and delegates to bind. bind checks both ids in
 * order and throws naming the first missing one.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ListItemDeviceParameterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, assigned in bind without a lookup, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView parameterName;

  @NonNull
  public final TextView parameterValue;

  private ListItemDeviceParameterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView parameterName,
      @NonNull TextView parameterValue) {
    this.rootView = rootView;
    this.container = container;
    this.parameterName = parameterName;
    this.parameterValue = parameterValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeviceParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only influences the root's layout params.
    // Attaching is done below on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_device_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceParameterBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups. A root of the wrong type fails here with
    // ClassCastException, ahead of any missing-view error.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    // The first null lookup breaks out, and id keeps that lookup's value for the error message.
    missingId: {
      id = R.id.parameter_name;
      TextView parameterName = ViewBindings.findChildViewById(rootView, id);
      if (parameterName == null) {
        break missingId;
      }

      id = R.id.parameter_value;
      TextView parameterValue = ViewBindings.findChildViewById(rootView, id);
      if (parameterValue == null) {
        break missingId;
      }

      // container and the cast rootView are the same object, supplied here for two fields.
      return new ListItemDeviceParameterBinding((RelativeLayout) rootView, container, parameterName,
          parameterValue);
    }
    // For example, if parameter_value is missing, id equals R.id.parameter_value here, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
