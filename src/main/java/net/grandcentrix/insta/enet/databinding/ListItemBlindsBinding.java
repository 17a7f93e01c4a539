/*
 * Binds the list_item_blinds layout to typed fields for three image buttons, three text views, two
 * image views, a progress bar and the root container. inflate creates the tree from the layout
 * resource and delegates to bind. bind resolves each child by id in declaration order and throws
 * with the resource name of the first one that is missing. listItemContainer is not searched for;
 * it is the root itself.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ListItemBlindsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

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
   * This holds the same object as rootView, so a change made through either field affects the same
   * view.
   */
  @NonNull
  public final RelativeLayout listItemContainer;

  @NonNull
  public final ImageButton openButton;

  @NonNull
  public final ImageButton stopButton;

  @NonNull
  public final ProgressBar waitingProgress;

  private ListItemBlindsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView deviceError,
      @NonNull ImageView deviceLockedIcon, @NonNull TextView deviceName,
      @NonNull TextView deviceStatus, @NonNull ImageView icon,
      @NonNull RelativeLayout listItemContainer, @NonNull ImageButton openButton,
      @NonNull ImageButton stopButton, @NonNull ProgressBar waitingProgress) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deviceError = deviceError;
    this.deviceLockedIcon = deviceLockedIcon;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.icon = icon;
    this.listItemContainer = listItemContainer;
    this.openButton = openButton;
    this.stopButton = stopButton;
    this.waitingProgress = waitingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params, because attachToRoot is forced to false.
    // Adding the view happens below when attachToParent is true, and a null parent in that case
    // fails at addView.
    View root = inflater.inflate(R.layout.list_item_blinds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlindsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out to the shared error path below. id keeps the value
    // of the failed lookup for the message.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      // The root is reused instead of being searched for, since findChildViewById looks only among
      // the root's descendants. This assignment needs no id check, but it does require the root to
      // be a RelativeLayout.
      RelativeLayout listItemContainer = (RelativeLayout) rootView;

      // Lookups continue after the container assignment. A missing open_button is reported only
      // when the six ids checked before it were all found.
      id = R.id.open_button;
      ImageButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.stop_button;
      ImageButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field. Both casts succeed or fail
      // together because they cast the same object.
      return new ListItemBlindsBinding((RelativeLayout) rootView, closeButton, deviceError,
          deviceLockedIcon, deviceName, deviceStatus, icon, listItemContainer, openButton,
          stopButton, waitingProgress);
    }
    // For example, if stop_button is missing, id equals R.id.stop_button here, and getResourceName
    // turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
