/*
 * Gathers the eleven required child views of an inflated layout into typed final fields of one
 * object, so callers do not repeat id lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up each id in a fixed order and builds the instance only when
 * every view is found. A missing view stops the lookup at once and ends in a NullPointerException
 * that names that id's resource entry. Fields are set once in the private constructor and never
 * change.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.EnetRadioGroup;

public final class ActivityAccountCreateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to CoordinatorLayout, so a layout with any
   * other top-level type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView headerGroup;

  @NonNull
  public final TextView headerUser;

  @NonNull
  public final TextInputLayout inputLayoutPassword1;

  @NonNull
  public final TextInputLayout inputLayoutPassword2;

  @NonNull
  public final TextInputLayout inputLayoutUsername;

  @NonNull
  public final TextInputEditText password1;

  @NonNull
  public final TextInputEditText password2;

  @NonNull
  public final AppCompatRadioButton radioAdmin;

  /**
   * Looked up with the same generic call as the platform views, and the local variable's type
   * decides the cast. A view of another class under radio_group fails with ClassCastException
   * rather than returning null.
   */
  @NonNull
  public final EnetRadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioUser;

  @NonNull
  public final TextInputEditText username;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityAccountCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView headerGroup, @NonNull TextView headerUser,
      @NonNull TextInputLayout inputLayoutPassword1, @NonNull TextInputLayout inputLayoutPassword2,
      @NonNull TextInputLayout inputLayoutUsername, @NonNull TextInputEditText password1,
      @NonNull TextInputEditText password2, @NonNull AppCompatRadioButton radioAdmin,
      @NonNull EnetRadioGroup radioGroup, @NonNull AppCompatRadioButton radioUser,
      @NonNull TextInputEditText username) {
    this.rootView = rootView;
    this.headerGroup = headerGroup;
    this.headerUser = headerUser;
    this.inputLayoutPassword1 = inputLayoutPassword1;
    this.inputLayoutPassword2 = inputLayoutPassword2;
    this.inputLayoutUsername = inputLayoutUsername;
    this.password1 = password1;
    this.password2 = password2;
    this.radioAdmin = radioAdmin;
    this.radioGroup = radioGroup;
    this.radioUser = radioUser;
    this.username = username;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from one and stays detached; the caller
   * decides where to add it.
   */
  @NonNull
  public static ActivityAccountCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while still returning the layout's own root. Inflating with true would return parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_account_create, parent, false);
    // A true flag needs a non-null parent; with parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, and is also the last step of both inflate
   * overloads.
   */
  @NonNull
  public static ActivityAccountCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that was not
    // found, and the views after it are never looked up.
    missingId: {
      id = R.id.header_group;
      TextView headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.header_user;
      TextView headerUser = ViewBindings.findChildViewById(rootView, id);
      if (headerUser == null) {
        break missingId;
      }

      id = R.id.input_layout_password1;
      TextInputLayout inputLayoutPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword1 == null) {
        break missingId;
      }

      id = R.id.input_layout_password2;
      TextInputLayout inputLayoutPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword2 == null) {
        break missingId;
      }

      id = R.id.input_layout_username;
      TextInputLayout inputLayoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.password1;
      TextInputEditText password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password2;
      TextInputEditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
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

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityAccountCreateBinding((CoordinatorLayout) rootView, headerGroup, headerUser,
          inputLayoutPassword1, inputLayoutPassword2, inputLayoutUsername, password1, password2,
          radioAdmin, radioGroup, radioUser, username);
    }
    // Example: if header_group and header_user are found but input_layout_password1 is not, the
    // block breaks with id equal to R.id.input_layout_password1, and that resource's name is what
    // the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
