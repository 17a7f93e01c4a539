/*
 * Holds typed references to the list_item_room layout: a name text, a status LinearLayout, status
 * images for blinds, heating and light, and a target temperature text. Callers get an instance
 * from inflate, or by passing an existing root to bind. bind resolves the six children in
 * alphabetical id order and throws at the first gap, so a partial binding is never returned.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ListItemRoomBinding implements ViewBinding {
  /**
   * Root of the row; bind's cast requires a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView statusBlinds;

  @NonNull
  public final ImageView statusHeating;

  /**
   * A container that is itself looked up by id and required like the other children.
   */
  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final ImageView statusLight;

  @NonNull
  public final TextView statusTargetTemperature;

  private ListItemRoomBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull ImageView statusBlinds, @NonNull ImageView statusHeating,
      @NonNull LinearLayout statusLayout, @NonNull ImageView statusLight,
      @NonNull TextView statusTargetTemperature) {
    this.rootView = rootView;
    this.name = name;
    this.statusBlinds = statusBlinds;
    this.statusHeating = statusHeating;
    this.statusLayout = statusLayout;
    this.statusLight = statusLight;
    this.statusTargetTemperature = statusTargetTemperature;
  }

  /**
   * Returns the root given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static ListItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the row itself; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.list_item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoomBinding bind(@NonNull View rootView) {
    // Set before every lookup; on failure it identifies the absent view.
    int id;
    // Breaking this label skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.name;
      // Searches the descendants of rootView; the target type is inferred from the variable, so a
      // mismatched view class throws ClassCastException.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status_blinds;
      ImageView statusBlinds = ViewBindings.findChildViewById(rootView, id);
      if (statusBlinds == null) {
        break missingId;
      }

      id = R.id.status_heating;
      ImageView statusHeating = ViewBindings.findChildViewById(rootView, id);
      if (statusHeating == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_light;
      ImageView statusLight = ViewBindings.findChildViewById(rootView, id);
      if (statusLight == null) {
        break missingId;
      }

      id = R.id.status_target_temperature;
      TextView statusTargetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (statusTargetTemperature == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ListItemRoomBinding((RelativeLayout) rootView, name, statusBlinds, statusHeating,
          statusLayout, statusLight, statusTargetTemperature);
    }
    // For example, a missing status_light, after name, status_blinds, status_heating and
    // status_layout were found, produces a message naming status_light.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
