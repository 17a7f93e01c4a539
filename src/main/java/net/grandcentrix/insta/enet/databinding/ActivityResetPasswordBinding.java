/*
 * Wraps a layout that has no bound child views, so the binding holds only its root.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.grandcentrix.insta.enet.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityResetPasswordBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's contents are inflated directly into parent, and parent itself becomes the
    // binding's root, which is why a null parent is rejected above.
    inflater.inflate(R.layout.activity_reset_password, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // bind performs no id lookups, so any non-null view is accepted as root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityResetPasswordBinding(rootView);
  }
}
