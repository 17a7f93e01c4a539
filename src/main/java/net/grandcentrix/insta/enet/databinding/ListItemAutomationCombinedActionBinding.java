/*
 * Gives typed access to the views of the list_item_automation_combined_action layout, so callers
 * skip repeated id lookups. Both inflate methods build the view tree and then hand it to bind.
 * Callers can also pass an existing tree to bind directly. bind resolves ten child ids in a fixed
 * order and stops at the first one it cannot find. The resulting object has only final fields, and
 * getRoot returns the view that was bound.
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

public final class ListItemAutomationCombinedActionBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to RelativeLayout. It is private and is
   * reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final FrameLayout actionItemMenuButton;

  @NonNull
  public final TextView actionLocation;

  @NonNull
  public final TextView actionLocationSecondary;

  @NonNull
  public final TextView actionSecondary;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconSecondary;

  @NonNull
  public final RelativeLayout layoutPrimary;

  @NonNull
  public final RelativeLayout layoutSecondary;

  /**
   * The field is typed as a plain View, so the lookup accepts any widget that carries this id.
   */
  @NonNull
  public final View menuAnchor;

  private ListItemAutomationCombinedActionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView action, @NonNull FrameLayout actionItemMenuButton,
      @NonNull TextView actionLocation, @NonNull TextView actionLocationSecondary,
      @NonNull TextView actionSecondary, @NonNull ImageView icon, @NonNull ImageView iconSecondary,
      @NonNull RelativeLayout layoutPrimary, @NonNull RelativeLayout layoutSecondary,
      @NonNull View menuAnchor) {
    this.rootView = rootView;
    this.action = action;
    this.actionItemMenuButton = actionItemMenuButton;
    this.actionLocation = actionLocation;
    this.actionLocationSecondary = actionLocationSecondary;
    this.actionSecondary = actionSecondary;
    this.icon = icon;
    this.iconSecondary = iconSecondary;
    this.layoutPrimary = layoutPrimary;
    this.layoutSecondary = layoutSecondary;
    this.menuAnchor = menuAnchor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAutomationCombinedActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is built without a parent's layout params
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAutomationCombinedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive the root's
    // layout params from the parent without adding the root to it. Attachment is handled
    // separately just below.
    View root = inflater.inflate(R.layout.list_item_automation_combined_action, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAutomationCombinedActionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. After a break, id
    // still holds the id that was just searched for, which is the missing one.
    missingId: {
      // Lookups run top to bottom. If both action and icon are missing, only action is named in
      // the exception.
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

      id = R.id.action_location_secondary;
      TextView actionLocationSecondary = ViewBindings.findChildViewById(rootView, id);
      if (actionLocationSecondary == null) {
        break missingId;
      }

      id = R.id.action_secondary;
      TextView actionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (actionSecondary == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_secondary;
      ImageView iconSecondary = ViewBindings.findChildViewById(rootView, id);
      if (iconSecondary == null) {
        break missingId;
      }

      id = R.id.layout_primary;
      RelativeLayout layoutPrimary = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimary == null) {
        break missingId;
      }

      id = R.id.layout_secondary;
      RelativeLayout layoutSecondary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondary == null) {
        break missingId;
      }

      id = R.id.menu_anchor;
      View menuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (menuAnchor == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after all ten lookups have succeeded.
      return new ListItemAutomationCombinedActionBinding((RelativeLayout) rootView, action,
          actionItemMenuButton, actionLocation, actionLocationSecondary, actionSecondary, icon,
          iconSecondary, layoutPrimary, layoutSecondary, menuAnchor);
    }
    // getResourceName maps the numeric id back to a package-qualified name such as
    // "...:id/menu_anchor", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
