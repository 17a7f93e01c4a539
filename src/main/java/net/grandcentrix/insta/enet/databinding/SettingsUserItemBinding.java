/*
 * Binds settings_user_item, a RelativeLayout row showing a user name with a menu button and a menu
 * anchor view. bind finds the anchor, the button and the name in that order, uses the root itself
 * as userContainer and throws naming the first id it cannot find. Every inflate path ends in bind.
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
public final class SettingsUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View menuAnchor;

  @NonNull
  public final ImageView menuButton;

  /**
   * The same object as the root returned by getRoot().
   */
  @NonNull
  public final RelativeLayout userContainer;

  @NonNull
  public final TextView userName;

  private SettingsUserItemBinding(@NonNull RelativeLayout rootView, @NonNull View menuAnchor,
      @NonNull ImageView menuButton, @NonNull RelativeLayout userContainer,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.menuAnchor = menuAnchor;
    this.menuButton = menuButton;
    this.userContainer = userContainer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.settings_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsUserItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup; for instance a row without menu_button reports that
    // id even though menu_anchor was found.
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

      // Taken from the root without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException, not the missing-view exception.
      RelativeLayout userContainer = (RelativeLayout) rootView;

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new SettingsUserItemBinding((RelativeLayout) rootView, menuAnchor, menuButton, userContainer, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
