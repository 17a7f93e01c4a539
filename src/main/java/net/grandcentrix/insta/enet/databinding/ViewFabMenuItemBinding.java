/*
 * Binds one menu entry, an icon button with a title, inflated into a caller-supplied parent.
 * inflate attaches the layout to the parent and binds against the parent, so getRoot returns that
 * parent, and bind requires both the icon and the title.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.grandcentrix.insta.enet.R;

public final class ViewFabMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton itemIcon;

  @NonNull
  public final TextView itemTitle;

  private ViewFabMenuItemBinding(@NonNull View rootView,
      @NonNull FloatingActionButton itemIcon, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, since the parent becomes
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to the two-argument inflate attaches the inflated views to it.
    inflater.inflate(R.layout.view_fab_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFabMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the title, so when both are missing the exception names
    // item_icon.
    missingId: {
      id = R.id.item_icon;
      FloatingActionButton itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ViewFabMenuItemBinding(rootView, itemIcon, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
