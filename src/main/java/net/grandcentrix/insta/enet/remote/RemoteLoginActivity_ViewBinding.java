/*
 * Binds RemoteLoginActivity's views and click handlers. The constructor looks up the email,
 * password and three clickable views in a root view, stores them in the activity's fields or its
 * own, and attaches listeners that call the matching handler methods. unbind undoes all of this
 * once; a second call throws.
 */
package net.grandcentrix.insta.enet.remote;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;

public class RemoteLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RemoteLoginActivity target;

  private View loginButtonView;
  private View forgotPasswordView;
  private View createAccountView;


  @UiThread
  public RemoteLoginActivity_ViewBinding(RemoteLoginActivity target) {
    // Without an explicit root, the search uses the window's decor view, which holds the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoteLoginActivity_ViewBinding(final RemoteLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, quoting the description string, when the id is missing from
    // source.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'handleLogIn'");
    target.mLoginButton = view;
    loginButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not start two
    // login attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleLogIn();
      }
    });
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'handleForgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_account, "method 'handleRegisterAccount'");
    createAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleRegisterAccount();
      }
    });
  }

  @Override
  public void unbind() {
    RemoteLoginActivity target = this.target;
    // target is cleared first, so a second unbind fails here rather than reaching the already
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    target.mLoginButton = null;
    target.mPassword = null;

    // Listeners are removed so the views stop calling into the activity after unbinding.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    createAccountView.setOnClickListener(null);
    createAccountView = null;

    super.unbind();
  }
}
