/*
 * Connects the dimmer detail screen layout to typed references for its views. The inflate
 * overloads build the view tree from activity_device_detail_extension_dimmer and hand its root to
 * bind. bind resolves eleven required child views by id in a fixed order, then either builds an
 * immutable holder or throws an exception naming the first id it could not find. Callers reach the
 * views through the public final fields, and reach the top-level LinearLayout through getRoot.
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

public final class ActivityDeviceDetailExtensionDimmerBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated tree. It is private and reachable only through
   * getRoot, and it is not the same view as the public rootView field below.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final CircularSeekBar dimController;

  @NonNull
  public final TextView dimStatusText;

  @NonNull
  public final TextView dimValue;

  @NonNull
  public final TextView failureText;

  /**
   * A child ConstraintLayout whose id is root_view, not the binding's top-level view. getRoot
   * returns the LinearLayout held in root instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button switchOffButton;

  @NonNull
  public final Button switchOnButton;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final ProgressBar waitingProgress;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ActivityDeviceDetailExtensionDimmerBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout bottomContainer, @NonNull ImageView deviceIcon,
      @NonNull CircularSeekBar dimController, @NonNull TextView dimStatusText,
      @NonNull TextView dimValue, @NonNull TextView failureText,
      @NonNull ConstraintLayout rootView, @NonNull Button switchOffButton,
      @NonNull Button switchOnButton, @NonNull FrameLayout topView,
      @NonNull ProgressBar waitingProgress) {
    this.root = root;
    this.bottomContainer = bottomContainer;
    this.deviceIcon = deviceIcon;
    this.dimController = dimController;
    this.dimStatusText = dimStatusText;
    this.dimValue = dimValue;
    this.failureText = failureText;
    this.rootView = rootView;
    this.switchOffButton = switchOffButton;
    this.switchOnButton = switchOnButton;
    this.topView = topView;
    this.waitingProgress = waitingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDeviceDetailExtensionDimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailExtensionDimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot stays false because attaching through the inflater would make it return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_device_detail_extension_dimmer, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailExtensionDimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and the first null result breaks out of this
    // labeled block with id still naming that view. Example: if dim_value is absent, the four
    // earlier lookups succeed, id holds R.id.dim_value, and the thrown message ends with
    // id/dim_value.
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.dim_controller;
      CircularSeekBar dimController = ViewBindings.findChildViewById(rootView, id);
      if (dimController == null) {
        break missingId;
      }

      id = R.id.dim_status_text;
      TextView dimStatusText = ViewBindings.findChildViewById(rootView, id);
      if (dimStatusText == null) {
        break missingId;
      }

      id = R.id.dim_value;
      TextView dimValue = ViewBindings.findChildViewById(rootView, id);
      if (dimValue == null) {
        break missingId;
      }

      id = R.id.failure_text;
      TextView failureText = ViewBindings.findChildViewById(rootView, id);
      if (failureText == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named with a trailing underscore because the parameter already uses the name rootView.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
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

      // The cast throws ClassCastException if the given root is not a LinearLayout, and that check
      // happens only after every child id has been found.
      return new ActivityDeviceDetailExtensionDimmerBinding((LinearLayout) rootView,
          bottomContainer, deviceIcon, dimController, dimStatusText, dimValue, failureText,
          rootView_, switchOffButton, switchOnButton, topView, waitingProgress);
    }
    // Reached only through a break above. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
