/*
 * Gives typed access to the views of the list_item_heater layout. These are minus and plus image
 * buttons, an icon button, status and error texts, a temperature text, a mode icon, a lock icon
 * and a progress bar. Inflation always goes through bind, which finds each child by id in
 * declaration order and stops at the first missing one with a NullPointerException naming it.
 * listItemContainer is not searched for; it is the root itself, so two fields share one object.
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

public final class ListItemHeaterBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton controlMinus;

  @NonNull
  public final ImageButton controlPlus;

  @NonNull
  public final TextView deviceError;

  @NonNull
  public final ImageView deviceLockedIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final ImageView heaterModeIcon;

  /**
   * Looked up with ImageButton type, so the view at the icon id must be an ImageButton or a
   * subclass.
   */
  @NonNull
  public final ImageButton icon;

  /**
   * Alias of rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout listItemContainer;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final ProgressBar waitingProgress;

  private ListItemHeaterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton controlMinus, @NonNull ImageButton controlPlus,
      @NonNull TextView deviceError, @NonNull ImageView deviceLockedIcon,
      @NonNull TextView deviceName, @NonNull TextView deviceStatus,
      @NonNull ImageView heaterModeIcon, @NonNull ImageButton icon,
      @NonNull RelativeLayout listItemContainer, @NonNull TextView temperature,
      @NonNull ProgressBar waitingProgress) {
    this.rootView = rootView;
    this.controlMinus = controlMinus;
    this.controlPlus = controlPlus;
    this.deviceError = deviceError;
    this.deviceLockedIcon = deviceLockedIcon;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.heaterModeIcon = heaterModeIcon;
    this.icon = icon;
    this.listItemContainer = listItemContainer;
    this.temperature = temperature;
    this.waitingProgress = waitingProgress;
  }

  /**
   * Returns the RelativeLayout root; listItemContainer refers to the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the row is created standalone.
   */
  @NonNull
  public static ListItemHeaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here; the row is added to it solely by the
    // addView call below.
    View root = inflater.inflate(R.layout.list_item_heater, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name whichever id failed.
    int id;
    // Any failed lookup leaves this block early; falling out of it means binding failed.
    missingId: {
      id = R.id.control_minus;
      // Searches descendants of the root by id; a type mismatch at this id raises
      // ClassCastException instead of the missing-view error.
      ImageButton controlMinus = ViewBindings.findChildViewById(rootView, id);
      if (controlMinus == null) {
        break missingId;
      }

      id = R.id.control_plus;
      ImageButton controlPlus = ViewBindings.findChildViewById(rootView, id);
      if (controlPlus == null) {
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

      id = R.id.heater_mode_icon;
      ImageView heaterModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (heaterModeIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root directly; no null check is needed because rootView is non-null.
      RelativeLayout listItemContainer = (RelativeLayout) rootView;

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      // Checked last, so when several views are absent the earlier ones are reported; for example,
      // missing both temperature and waiting_progress reports temperature.
      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast here matches the container cast above.
      return new ListItemHeaterBinding((RelativeLayout) rootView, controlMinus, controlPlus,
          deviceError, deviceLockedIcon, deviceName, deviceStatus, heaterModeIcon, icon,
          listItemContainer, temperature, waitingProgress);
    }
    // Reached only via break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
