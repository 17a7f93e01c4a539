/*
 * Binds spinner_hostname_item, a layout that is one TextView; getRoot() and text1 return that same
 * view. With no children to look up, bind only checks for null and casts.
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

@SuppressWarnings("CanBeFinal")
public final class SpinnerHostnameItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerHostnameItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerHostnameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerHostnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params; addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_hostname_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerHostnameItemBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, naming "rootView" in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    // Both arguments are the same TextView; a root of another type has already thrown
    // ClassCastException at the cast above.
    return new SpinnerHostnameItemBinding((TextView) rootView, text1);
  }
}
