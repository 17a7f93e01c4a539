/*
 * Binds the fragment's message TextView from the inflated layout and clears it again in unbind,
 * which throws if it is called a second time.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class ProgressDialogFragment_ViewBinding implements Unbinder {

    private ProgressDialogFragment target;

    @UiThread
    public ProgressDialogFragment_ViewBinding(ProgressDialogFragment target, View source) {
        this.target = target;

        target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgressDialogFragment target = this.target;
        // Null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mMessage = null;
    }
}
