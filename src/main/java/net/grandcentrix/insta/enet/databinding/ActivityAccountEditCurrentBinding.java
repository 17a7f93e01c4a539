/*
 * Binds a layout that is inflated straight into a given parent and exposes no child views, only a
 * root. inflate adds the layout's views to parent and then binds parent itself, so getRoot returns
 * that parent rather than a view of the layout's own.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.grandcentrix.insta.enet.R;

public final class ActivityAccountEditCurrentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityAccountEditCurrentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountEditCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because @NonNull is not enforced. This layout can only be inflated into
    // an existing parent, since it is attached on inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.activity_account_edit_current, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityAccountEditCurrentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAccountEditCurrentBinding(rootView);
  }
}
