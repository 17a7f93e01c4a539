/*
 * Binds the list_item_scene layout: a name text, a menu button frame, a menu image and a plain
 * menuAnchor view. inflate always funnels into bind, which resolves the four children by id in
 * order and throws a NullPointerException naming the first absent one.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ListItemSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a bare View, so any widget class at the menu_anchor id satisfies it.
   */
  @NonNull
  public final View menuAnchor;

  /**
   * A FrameLayout is required at menu_button; another class there throws ClassCastException during
   * bind.
   */
  @NonNull
  public final FrameLayout menuButton;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final TextView name;

  private ListItemSceneBinding(@NonNull RelativeLayout rootView, @NonNull View menuAnchor,
      @NonNull FrameLayout menuButton, @NonNull ImageView menuImage, @NonNull TextView name) {
    this.rootView = rootView;
    this.menuAnchor = menuAnchor;
    this.menuButton = menuButton;
    this.menuImage = menuImage;
    this.name = name;
  }

  /**
   * Same RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the row unattached.
   */
  @NonNull
  public static ListItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the optional addView below attaches the row and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSceneBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can report it.
    int id;
    missingId: {
      id = R.id.menu_anchor;
      View menuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (menuAnchor == null) {
        break missingId;
      }

      id = R.id.menu_button;
      FrameLayout menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menu_image;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All four views are present; the root must be a RelativeLayout for this cast.
      return new ListItemSceneBinding((RelativeLayout) rootView, menuAnchor, menuButton, menuImage,
          name);
    }
    // Converts the failing id to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
