/*
 * Binds the switch detail screen layout to typed fields for its eight required child views. The
 * inflate overloads create the tree from activity_device_detail_extension_switch and delegate to
 * bind. bind searches the children by id in a fixed order, stops at the first one not found, and
 * reports that id in the exception it throws. A successful bind yields an immutable holder whose
 * getRoot is the top-level LinearLayout.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.CircularSeekBar;

public final class ActivityDeviceDetailExtensionSwitchBinding implements ViewBinding {
  /**
   * The inflated layout's top-level LinearLayout, returned by getRoot and set only through the
   * private constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView failureText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CircularSeekBar switchIndicator;

  @NonNull
  public final Button switchOffButton;

  @NonNull
  public final Button switchOnButton;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final ProgressBar waitingProgress;

  private ActivityDeviceDetailExtensionSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceIcon, @NonNull TextView failureText, @NonNull TextView statusText,
      @NonNull CircularSeekBar switchIndicator, @NonNull Button switchOffButton,
      @NonNull Button switchOnButton, @NonNull FrameLayout topView,
      @NonNull ProgressBar waitingProgress) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.failureText = failureText;
    this.statusText = statusText;
    this.switchIndicator = switchIndicator;
    this.switchOffButton = switchOffButton;
    this.switchOnButton = switchOnButton;
    this.topView = topView;
    this.waitingProgress = waitingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailExtensionSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places the returned root into
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailExtensionSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is left to the next step so that the
    // inflater's result stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_device_detail_extension_switch, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailExtensionSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Example: if device_icon is absent, the very first lookup fails, id is still
    // R.id.device_icon, and control jumps past the return to the exception below.
    missingId: {
      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.failure_text;
      TextView failureText = ViewBindings.findChildViewById(rootView, id);
      if (failureText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.switch_indicator;
      CircularSeekBar switchIndicator = ViewBindings.findChildViewById(rootView, id);
      if (switchIndicator == null) {
        break missingId;
      }

      id = R.id.switch_off_button;
      Button switchOffButton = ViewBindings.findChildViewById(rootView, id);
      if (switchOffButton == null) {
        break missingId;
      }

      id = R.id.switch_on_button;
      Button switchOnButton = ViewBindings.findChildViewById(rootView, id);
      if (switchOnButton == null) {
        break missingId;
      }

      id = R.id.top_view;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      // Built only when all eight views were found. Casting rootView to LinearLayout throws
      // ClassCastException if some other view type was passed in.
      return new ActivityDeviceDetailExtensionSwitchBinding((LinearLayout) rootView, deviceIcon,
          failureText, statusText, switchIndicator, switchOffButton, switchOnButton, topView,
          waitingProgress);
    }
    // Converts the id of the first missing view into its resource name and fails with a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
