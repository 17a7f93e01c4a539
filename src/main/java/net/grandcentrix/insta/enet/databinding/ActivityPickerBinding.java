/*
 * Holds typed references to the picker screen's views under a CoordinatorLayout root: a Toolbar, a
 * FrameLayout container, two description TextViews and a ProgressBar. inflate builds
 * R.layout.activity_picker detached, attaches it to a parent only on request, and then passes the
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent, throwing an exception that names it. Otherwise it stores every view in final fields.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ActivityPickerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts its argument to CoordinatorLayout, so a
   * root of another type fails with ClassCastException, but only after all the lookups have
   * succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView pickerContextDescription;

  @NonNull
  public final ProgressBar pickerProgressbar;

  @NonNull
  public final TextView pickerStageDescription;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView pickerContextDescription,
      @NonNull ProgressBar pickerProgressbar, @NonNull TextView pickerStageDescription,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.pickerContextDescription = pickerContextDescription;
    this.pickerProgressbar = pickerProgressbar;
    this.pickerStageDescription = pickerStageDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so root is the layout's own view
    // rather than parent, and parent only supplies layout params. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out of this block with id still holding the missing view's id, which
    // skips the constructor. For example, if picker_progressbar is absent, the two earlier lookups
    // succeed and the two later ones never run.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.picker_context_description;
      TextView pickerContextDescription = ViewBindings.findChildViewById(rootView, id);
      if (pickerContextDescription == null) {
        break missingId;
      }

      id = R.id.picker_progressbar;
      ProgressBar pickerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pickerProgressbar == null) {
        break missingId;
      }

      id = R.id.picker_stage_description;
      TextView pickerStageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pickerStageDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPickerBinding((CoordinatorLayout) rootView, fragmentContainer,
          pickerContextDescription, pickerProgressbar, pickerStageDescription, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
