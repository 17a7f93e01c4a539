/*
 * Looks up each LoginActivity view by id in the source view, stores it in the activity's fields
 * and routes the login button's click to onLoginButton; unbind undoes all of it. A missing or
 * wrongly typed view throws at bind time, with the quoted field name in the message. The base
 * class binding runs first when binding and last when unbinding.
 */
package net.grandcentrix.insta.enet.fle;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;

/**
 * Binds the login form's views, its login click and the spinner arrow tint colour; each view is
 * required.
 */
public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View loginButtonView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit source, the window's decor view is searched, so the content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mHostnameSpinner = Utils.findRequiredViewAsType(source, R.id.hostname, "field 'mHostnameSpinner'", AppCompatSpinner.class);
    // The view is also kept in loginButtonView, so unbind can still remove the listener after the
    // activity field has been cleared.
    view = Utils.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onLoginButton'");
    target.mLoginButton = Utils.castView(view, R.id.login_button, "field 'mLoginButton'", Button.class);
    loginButtonView = view;
    // The debouncing listener drops a rapid second tap, so a double tap does not call
    // onLoginButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButton();
      }
    });
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mServerConnectedText = Utils.findRequiredViewAsType(source, R.id.server_connected_text, "field 'mServerConnectedText'", TextView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", EditText.class);
    target.mVersionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'mVersionText'", TextView.class);

    Context context = source.getContext();
    target.mSpinnerArrowTintColor = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHostnameSpinner = null;
    target.mLoginButton = null;
    target.mPassword = null;
    target.mServerConnectedText = null;
    target.mUsername = null;
    target.mVersionText = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;

    super.unbind();
  }
}
