/*
 * Looks up the four views that ResetPasswordActivity binds by id and assigns them to its fields,
 * after the base form has bound its own views. unbind clears them again.
 */
package net.grandcentrix.insta.enet.account.password;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.account.BaseAccountFormActivity_ViewBinding;

public class ResetPasswordActivity_ViewBinding extends BaseAccountFormActivity_ViewBinding {
  private ResetPasswordActivity target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Without an explicit root, the search runs in the activity window's decor view, so the layout
    // must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or belongs to a view of
    // another type, so the layout must contain all four views.
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.reset_password_description, "field 'mDescription'", TextView.class);
    target.mInputLayoutPassword2 = Utils.findRequiredViewAsType(source, R.id.input_layout_password2, "field 'mInputLayoutPassword2'", TextInputLayout.class);
    target.mPassword1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'mPassword1'", EditText.class);
    target.mPassword2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'mPassword2'", EditText.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // target is cleared before the fields, so a second call to unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescription = null;
    target.mInputLayoutPassword2 = null;
    target.mPassword1 = null;
    target.mPassword2 = null;

    super.unbind();
  }
}
