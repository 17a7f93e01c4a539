/*
 * Connects the dialog's annotated fields to the views in the inflated layout by id and sends OK
 * and Cancel clicks to onOkClicked and onCancelClicked. The constructor does all of the binding,
 * and unbind undoes it once, clearing the fields and the click listeners so the dialog no longer
 * holds the views.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.DurationInputEditText;
import net.grandcentrix.insta.enet.widget.TemperatureInputView;

public class OverlayTerminationDialog_ViewBinding implements Unbinder {

    private OverlayTerminationDialog target;

    /**
     * Holds the OK view so that unbind can remove its click listener.
     */
    private View view2131231049;

    /**
     * Holds the Cancel view so that unbind can remove its click listener.
     */
    private View view2131230814;

    @UiThread
    public OverlayTerminationDialog_ViewBinding(final OverlayTerminationDialog target,
            View source) {
        this.target = target;

        // One local is reused for both click targets and is stored in its own field right after
        // each lookup.
        View view;
        // Each lookup fails with an exception if the id is missing from the layout or the view has
        // a different type.
        target.mTemperatureLayout = Utils.findRequiredViewAsType(source, R.id.temperature_layout,
                "field 'mTemperatureLayout'", LinearLayout.class);
        target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.header,
                "field 'mHeaderTextView'", TextView.class);
        target.mRadioTimer = Utils.findRequiredViewAsType(source, R.id.radio_timer,
                "field 'mRadioTimer'", AppCompatRadioButton.class);
        target.mRadioManual = Utils.findRequiredViewAsType(source, R.id.radio_manual,
                "field 'mRadioManual'", AppCompatRadioButton.class);
        target.mRadioAutomatic = Utils.findRequiredViewAsType(source, R.id.radio_automatic,
                "field 'mRadioAutomatic'", AppCompatRadioButton.class);
        target.mTemperatureInputView = Utils
                .findRequiredViewAsType(source, R.id.temperature_input_view,
                        "field 'mTemperatureInputView'", TemperatureInputView.class);
        target.mDurationInputView = Utils
                .findRequiredViewAsType(source, R.id.duration_input_view,
                        "field 'mDurationInputView'", DurationInputEditText.class);
        target.mDurationInputLayout = Utils
                .findRequiredViewAsType(source, R.id.duration_input_layout,
                        "field 'mDurationInputLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.ok, "method 'onOkClicked'");
        view2131231049 = view;
        // The debouncing listener drops rapid repeat clicks, so one tap runs onOkClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
        view2131230814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OverlayTerminationDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the target first marks this binding as used up, and the check above relies on
        // it.
        this.target = null;

        target.mTemperatureLayout = null;
        target.mHeaderTextView = null;
        target.mRadioTimer = null;
        target.mRadioManual = null;
        target.mRadioAutomatic = null;
        target.mTemperatureInputView = null;
        target.mDurationInputView = null;
        target.mDurationInputLayout = null;

        // The listeners refer to the dialog, so they are removed before the view references are
        // dropped.
        view2131231049.setOnClickListener(null);
        view2131231049 = null;
        view2131230814.setOnClickListener(null);
        view2131230814 = null;
    }
}
