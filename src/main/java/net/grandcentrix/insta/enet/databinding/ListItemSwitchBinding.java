/*
 * Binds the list_item_switch layout, a RelativeLayout row with a button, name, status and error
 * texts, an icon, a lock icon and a progress bar, exposing each as a final field. Instances come
 * only from bind, reached directly or via either inflate overload, and bind either finds all seven
 * child views or throws. The root appears twice, as getRoot() and as listItemContainer.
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

@SuppressWarnings("CanBeFinal")
public final class ListItemSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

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
   * The same object as the root view, not a separate child, so changes to it also change what
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout listItemContainer;

  @NonNull
  public final ProgressBar waitingProgress;

  private ListItemSwitchBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull TextView deviceError, @NonNull ImageView deviceLockedIcon,
      @NonNull TextView deviceName, @NonNull TextView deviceStatus, @NonNull ImageView icon,
      @NonNull RelativeLayout listItemContainer, @NonNull ProgressBar waitingProgress) {
    this.rootView = rootView;
    this.button = button;
    this.deviceError = deviceError;
    this.deviceLockedIcon = deviceLockedIcon;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.icon = icon;
    this.listItemContainer = listItemContainer;
    this.waitingProgress = waitingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the view is added
    // below, so a null parent with true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.list_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failures: id is set before every lookup, so after a
    // break it holds the id that returned null, which getResourceName turns into the message.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      // The container is the root itself, so no lookup or id update happens here; a root that is
      // not a RelativeLayout fails with ClassCastException rather than the missing-view message.
      RelativeLayout listItemContainer = (RelativeLayout) rootView;

      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      return new ListItemSwitchBinding((RelativeLayout) rootView, button, deviceError, deviceLockedIcon, deviceName, deviceStatus, icon, listItemContainer, waitingProgress);
    }
    // Resolves the numeric id to its full resource name, in the form package:id/device_status, so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
