/*
 * Maps the light detail screen layout onto typed view references. inflate builds the tree from
 * activity_device_detail_extension_light and passes its root to bind. bind looks up nine required
 * children by id in a set order and throws an exception naming the first one that is absent. On
 * success, the views are held in public final fields, and the top-level LinearLayout is held in
 * the private rootView field that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.CircularSeekBar;

public final class ActivityDeviceDetailExtensionLightBinding implements ViewBinding {
  /**
   * Holds the layout's top-level LinearLayout itself. This layout binds no child with the id
   * root_view, so no second root-like field exists here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView failureText;

  @NonNull
  public final CircularSeekBar lightIndicator;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button switchOffButton;

  @NonNull
  public final Button switchOnButton;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final ProgressBar waitingProgress;

  private ActivityDeviceDetailExtensionLightBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomContent, @NonNull ImageView deviceIcon,
      @NonNull TextView failureText, @NonNull CircularSeekBar lightIndicator,
      @NonNull TextView statusText, @NonNull Button switchOffButton, @NonNull Button switchOnButton,
      @NonNull FrameLayout topView, @NonNull ProgressBar waitingProgress) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.deviceIcon = deviceIcon;
    this.failureText = failureText;
    this.lightIndicator = lightIndicator;
    this.statusText = statusText;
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
  public static ActivityDeviceDetailExtensionLightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the returned root has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailExtensionLightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when a parent is given, so that the inflater returns the
    // layout's own root rather than the parent for bind to search.
    View root = inflater.inflate(R.layout.activity_device_detail_extension_light, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailExtensionLightBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if light_indicator is missing, bottom_content, device_icon and failure_text are
    // found, id is left at R.id.light_indicator, and the break skips the constructor call.
    missingId: {
      id = R.id.bottom_content;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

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

      id = R.id.light_indicator;
      CircularSeekBar lightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lightIndicator == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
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

      // Reached only after all nine lookups succeed. The cast fails with ClassCastException if the
      // passed view is not a LinearLayout.
      return new ActivityDeviceDetailExtensionLightBinding((LinearLayout) rootView, bottomContent,
          deviceIcon, failureText, lightIndicator, statusText, switchOffButton, switchOnButton,
          topView, waitingProgress);
    }
    // Turns the stored id into its resource name for the message. A NullPointerException is thrown
    // instead of returning a binding with absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
