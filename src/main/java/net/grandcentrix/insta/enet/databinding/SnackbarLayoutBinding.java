/*
 * Binds snackbar_layout, a RelativeLayout holding a message text and a close icon inside its own
 * LinearLayout container. bind looks up the icon, its container and the message in that order,
 * throwing with the first missing id; both inflate overloads produce the root and pass it to bind.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

@SuppressWarnings("CanBeFinal")
public final class SnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The icon and its container are separate fields, so callers can reach either the image or the
   * layout wrapping it.
   */
  @NonNull
  public final ImageView snackbarCloseIcon;

  @NonNull
  public final LinearLayout snackbarCloseIconContainer;

  @NonNull
  public final TextView snackbarMessage;

  private SnackbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView snackbarCloseIcon,
      @NonNull LinearLayout snackbarCloseIconContainer, @NonNull TextView snackbarMessage) {
    this.rootView = rootView;
    this.snackbarCloseIcon = snackbarCloseIcon;
    this.snackbarCloseIconContainer = snackbarCloseIconContainer;
    this.snackbarMessage = snackbarMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the view is added afterwards when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries the id of the view that was not
    // found among the root's children.
    missingId: {
      id = R.id.snackbar_close_icon;
      ImageView snackbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCloseIcon == null) {
        break missingId;
      }

      id = R.id.snackbar_close_icon_container;
      LinearLayout snackbarCloseIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCloseIconContainer == null) {
        break missingId;
      }

      id = R.id.snackbar_message;
      TextView snackbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (snackbarMessage == null) {
        break missingId;
      }

      // The cast happens last, after all three views were found; a root of another type throws
      // ClassCastException.
      return new SnackbarLayoutBinding((RelativeLayout) rootView, snackbarCloseIcon, snackbarCloseIconContainer, snackbarMessage);
    }
    // getResourceName converts the stored int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
