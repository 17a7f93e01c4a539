/*
 * Binds the list_item_energy_sensor layout to three text views, two image views and the root
 * container. Both inflate methods build the tree and call bind. bind resolves the children in
 * declaration order and throws with the resource name of the first missing one. The container is
 * taken from the root rather than found by id, so it always matches getRoot.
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

public final class ListItemEnergySensorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceLockedIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView energyValue;

  @NonNull
  public final ImageView icon;

  /**
   * This field holds the root itself, not a child, because bind assigns rootView to it.
   */
  @NonNull
  public final RelativeLayout listItemContainer;

  @NonNull
  public final TextView powerValue;

  private ListItemEnergySensorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deviceLockedIcon, @NonNull TextView deviceName,
      @NonNull TextView energyValue, @NonNull ImageView icon,
      @NonNull RelativeLayout listItemContainer, @NonNull TextView powerValue) {
    this.rootView = rootView;
    this.deviceLockedIcon = deviceLockedIcon;
    this.deviceName = deviceName;
    this.energyValue = energyValue;
    this.icon = icon;
    this.listItemContainer = listItemContainer;
    this.powerValue = powerValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEnergySensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEnergySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, since attachToRoot is false. A true flag
    // adds the view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_energy_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEnergySensorBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the shared throw, and id keeps the value of the failing lookup.
    missingId: {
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

      id = R.id.energy_value;
      TextView energyValue = ViewBindings.findChildViewById(rootView, id);
      if (energyValue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is not searchable through findChildViewById, which looks only at descendants, so
      // it is cast and used directly.
      RelativeLayout listItemContainer = (RelativeLayout) rootView;

      // This lookup comes after the container step. A missing power_value is reported only when
      // the four ids checked before it were all found.
      id = R.id.power_value;
      TextView powerValue = ViewBindings.findChildViewById(rootView, id);
      if (powerValue == null) {
        break missingId;
      }

      // The root is cast again for the private field. The earlier cast on the same object has
      // already confirmed that it is a RelativeLayout.
      return new ListItemEnergySensorBinding((RelativeLayout) rootView, deviceLockedIcon,
          deviceName, energyValue, icon, listItemContainer, powerValue);
    }
    // This is reached only through a break. For example, a missing energy_value yields its
    // resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
