/*
 * Binds the headline row of the action picker: a RelativeLayout root holding one TextView. inflate
 * delegates to bind, which finds that TextView by id and throws NullPointerException naming
 * list_item when it is absent.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

/**
 * Used as headline in the actionpicker.
 */
public final class ListItemActionpickerTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listItem;

  private ListItemActionpickerTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActionpickerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActionpickerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_actionpicker_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActionpickerTitleBinding bind(@NonNull View rootView) {
    // Looks up the required child; breaks out with its id if it is missing.
    int id;
    missingId: {
      // Here list_item names a child inside the root, whereas the regular and scene rows use their
      // TextView root as listItem, so those layouts cannot be bound with this class.
      id = R.id.list_item;
      TextView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException here, after the child was
      // already found.
      return new ListItemActionpickerTitleBinding((RelativeLayout) rootView, listItem);
    }
    // Resolves the id to its package:id/entry name, so the message reads like "Missing required
    // view with ID: <package>:id/list_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
