/*
 * Connects TadoLoginActivity's annotated fields to views in its layout and wires the two button
 * clicks to clickLogin and clickRemoveTado. The constructor looks up each view by id, failing if a
 * required view is missing. It keeps the two clickable views so unbind can detach their listeners
 * later. unbind clears every field and may run only once per binding.
 */
package net.grandcentrix.insta.enet.systems.tado;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;

public final class TadoLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TadoLoginActivity target;

  private View loginButtonView;

  private View tadoRemoveButtonView;

  @UiThread
  public TadoLoginActivity_ViewBinding(TadoLoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TadoLoginActivity_ViewBinding(final TadoLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Butter Knife's required lookups throw with the given description if the id is absent or the
    // view is not of the requested type.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'clickLogin'");
    target.mLoginButton = view;
    loginButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another handled click, so a
    // quick double tap calls clickLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tado_remove_button, "field 'mTadoRemoveButton' and method 'clickRemoveTado'");
    target.mTadoRemoveButton = view;
    tadoRemoveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRemoveTado();
      }
    });
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", TextView.class);
    target.mLoginForm = Utils.findRequiredViewAsType(source, R.id.tado_login_group, "field 'mLoginForm'", ViewGroup.class);
    target.mProgressBar = Utils.findRequiredView(source, R.id.progressbar, "field 'mProgressBar'");
  }

  @Override
  public void unbind() {
    TadoLoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    target.mLoginButton = null;
    target.mTadoRemoveButton = null;
    target.mPassword = null;
    target.mLoginForm = null;
    target.mProgressBar = null;

    // Removing the listeners stops the buttons from keeping the activity reachable through the
    // anonymous click handlers after unbinding.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    tadoRemoveButtonView.setOnClickListener(null);
    tadoRemoveButtonView = null;

    super.unbind();
  }
}
