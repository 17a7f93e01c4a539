/*
 * Wraps the list_item_scene_icon_category layout so callers get its root LinearLayout, the
 * FlexboxLayout that holds icons and the title TextView as typed fields instead of repeated id
 * lookups. Both inflate overloads end in bind, which is the only place an instance is built, so
 * every instance holds all three views non-null.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import net.grandcentrix.insta.enet.R;

@SuppressWarnings("CanBeFinal")
public final class ListItemSceneIconCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout iconContainer;

  @NonNull
  public final TextView title;

  private ListItemSceneIconCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout iconContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSceneIconCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSceneIconCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_scene_icon_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSceneIconCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a view is missing and the block is left, id names
    // exactly that view; lookups run in field order, so the first missing one is reported.
    missingId: {
      id = R.id.icon_container;
      FlexboxLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ListItemSceneIconCategoryBinding((LinearLayout) rootView, iconContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
