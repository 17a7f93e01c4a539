/*
 * Binds an automation action row: a RelativeLayout root holding the action text, its location
 * text, an icon, a FrameLayout menu button and a separate plain View used as a menu anchor.
 * inflate creates the tree, and bind resolves these five children in order before constructing the
 * object, so each public field refers to a view of the inflated row. A missing child stops binding
 * with a NullPointerException naming its resource id.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;

public final class ListItemAutomationActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView action;

  /**
   * Held as FrameLayout, so a menu button declared as another view type makes bind throw
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final FrameLayout actionItemMenuButton;

  @NonNull
  public final TextView actionLocation;

  @NonNull
  public final ImageView icon;

  /**
   * Typed only as View, so bind accepts any view class under menu_anchor; only its presence is
   * checked.
   */
  @NonNull
  public final View menuAnchor;

  private ListItemAutomationActionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView action, @NonNull FrameLayout actionItemMenuButton,
      @NonNull TextView actionLocation, @NonNull ImageView icon, @NonNull View menuAnchor) {
    this.rootView = rootView;
    this.action = action;
    this.actionItemMenuButton = actionItemMenuButton;
    this.actionLocation = actionLocation;
    this.icon = icon;
    this.menuAnchor = menuAnchor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAutomationActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAutomationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_automation_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is action, action_item_menu_button, action_location, icon, then menu_anchor; with both
   * icon and menu_anchor absent, the message names icon.
   */
  @NonNull
  public static ListItemAutomationActionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action_item_menu_button;
      FrameLayout actionItemMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (actionItemMenuButton == null) {
        break missingId;
      }

      id = R.id.action_location;
      TextView actionLocation = ViewBindings.findChildViewById(rootView, id);
      if (actionLocation == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menu_anchor;
      View menuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (menuAnchor == null) {
        break missingId;
      }

      // The root's type is checked last, so a wrong root type surfaces as ClassCastException, not
      // as the missing-view error.
      return new ListItemAutomationActionBinding((RelativeLayout) rootView, action,
          actionItemMenuButton, actionLocation, icon, menuAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
