/*
 * Binds the list_item_scene_favorite layout, exposing its reorder handle image and a SwitchCompat.
 * The inflate overloads create the row and pass it to bind, which finds the two children by id and
 * throws, naming the first missing one.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ListItemSceneFavoriteBinding implements ViewBinding {
  /**
   * RelativeLayout root, enforced by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView reorderHandleIcon;

  /**
   * Must be an AppCompat SwitchCompat, or a subclass, at status_switch.
   */
  @NonNull
  public final SwitchCompat statusSwitch;

  private ListItemSceneFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView reorderHandleIcon, @NonNull SwitchCompat statusSwitch) {
    this.rootView = rootView;
    this.reorderHandleIcon = reorderHandleIcon;
    this.statusSwitch = statusSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment.
   */
  @NonNull
  public static ListItemSceneFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSceneFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_scene_favorite, parent, false);
    // Requires a non-null parent, which receives the already inflated row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSceneFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits here with id left on the missing view.
    missingId: {
      id = R.id.reorder_handle_icon;
      ImageView reorderHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (reorderHandleIcon == null) {
        break missingId;
      }

      id = R.id.status_switch;
      SwitchCompat statusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusSwitch == null) {
        break missingId;
      }

      // Built only after both lookups succeed.
      return new ListItemSceneFavoriteBinding((RelativeLayout) rootView, reorderHandleIcon,
          statusSwitch);
    }
    // Reports the resource name of reorder_handle_icon or status_switch, whichever was checked
    // first and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
