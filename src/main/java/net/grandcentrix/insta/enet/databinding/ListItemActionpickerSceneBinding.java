/*
 * Binds the scene row of the action picker, a layout made of one TextView that serves as both
 * getRoot() and listItem. bind performs only a null check and a cast, so any TextView root,
 * including subclasses, binds successfully.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.grandcentrix.insta.enet.R;

public final class ListItemActionpickerSceneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listItem;

  private ListItemActionpickerSceneBinding(@NonNull TextView rootView, @NonNull TextView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActionpickerSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActionpickerSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, even though attachment is deferred to
    // the check below.
    View root = inflater.inflate(R.layout.list_item_actionpicker_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActionpickerSceneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // listItem aliases rootView, so setting text on one sets it on the other.
    TextView listItem = (TextView) rootView;

    return new ListItemActionpickerSceneBinding((TextView) rootView, listItem);
  }
}
