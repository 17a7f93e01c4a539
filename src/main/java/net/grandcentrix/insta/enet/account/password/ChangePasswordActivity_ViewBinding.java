/*
 * Binds the change-password activity's five view fields to views found under a root view, on top
 * of the base form bindings, and clears them again on unbind. The superclass binds its own views
 * first; unbind clears this class's fields before handing over to the superclass.
 */
package net.grandcentrix.insta.enet.account.password;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.account.BaseAccountFormActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding extends BaseAccountFormActivity_ViewBinding {
    private ChangePasswordActivity target;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup requires the id to exist with the given view type; the quoted field name
        // only labels the failure.
        target.mCurrentPassword = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'mCurrentPassword'", EditText.class);
        target.mInputLayoutCurrentPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_current_password, "field 'mInputLayoutCurrentPassword'", TextInputLayout.class);
        target.mInputLayoutPassword2 = Utils.findRequiredViewAsType(source, R.id.input_layout_password2, "field 'mInputLayoutPassword2'", TextInputLayout.class);
        target.mPassword1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'mPassword1'", EditText.class);
        target.mPassword2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'mPassword2'", EditText.class);
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCurrentPassword = null;
        target.mInputLayoutCurrentPassword = null;
        target.mInputLayoutPassword2 = null;
        target.mPassword1 = null;
        target.mPassword2 = null;

        super.unbind();
    }
}
