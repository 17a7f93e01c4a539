/*
 * Wraps the list_item_favorite layout in an object that exposes its checkbox, two text views and
 * two image views as typed fields. The inflate overloads create the layout and delegate to bind.
 * bind resolves the five children in the order checkbox, device name, icon, location name, reorder
 * handle, and throws at the first one it cannot find. Nothing is cached beyond the final fields
 * set once in the constructor.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ListItemFavoriteBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); bind requires the passed view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AppCompat checkbox; bind expects this widget class, or a subclass, at the checkbox id.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final ImageView reorderHandleIcon;

  private ListItemFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView deviceName, @NonNull ImageView icon,
      @NonNull TextView locationName, @NonNull ImageView reorderHandleIcon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.deviceName = deviceName;
    this.icon = icon;
    this.locationName = locationName;
    this.reorderHandleIcon = reorderHandleIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, and nothing is attached.
   */
  @NonNull
  public static ListItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment happens only through the explicit addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out here on null, leaving id pointing at the missing
    // view.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.reorder_handle_icon;
      ImageView reorderHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (reorderHandleIcon == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the cast fails if the root is not a
      // RelativeLayout.
      return new ListItemFavoriteBinding((RelativeLayout) rootView, checkbox, deviceName, icon,
          locationName, reorderHandleIcon);
    }
    // Converts the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
