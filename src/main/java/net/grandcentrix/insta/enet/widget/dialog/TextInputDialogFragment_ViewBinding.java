/*
 * Binds the text input dialog's mEditText from its view, failing at once if the view is missing or
 * is not an EditText, and clears it on unbind.
 */
package net.grandcentrix.insta.enet.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class TextInputDialogFragment_ViewBinding implements Unbinder {
  private TextInputDialogFragment target;

  @UiThread
  public TextInputDialogFragment_ViewBinding(TextInputDialogFragment target, View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'mEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextInputDialogFragment target = this.target;
    // Only the first unbind gets past this check, since target is set to null before the field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
  }
}
