/*
 * Wraps an inflated account list row, a LinearLayout holding two TextViews, and hands out typed
 * references to its views. Both inflate overloads end in bind, which resolves the children once so
 * callers never repeat findViewById. A missing child, or a root of another type, makes bind fail.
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

import net.grandcentrix.insta.enet.R;

public final class ListItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView name;

  private ListItemAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView group,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.group = group;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent still supplies layout params and attachment
    // is done by hand below. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.list_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ListItemAccountBinding((LinearLayout) rootView, group, name);
    }
    // Reached only after a break, so id holds the first absent id; getResourceName turns it into
    // the readable package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
