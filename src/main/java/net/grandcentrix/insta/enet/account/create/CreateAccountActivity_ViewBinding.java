/*
 * Connects the CreateAccountActivity fields for the name and password inputs and their two input
 * layouts to the views of its layout. On unbind it nulls them before the parent binding clears its
 * own fields. The one-argument constructor searches the whole window through the decor view.
 */
package net.grandcentrix.insta.enet.account.create;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.account.BaseAccountFormActivity_ViewBinding;

/**
 * Binds the input fields of the create account form on top of the shared form bindings.
 */
public class CreateAccountActivity_ViewBinding extends BaseAccountFormActivity_ViewBinding {
  private CreateAccountActivity target;

  @UiThread
  public CreateAccountActivity_ViewBinding(CreateAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAccountActivity_ViewBinding(CreateAccountActivity target, View source) {
    // The parent binding runs first and fills the shared form fields from the same source view.
    super(target, source);

    this.target = target;

    // Every lookup is required, so a layout missing any of these ids throws here with the field's
    // name instead of leaving a null for onStart to hit.
    target.mInputLayoutUsername = Utils.findRequiredViewAsType(source, R.id.input_layout_username, "field 'mInputLayoutUsername'", TextInputLayout.class);
    target.mInputLayoutPassword2 = Utils.findRequiredViewAsType(source, R.id.input_layout_password2, "field 'mInputLayoutPassword2'", TextInputLayout.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", EditText.class);
    target.mPassword1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'mPassword1'", EditText.class);
    target.mPassword2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'mPassword2'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateAccountActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputLayoutUsername = null;
    target.mInputLayoutPassword2 = null;
    target.mUsername = null;
    target.mPassword1 = null;
    target.mPassword2 = null;

    // The parent is unbound last, after the fields of this level are cleared.
    super.unbind();
  }
}
