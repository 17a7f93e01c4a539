/*
 * Binds the list_item_conjunction layout to its two text views and its RelativeLayout root. The
 * inflate overloads create the tree and call bind, which throws naming the first of the two ids it
 * cannot find.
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

public final class ListItemConjunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView statusText;

  private ListItemConjunctionBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.name = name;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConjunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConjunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params from parent but is not attached here. A true attachToParent
    // adds it afterward and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_conjunction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConjunctionBinding bind(@NonNull View rootView) {
    int id;
    // name is checked before status_text. If both are missing, only name appears in the exception.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ListItemConjunctionBinding((RelativeLayout) rootView, name, statusText);
    }
    // This runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
