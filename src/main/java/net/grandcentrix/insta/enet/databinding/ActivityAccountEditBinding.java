/*
 * Collects nine required child views of an inflated layout into typed final fields of one object.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up each id in a
 * fixed order and returns a filled instance only if all nine exist; otherwise it throws a
 * NullPointerException naming the first missing id. Every field is written once in the private
 * constructor.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.EnetRadioGroup;

public final class ActivityAccountEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to CoordinatorLayout, so any other top-level type
   * fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView headerRole;

  @NonNull
  public final TextView headerUser;

  @NonNull
  public final TextView name;

  /**
   * Typed as LinearLayout, so the view under name_layout must be one; a view of another class
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final AppCompatRadioButton radioAdmin;

  @NonNull
  public final EnetRadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioUser;

  @NonNull
  public final TextView userGroupDescription;

  /**
   * Private; bind is its only caller and passes only views it has already null-checked.
   */
  private ActivityAccountEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView changePassword, @NonNull TextView headerRole, @NonNull TextView headerUser,
      @NonNull TextView name, @NonNull LinearLayout nameLayout,
      @NonNull AppCompatRadioButton radioAdmin, @NonNull EnetRadioGroup radioGroup,
      @NonNull AppCompatRadioButton radioUser, @NonNull TextView userGroupDescription) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.headerRole = headerRole;
    this.headerUser = headerUser;
    this.name = name;
    this.nameLayout = nameLayout;
    this.radioAdmin = radioAdmin;
    this.radioGroup = radioGroup;
    this.radioUser = radioUser;
    this.userGroupDescription = userGroupDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind needs. Attaching here would return parent instead.
    View root = inflater.inflate(R.layout.activity_account_edit, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the missing view; nothing
    // after that view is looked up.
    missingId: {
      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.header_role;
      TextView headerRole = ViewBindings.findChildViewById(rootView, id);
      if (headerRole == null) {
        break missingId;
      }

      id = R.id.header_user;
      TextView headerUser = ViewBindings.findChildViewById(rootView, id);
      if (headerUser == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.radio_admin;
      AppCompatRadioButton radioAdmin = ViewBindings.findChildViewById(rootView, id);
      if (radioAdmin == null) {
        break missingId;
      }

      id = R.id.radio_group;
      EnetRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_user;
      AppCompatRadioButton radioUser = ViewBindings.findChildViewById(rootView, id);
      if (radioUser == null) {
        break missingId;
      }

      id = R.id.user_group_description;
      TextView userGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (userGroupDescription == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ActivityAccountEditBinding((CoordinatorLayout) rootView, changePassword,
          headerRole, headerUser, name, nameLayout, radioAdmin, radioGroup, radioUser,
          userGroupDescription);
    }
    // Example: if every view up to and including name is found but name_layout is absent, id is
    // R.id.name_layout and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
