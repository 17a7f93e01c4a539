/*
 * Binds the two-child list_item_module_type layout, a module name text and a reorder handle image,
 * to final fields. Both inflate overloads end in bind, which fails with a NullPointerException
 * naming the first missing id.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ListItemModuleTypeBinding implements ViewBinding {
  /**
   * Root view, required to be a RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final ImageView reorderHandleIcon;

  private ListItemModuleTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView moduleName, @NonNull ImageView reorderHandleIcon) {
    this.rootView = rootView;
    this.moduleName = moduleName;
    this.reorderHandleIcon = reorderHandleIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemModuleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemModuleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row root rather than the parent; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.list_item_module_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemModuleTypeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the missing view's id.
    missingId: {
      id = R.id.module_name;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.reorder_handle_icon;
      ImageView reorderHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (reorderHandleIcon == null) {
        break missingId;
      }

      // Built only when both children exist; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ListItemModuleTypeBinding((RelativeLayout) rootView, moduleName, reorderHandleIcon);
    }
    // For example, if only reorder_handle_icon is absent, id holds that id and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
