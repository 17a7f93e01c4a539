/*
 * Binds the views of the list_item_extension layout to typed final fields so callers skip repeated
 * lookups. Either inflate overload inflates the layout and hands the new root to bind. bind looks
 * up each required child by id in a fixed order and builds the instance only when all are found;
 * otherwise it throws, naming the first absent id. The object holds the root and seven child views
 * found beneath it, plus listItemContainer, which points back at the root.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ListItemExtensionBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts it to RelativeLayout, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonOff;

  @NonNull
  public final Button buttonOn;

  @NonNull
  public final TextView deviceError;

  @NonNull
  public final ImageView deviceLockedIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final ImageView icon;

  /**
   * Not a child: bind assigns it the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout listItemContainer;

  @NonNull
  public final ProgressBar waitingProgress;

  private ListItemExtensionBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonOff,
      @NonNull Button buttonOn, @NonNull TextView deviceError,
      @NonNull ImageView deviceLockedIcon, @NonNull TextView deviceName,
      @NonNull TextView deviceStatus, @NonNull ImageView icon,
      @NonNull RelativeLayout listItemContainer, @NonNull ProgressBar waitingProgress) {
    this.rootView = rootView;
    this.buttonOff = buttonOff;
    this.buttonOn = buttonOn;
    this.deviceError = deviceError;
    this.deviceLockedIcon = deviceLockedIcon;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.icon = icon;
    this.listItemContainer = listItemContainer;
    this.waitingProgress = waitingProgress;
  }

  /**
   * Returns the view passed to bind, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListItemExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced for addView.
   */
  @NonNull
  public static ListItemExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets the parent supply layout params while
    // attachment stays under attachToParent; passing true would make inflate return the parent
    // instead of the row root.
    View root = inflater.inflate(R.layout.list_item_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, with every listed child id present under it and of a
   * compatible type.
   */
  @NonNull
  public static ListItemExtensionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below instead of returning.
    missingId: {
      id = R.id.button_off;
      // findChildViewById searches beneath the root; the result type is inferred from the
      // variable, so a view of another class at this id throws ClassCastException.
      Button buttonOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonOff == null) {
        break missingId;
      }

      id = R.id.button_on;
      Button buttonOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOn == null) {
        break missingId;
      }

      id = R.id.device_error;
      TextView deviceError = ViewBindings.findChildViewById(rootView, id);
      if (deviceError == null) {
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

      id = R.id.device_status;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root cannot be found as its own child, so the container field takes the root directly
      // and needs no null check.
      RelativeLayout listItemContainer = (RelativeLayout) rootView;

      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      return new ListItemExtensionBinding((RelativeLayout) rootView, buttonOff, buttonOn,
          deviceError, deviceLockedIcon, deviceName, deviceStatus, icon, listItemContainer,
          waitingProgress);
    }
    // Reached only after a break; getResourceName turns, for example, the device_name id into its
    // full resource name, so the message reports the first absent id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
