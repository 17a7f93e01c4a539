/*
 * Binds spinner_astromode_item, a FrameLayout wrapping one AppCompatTextView under the platform id
 * android.R.id.text1. bind finds that text view or throws naming its id; both inflate overloads
 * end in bind.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

@SuppressWarnings("CanBeFinal")
public final class SpinnerAstromodeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view of another class under text1 fails with ClassCastException in bind, since the lookup
   * result is assigned to this type.
   */
  @NonNull
  public final AppCompatTextView text1;

  private SpinnerAstromodeItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerAstromodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerAstromodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_astromode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerAstromodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A platform id rather than an app id, so getResourceName in the error path reports it under
      // the android package.
      id = android.R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; anything else throws ClassCastException here.
      return new SpinnerAstromodeItemBinding((FrameLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
