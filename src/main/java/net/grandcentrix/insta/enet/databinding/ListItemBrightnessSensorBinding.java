/*
 * Binds the list_item_brightness_sensor layout to two text views, two image views and the root
 * container. inflate builds the tree from the layout resource and calls bind. bind searches each
 * child id in order and throws naming the first absent one. listItemContainer is filled with the
 * root rather than found by id.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ListItemBrightnessSensorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brightnessValue;

  @NonNull
  public final ImageView deviceLockedIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView icon;

  /**
   * This is set from the root in bind, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout listItemContainer;

  private ListItemBrightnessSensorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brightnessValue, @NonNull ImageView deviceLockedIcon,
      @NonNull TextView deviceName, @NonNull ImageView icon,
      @NonNull RelativeLayout listItemContainer) {
    this.rootView = rootView;
    this.brightnessValue = brightnessValue;
    this.deviceLockedIcon = deviceLockedIcon;
    this.deviceName = deviceName;
    this.icon = icon;
    this.listItemContainer = listItemContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBrightnessSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBrightnessSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false. When attachToParent
    // is true, the view is added below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_brightness_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBrightnessSensorBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks to the throw after the block. id holds the last id tried,
    // which tells the message which view is missing.
    missingId: {
      id = R.id.brightness_value;
      TextView brightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (brightnessValue == null) {
        break missingId;
      }

      id = R.id.device_locked_icon;
      ImageView deviceLockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceLockedIcon == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root's own id would not be found. The
      // root is taken directly instead, with no null check needed.
      RelativeLayout listItemContainer = (RelativeLayout) rootView;

      // The root is cast once more for rootView. A root that is not a RelativeLayout would already
      // have failed at the listItemContainer cast.
      return new ListItemBrightnessSensorBinding((RelativeLayout) rootView, brightnessValue,
          deviceLockedIcon, deviceName, icon, listItemContainer);
    }
    // For example, a missing device_name leaves id equal to R.id.device_name, whose resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
