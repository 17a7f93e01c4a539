/*
 * Holds seven required child views of an inflated layout in typed final fields: three
 * TextInputEditText views, three TextInputLayout views and one TextView. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each id in a fixed order and
 * constructs the instance only if every view is present. Otherwise it throws a
 * NullPointerException naming the first missing id. No field changes after construction.
 */
package net.grandcentrix.insta.enet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.grandcentrix.insta.enet.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so any other top-level type makes binding fail with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText currentPassword;

  /**
   * Found under its own id, separate from current_password. Both ids must exist in the layout, or
   * bind stops at whichever is missing first in its order.
   */
  @NonNull
  public final TextInputLayout inputLayoutCurrentPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword1;

  @NonNull
  public final TextInputLayout inputLayoutPassword2;

  @NonNull
  public final TextInputEditText password1;

  @NonNull
  public final TextInputEditText password2;

  @NonNull
  public final TextView resetPasswordDescription;

  /**
   * Private; instances come only from bind, after every argument has been null-checked.
   */
  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText currentPassword,
      @NonNull TextInputLayout inputLayoutCurrentPassword,
      @NonNull TextInputLayout inputLayoutPassword1, @NonNull TextInputLayout inputLayoutPassword2,
      @NonNull TextInputEditText password1, @NonNull TextInputEditText password2,
      @NonNull TextView resetPasswordDescription) {
    this.rootView = rootView;
    this.currentPassword = currentPassword;
    this.inputLayoutCurrentPassword = inputLayoutCurrentPassword;
    this.inputLayoutPassword1 = inputLayoutPassword1;
    this.inputLayoutPassword2 = inputLayoutPassword2;
    this.password1 = password1;
    this.password2 = password2;
    this.resetPasswordDescription = resetPasswordDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout params are applied and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with false, the inflater returns the layout root
    // rather than parent, which keeps bind searching the right view.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the first view that was not
    // found, and the remaining views are skipped.
    missingId: {
      id = R.id.current_password;
      TextInputEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_current_password;
      TextInputLayout inputLayoutCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCurrentPassword == null) {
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

      id = R.id.reset_password_description;
      TextView resetPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordDescription == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, currentPassword,
          inputLayoutCurrentPassword, inputLayoutPassword1, inputLayoutPassword2, password1,
          password2, resetPasswordDescription);
    }
    // Example: if current_password and input_layout_current_password are found but
    // input_layout_password1 is not, id is R.id.input_layout_password1, and that resource's name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
