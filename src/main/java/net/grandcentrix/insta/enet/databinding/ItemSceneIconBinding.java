/*
 * Binds the item_scene_icon layout, whose root view is itself the single ImageView, so no child
 * lookup is needed and binding cannot report a missing id.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.grandcentrix.insta.enet.R;

public final class ItemSceneIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView sceneIcon;

  private ItemSceneIconBinding(@NonNull ImageView rootView, @NonNull ImageView sceneIcon) {
    this.rootView = rootView;
    this.sceneIcon = sceneIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scene_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneIconBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException carrying the parameter name, since the
    // annotation alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to ImageView once here for the field and again for rootView, so both fields
    // hold the same object; any other root type throws ClassCastException.
    ImageView sceneIcon = (ImageView) rootView;

    return new ItemSceneIconBinding((ImageView) rootView, sceneIcon);
  }
}
