/*
 * Binds a checkable action-picker row whose whole layout is a single CheckedTextView. bind does no
 * child lookup: it casts the root and exposes it twice, through getRoot() and as listItemButton.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.grandcentrix.insta.enet.R;

public final class ListItemActionpickerLocationCheckableBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView listItemButton;

  private ListItemActionpickerLocationCheckableBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView listItemButton) {
    this.rootView = rootView;
    this.listItemButton = listItemButton;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActionpickerLocationCheckableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActionpickerLocationCheckableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_actionpicker_location_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActionpickerLocationCheckableBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // listItemButton and rootView are the same object; a root of any other view type throws
    // ClassCastException here.
    CheckedTextView listItemButton = (CheckedTextView) rootView;

    return new ListItemActionpickerLocationCheckableBinding((CheckedTextView) rootView,
        listItemButton);
  }
}
