/*
 * Looks up the four views of the comparison layout by id in the given root view and stores them in
 * the fragment's fields. findRequiredViewAsType fails when a view is missing or of the wrong type.
 * The binding holds the fragment reference until unbind, which clears every bound field and can
 * succeed only once.
 */
package net.grandcentrix.insta.enet.operandpicker.operand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class OperandCompareFragment_ViewBinding implements Unbinder {
    private OperandCompareFragment target;

    @UiThread
    public OperandCompareFragment_ViewBinding(OperandCompareFragment target, View source) {
        this.target = target;

        // The quoted field names serve only as the description in the error raised when a lookup
        // fails.
        target.mCompareTypePicker = Utils.findRequiredViewAsType(source, R.id.compare_type_picker, "field 'mCompareTypePicker'", NumberPicker.class);
        target.mCompareTypeTextView = Utils.findRequiredViewAsType(source, R.id.compare_type_text, "field 'mCompareTypeTextView'", TextView.class);
        target.mCompareValueTextView = Utils.findRequiredViewAsType(source, R.id.compare_value_text, "field 'mCompareValueTextView'", TextView.class);
        target.mValuePicker = Utils.findRequiredViewAsType(source, R.id.compare_value_picker, "field 'mValuePicker'", NumberPicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperandCompareFragment target = this.target;
        // A second unbind throws IllegalStateException, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCompareTypePicker = null;
        target.mCompareTypeTextView = null;
        target.mCompareValueTextView = null;
        target.mValuePicker = null;
    }
}
