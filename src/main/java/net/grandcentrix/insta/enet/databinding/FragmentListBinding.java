/*
 * Binds the fragment_list layout: a NestedScrollView root with a hint TextView and a RecyclerView.
 * inflate creates the views and forwards the root to bind, which fetches both children and wraps
 * them. FragmentOperandListBinding also calls this same bind on an included copy of this layout.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView list;

  private FragmentListBinding(@NonNull NestedScrollView rootView, @NonNull TextView hint,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.hint = hint;
    this.list = list;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The list uses the platform id android.R.id.list, not an app id, so the layout has to
      // declare it with the android prefix for this lookup to succeed. In that case the exception
      // message names a resource from the android package.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Both children are found before the cast, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new FragmentListBinding((NestedScrollView) rootView, hint, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
