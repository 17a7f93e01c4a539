/*
 * Binds the title, subtitle, message and icon views of a HelpDialogFragment and routes clicks on
 * its button to the fragment's onButtonClick. The button view is kept in a field so that unbind
 * can remove the listener, which holds the fragment, as well as null the four view fields.
 */
package net.grandcentrix.insta.enet.automation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class HelpDialogFragment_ViewBinding implements Unbinder {
  private HelpDialogFragment target;

  /**
   * Kept only so unbind can take the click listener off the button again.
   */
  private View buttonView;

  @UiThread
  public HelpDialogFragment_ViewBinding(final HelpDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    // This lookup is required, so a layout without the button throws here, and the message names
    // the onButtonClick method.
    view = Utils.findRequiredView(source, R.id.button, "method 'onButtonClick'");
    buttonView = view;
    // The debouncing listener ignores a second tap that comes before the first one has been
    // handled, so onButtonClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubtitle = null;
    target.mMessage = null;
    target.mIcon = null;

    // Removing the listener drops the button's reference to the fragment, which the anonymous
    // listener captured.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
