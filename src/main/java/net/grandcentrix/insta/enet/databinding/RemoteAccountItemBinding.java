/*
 * Binds the remote_account_item layout: a RelativeLayout row showing an account's name and type,
 * with a menu button and a separate menu anchor view. bind looks up four children in order, takes
 * the container from the root itself and throws naming the first missing id; both inflate
 * overloads end in bind.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

@SuppressWarnings("CanBeFinal")
public final class RemoteAccountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on the anchor without a cast.
   */
  @NonNull
  public final View menuAnchor;

  @NonNull
  public final ImageView menuButton;

  /**
   * Same object as the root, kept as its own field so callers can reach the row container by name.
   */
  @NonNull
  public final RelativeLayout remoteAccountContainer;

  @NonNull
  public final TextView remoteAccountName;

  @NonNull
  public final TextView remoteAccountType;

  private RemoteAccountItemBinding(@NonNull RelativeLayout rootView, @NonNull View menuAnchor,
      @NonNull ImageView menuButton, @NonNull RelativeLayout remoteAccountContainer,
      @NonNull TextView remoteAccountName, @NonNull TextView remoteAccountType) {
    this.rootView = rootView;
    this.menuAnchor = menuAnchor;
    this.menuButton = menuButton;
    this.remoteAccountContainer = remoteAccountContainer;
    this.remoteAccountName = remoteAccountName;
    this.remoteAccountType = remoteAccountType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.remote_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteAccountItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; on a break it still holds the id that returned null, e.g.
    // R.id.menu_button when menu_anchor was found but menu_button was not.
    missingId: {
      id = R.id.menu_anchor;
      View menuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (menuAnchor == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // The cast runs between lookups, so a wrong root type throws ClassCastException only after
      // menu_anchor and menu_button were found.
      RelativeLayout remoteAccountContainer = (RelativeLayout) rootView;

      id = R.id.remote_account_name;
      TextView remoteAccountName = ViewBindings.findChildViewById(rootView, id);
      if (remoteAccountName == null) {
        break missingId;
      }

      id = R.id.remote_account_type;
      TextView remoteAccountType = ViewBindings.findChildViewById(rootView, id);
      if (remoteAccountType == null) {
        break missingId;
      }

      // Casting again here cannot fail, since the same cast already succeeded above.
      return new RemoteAccountItemBinding((RelativeLayout) rootView, menuAnchor, menuButton, remoteAccountContainer, remoteAccountName, remoteAccountType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
