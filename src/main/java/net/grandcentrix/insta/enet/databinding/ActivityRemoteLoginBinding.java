/*
 * Gives typed access to the remote login form under a LinearLayout root: two TextInputEditText
 * fields, email and password, and three buttons, createAccount, forgotPassword and loginButton.
 * Both inflate overloads build R.layout.activity_remote_login and end in bind, so all view
 * resolution and checking live in bind. bind fills the final fields once, and the binding holds no
 * other state.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import net.grandcentrix.insta.enet.R;

public final class ActivityRemoteLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createAccount;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final Button forgotPassword;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputEditText password;

  private ActivityRemoteLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button createAccount, @NonNull TextInputEditText email,
      @NonNull Button forgotPassword, @NonNull Button loginButton,
      @NonNull TextInputEditText password) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve the root's layout params. Attachment is left to addView, so
    // bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_remote_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteLoginBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each step overwrites id before its lookup so that, on a break, id identifies the view that
    // failed. For example, a layout without login_button breaks after three successful lookups
    // with id equal to R.id.login_button.
    missingId: {
      id = R.id.create_account;
      Button createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      Button forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      return new ActivityRemoteLoginBinding((LinearLayout) rootView, createAccount, email,
          forgotPassword, loginButton, password);
    }
    // Reached only through a break. The exception message ends with the resource name of the
    // missing id, so the failing view is named directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
