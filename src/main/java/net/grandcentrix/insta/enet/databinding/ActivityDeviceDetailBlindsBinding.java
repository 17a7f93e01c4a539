/*
 * Gives typed access to the views of the blinds device detail layout, whose outer root is a
 * RelativeLayout. inflate turns the layout resource into a view tree and passes its root to bind.
 * bind looks up twenty child views by id in a fixed order and builds the binding only after all of
 * them are found. If one is absent, bind throws a NullPointerException naming the first missing
 * id. The layout has both an outer root, returned by getRoot, and an inner ConstraintLayout with
 * id root_view, exposed as the public rootView field. The two are different views.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.BlindView;

/**
 * Each public field refers to a view inside the tree returned by getRoot; no state besides these
 * references is kept.
 */
public final class ActivityDeviceDetailBlindsBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because the public field rootView is taken by the inner view
   * with id root_view; getRoot returns this outer RelativeLayout, not that field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageButton blindsCloseFull;

  @NonNull
  public final TextView blindsCloseHeadline;

  @NonNull
  public final Button blindsCloseIncremental;

  @NonNull
  public final BlindView blindsController;

  @NonNull
  public final ImageButton blindsOpenFull;

  @NonNull
  public final Button blindsOpenIncremental;

  @NonNull
  public final TextView blindsPositionInPercent;

  @NonNull
  public final ImageButton blindsStop;

  @NonNull
  public final ConstraintLayout dimmerControlGroup;

  @NonNull
  public final TextView failureText;

  @NonNull
  public final LinearLayout footer;

  /**
   * Guidelines are looked up and exposed like any other view, so removing one from the layout
   * makes bind throw just as a missing button would.
   */
  @NonNull
  public final Guideline guidelineTopView;

  @NonNull
  public final Guideline guidelineWaitingPlaceholder;

  /**
   * The inner ConstraintLayout found by R.id.root_view, distinct from the outer root returned by
   * getRoot; code that wants the view to show or attach must use getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton slatsCloseIncremental;

  @NonNull
  public final SeekBar slatsController;

  @NonNull
  public final ConstraintLayout slatsControllerGroup;

  @NonNull
  public final AppCompatImageButton slatsOpenIncremental;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final ProgressBar waitingProgress;

  private ActivityDeviceDetailBlindsBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageButton blindsCloseFull, @NonNull TextView blindsCloseHeadline,
      @NonNull Button blindsCloseIncremental, @NonNull BlindView blindsController,
      @NonNull ImageButton blindsOpenFull, @NonNull Button blindsOpenIncremental,
      @NonNull TextView blindsPositionInPercent, @NonNull ImageButton blindsStop,
      @NonNull ConstraintLayout dimmerControlGroup, @NonNull TextView failureText,
      @NonNull LinearLayout footer, @NonNull Guideline guidelineTopView,
      @NonNull Guideline guidelineWaitingPlaceholder, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton slatsCloseIncremental, @NonNull SeekBar slatsController,
      @NonNull ConstraintLayout slatsControllerGroup,
      @NonNull AppCompatImageButton slatsOpenIncremental, @NonNull FrameLayout topView,
      @NonNull ProgressBar waitingProgress) {
    this.rootView_ = rootView_;
    this.blindsCloseFull = blindsCloseFull;
    this.blindsCloseHeadline = blindsCloseHeadline;
    this.blindsCloseIncremental = blindsCloseIncremental;
    this.blindsController = blindsController;
    this.blindsOpenFull = blindsOpenFull;
    this.blindsOpenIncremental = blindsOpenIncremental;
    this.blindsPositionInPercent = blindsPositionInPercent;
    this.blindsStop = blindsStop;
    this.dimmerControlGroup = dimmerControlGroup;
    this.failureText = failureText;
    this.footer = footer;
    this.guidelineTopView = guidelineTopView;
    this.guidelineWaitingPlaceholder = guidelineWaitingPlaceholder;
    this.rootView = rootView;
    this.slatsCloseIncremental = slatsCloseIncremental;
    this.slatsController = slatsController;
    this.slatsControllerGroup = slatsControllerGroup;
    this.slatsOpenIncremental = slatsOpenIncremental;
    this.topView = topView;
    this.waitingProgress = waitingProgress;
  }

  /**
   * Returns the outer RelativeLayout that bind received, not the rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityDeviceDetailBlindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ActivityDeviceDetailBlindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; passing parent
    // still lets LayoutInflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_device_detail_blinds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, because attachment was done by
    // hand above.
    return bind(root);
  }

  /**
   * The argument must be this layout's root: lookups search its descendants, and the final cast
   * requires a RelativeLayout.
   */
  @NonNull
  public static ActivityDeviceDetailBlindsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.blinds_close_full;
      ImageButton blindsCloseFull = ViewBindings.findChildViewById(rootView, id);
      if (blindsCloseFull == null) {
        break missingId;
      }

      id = R.id.blinds_close_headline;
      TextView blindsCloseHeadline = ViewBindings.findChildViewById(rootView, id);
      if (blindsCloseHeadline == null) {
        break missingId;
      }

      id = R.id.blinds_close_incremental;
      Button blindsCloseIncremental = ViewBindings.findChildViewById(rootView, id);
      if (blindsCloseIncremental == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its return type from the variable, so a view with
      // this id but of a class other than BlindView fails with ClassCastException instead of
      // taking the missing-id path.
      id = R.id.blinds_controller;
      BlindView blindsController = ViewBindings.findChildViewById(rootView, id);
      if (blindsController == null) {
        break missingId;
      }

      id = R.id.blinds_open_full;
      ImageButton blindsOpenFull = ViewBindings.findChildViewById(rootView, id);
      if (blindsOpenFull == null) {
        break missingId;
      }

      id = R.id.blinds_open_incremental;
      Button blindsOpenIncremental = ViewBindings.findChildViewById(rootView, id);
      if (blindsOpenIncremental == null) {
        break missingId;
      }

      id = R.id.blinds_position_in_percent;
      TextView blindsPositionInPercent = ViewBindings.findChildViewById(rootView, id);
      if (blindsPositionInPercent == null) {
        break missingId;
      }

      id = R.id.blinds_stop;
      ImageButton blindsStop = ViewBindings.findChildViewById(rootView, id);
      if (blindsStop == null) {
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

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guideline_top_view;
      Guideline guidelineTopView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopView == null) {
        break missingId;
      }

      id = R.id.guideline_waiting_placeholder;
      Guideline guidelineWaitingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (guidelineWaitingPlaceholder == null) {
        break missingId;
      }

      // The local is named rootView1 because the parameter already uses rootView; it fills the
      // constructor's rootView slot, not rootView_.
      id = R.id.root_view;
      ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.slats_close_incremental;
      AppCompatImageButton slatsCloseIncremental = ViewBindings.findChildViewById(rootView, id);
      if (slatsCloseIncremental == null) {
        break missingId;
      }

      id = R.id.slats_controller;
      SeekBar slatsController = ViewBindings.findChildViewById(rootView, id);
      if (slatsController == null) {
        break missingId;
      }

      id = R.id.slats_controller_group;
      ConstraintLayout slatsControllerGroup = ViewBindings.findChildViewById(rootView, id);
      if (slatsControllerGroup == null) {
        break missingId;
      }

      id = R.id.slats_open_incremental;
      AppCompatImageButton slatsOpenIncremental = ViewBindings.findChildViewById(rootView, id);
      if (slatsOpenIncremental == null) {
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

      // Reached only when all twenty lookups succeeded; the outer view goes into rootView_ and
      // rootView1 into rootView.
      return new ActivityDeviceDetailBlindsBinding((RelativeLayout) rootView, blindsCloseFull,
          blindsCloseHeadline, blindsCloseIncremental, blindsController, blindsOpenFull,
          blindsOpenIncremental, blindsPositionInPercent, blindsStop, dimmerControlGroup,
          failureText, footer, guidelineTopView, guidelineWaitingPlaceholder, rootView1,
          slatsCloseIncremental, slatsController, slatsControllerGroup, slatsOpenIncremental,
          topView, waitingProgress);
    }
    // Example: with blinds_close_full, blinds_close_headline and the following views present up to
    // blinds_stop, which is absent, id still holds R.id.blinds_stop here, and the message names
    // that entry. Views after it in the order are never checked, so at most one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
