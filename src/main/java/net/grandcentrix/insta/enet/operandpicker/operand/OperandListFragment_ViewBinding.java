/*
 * Binds the list fragment's RecyclerView and footer TextView by id from the given root view.
 * unbind nulls both fields and the stored fragment, so the views are no longer held. Both lookups
 * are required, so a layout lacking either id fails when the binding is constructed.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class OperandListFragment_ViewBinding implements Unbinder {
    private OperandListFragment target;

    @UiThread
    public OperandListFragment_ViewBinding(OperandListFragment target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.operand_list, "field 'mListView'", RecyclerView.class);
        target.mListFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'mListFooter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperandListFragment target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mListFooter = null;
    }
}
