/*
 * Binds a FrameLayout-rooted layout with a RecyclerView child; the root itself is also exposed as
 * categoryContainer, so that field and getRoot return the same object. Only the list child is
 * looked up, and it uses the platform id android.R.id.list rather than an app id.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class DialogSceneIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout categoryContainer;

  @NonNull
  public final RecyclerView list;

  private DialogSceneIconBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout categoryContainer, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSceneIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSceneIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scene_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSceneIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException without reaching the missing-view path.
      final FrameLayout categoryContainer = (FrameLayout) rootView;
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new DialogSceneIconBinding((FrameLayout) rootView, categoryContainer, list);
    }
    // Only the list lookup can break out of the block, so the message always names the platform
    // list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
