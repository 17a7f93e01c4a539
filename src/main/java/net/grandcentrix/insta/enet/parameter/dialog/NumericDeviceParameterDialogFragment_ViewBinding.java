/*
 * Connects a NumericDeviceParameterDialogFragment to its inflated layout. The constructor looks up
 * each view by id, writes it into the fragment's fields, and wires the decrement and increment
 * buttons to the fragment's handlers. unbind undoes all of this and may run only once. The two
 * button views are kept here only so that their listeners can be removed then.
 */
package net.grandcentrix.insta.enet.parameter.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

/**
 * Binds the numeric parameter dialog's views and its step buttons' clicks; each view is required.
 */
public class NumericDeviceParameterDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is how a second unbind is detected.
   */
  private NumericDeviceParameterDialogFragment target;

  private View decrementView;

  private View incrementView;

  @UiThread
  public NumericDeviceParameterDialogFragment_ViewBinding(
      final NumericDeviceParameterDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that error.
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.value_decrement, "field 'mDecrementButton' and method 'onDecrementPressed'");
    target.mDecrementButton = Utils.castView(view, R.id.value_decrement, "field 'mDecrementButton'", ImageView.class);
    decrementView = view;
    // The debouncing listener lets only one click through per pass of the main thread's message
    // queue, so a fast double tap counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecrementPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.value_increment, "field 'mIncrementButton' and method 'onIncrementPressed'");
    target.mIncrementButton = Utils.castView(view, R.id.value_increment, "field 'mIncrementButton'", ImageView.class);
    incrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncrementPressed();
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    target.mDefaultValueText = Utils.findRequiredViewAsType(source, R.id.default_value, "field 'mDefaultValueText'", TextView.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'mInputLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumericDeviceParameterDialogFragment target = this.target;
    // A second unbind fails at once instead of clearing fields and listeners that are already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescriptionText = null;
    target.mDecrementButton = null;
    target.mIncrementButton = null;
    target.mEditText = null;
    target.mDefaultValueText = null;
    target.mInputLayout = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it after unbind.
    decrementView.setOnClickListener(null);
    decrementView = null;
    incrementView.setOnClickListener(null);
    incrementView = null;
  }
}
