/*
 * Gives typed access to the views of the dimmer device detail layout, whose outer root is a
 * LinearLayout. inflate turns the layout resource into a view tree and passes its root to bind.
 * bind looks up fourteen child views by id in a fixed order and constructs the binding only when
 * all of them are found. Otherwise it throws a NullPointerException naming the first missing id.
 * Like the blinds binding, the layout has an inner ConstraintLayout with id root_view that is
 * separate from the outer root returned by getRoot.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.CircularSeekBar;

public final class ActivityDeviceDetailDimmerBinding implements ViewBinding {
  /**
   * Trailing underscore because the public name rootView belongs to the inner view with id
   * root_view; getRoot returns this outer LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CircularSeekBar dimController;

  @NonNull
  public final Button dimDecrement;

  @NonNull
  public final Button dimIncrement;

  @NonNull
  public final TextView dimStatusText;

  @NonNull
  public final TextView dimValue;

  @NonNull
  public final ConstraintLayout dimmerControlGroup;

  @NonNull
  public final TextView failureText;

  @NonNull
  public final Guideline guidelineLoading60;

  @NonNull
  public final AppCompatImageButton lightIcon;

  /**
   * Inner ConstraintLayout found by R.id.root_view; not the view to show or attach, which is
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button switchButton;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final Guideline topViewGuideline;

  @NonNull
  public final ProgressBar waitingProgress;

  /**
   * Only bind calls this, after each of the fourteen lookups returned non-null.
   */
  private ActivityDeviceDetailDimmerBinding(@NonNull LinearLayout rootView_,
      @NonNull CircularSeekBar dimController, @NonNull Button dimDecrement,
      @NonNull Button dimIncrement, @NonNull TextView dimStatusText, @NonNull TextView dimValue,
      @NonNull ConstraintLayout dimmerControlGroup, @NonNull TextView failureText,
      @NonNull Guideline guidelineLoading60, @NonNull AppCompatImageButton lightIcon,
      @NonNull ConstraintLayout rootView, @NonNull Button switchButton,
      @NonNull FrameLayout topView, @NonNull Guideline topViewGuideline,
      @NonNull ProgressBar waitingProgress) {
    this.rootView_ = rootView_;
    this.dimController = dimController;
    this.dimDecrement = dimDecrement;
    this.dimIncrement = dimIncrement;
    this.dimStatusText = dimStatusText;
    this.dimValue = dimValue;
    this.dimmerControlGroup = dimmerControlGroup;
    this.failureText = failureText;
    this.guidelineLoading60 = guidelineLoading60;
    this.lightIcon = lightIcon;
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.topView = topView;
    this.topViewGuideline = topViewGuideline;
    this.waitingProgress = waitingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityDeviceDetailDimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, as the root is then added with parent.addView.
   */
  @NonNull
  public static ActivityDeviceDetailDimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_device_detail_dimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: lookups search its descendants, and the final cast needs
   * a LinearLayout.
   */
  @NonNull
  public static ActivityDeviceDetailDimmerBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.dim_controller;
      // The lookup's type comes from this variable, so a view with this id that is not a
      // CircularSeekBar causes a ClassCastException rather than the missing-id exception.
      CircularSeekBar dimController = ViewBindings.findChildViewById(rootView, id);
      if (dimController == null) {
        break missingId;
      }

      id = R.id.dim_decrement;
      Button dimDecrement = ViewBindings.findChildViewById(rootView, id);
      if (dimDecrement == null) {
        break missingId;
      }

      id = R.id.dim_increment;
      Button dimIncrement = ViewBindings.findChildViewById(rootView, id);
      if (dimIncrement == null) {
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

      id = R.id.dimmer_control_group;
      ConstraintLayout dimmerControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (dimmerControlGroup == null) {
        break missingId;
      }

      id = R.id.failure_text;
      TextView failureText = ViewBindings.findChildViewById(rootView, id);
      if (failureText == null) {
        break missingId;
      }

      id = R.id.guideline_loading_60;
      Guideline guidelineLoading60 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLoading60 == null) {
        break missingId;
      }

      id = R.id.light_icon;
      AppCompatImageButton lightIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightIcon == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView1 to avoid clashing with the parameter rootView; it becomes the public
      // rootView field.
      ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.switch_button;
      Button switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.top_view;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.top_view_guideline;
      Guideline topViewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topViewGuideline == null) {
        break missingId;
      }

      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast gives the outer root its
      // LinearLayout type for rootView_.
      return new ActivityDeviceDetailDimmerBinding((LinearLayout) rootView, dimController,
          dimDecrement, dimIncrement, dimStatusText, dimValue, dimmerControlGroup, failureText,
          guidelineLoading60, lightIcon, rootView1, switchButton, topView, topViewGuideline,
          waitingProgress);
    }
    // id still holds the first id whose lookup failed, because lookups stop at the first miss;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
