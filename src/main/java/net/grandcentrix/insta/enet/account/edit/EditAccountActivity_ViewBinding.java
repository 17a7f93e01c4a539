/*
 * Binds EditAccountActivity's name text view and change-password button on top of the base form
 * bindings, then undoes both in unbind. Clicks on the button reach onClickChangePassword through a
 * debouncing listener.
 */
package net.grandcentrix.insta.enet.account.edit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.account.BaseAccountFormActivity_ViewBinding;

public class EditAccountActivity_ViewBinding extends BaseAccountFormActivity_ViewBinding {
  private EditAccountActivity target;

  /**
   * Keeps the bound button so unbind can remove the click listener from that same view.
   */
  private View view2131230821;

  @UiThread
  public EditAccountActivity_ViewBinding(EditAccountActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAccountActivity_ViewBinding(final EditAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    View view;
    // This is a required lookup, so a layout without this id fails during binding rather than on
    // the first click.
    view = Utils.findRequiredView(source, R.id.change_password, "method 'onClickChangePassword'");
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePassword();
      }
    });
  }

  @Override
  public void unbind() {
    EditAccountActivity target = this.target;
    // Because target is cleared on the first unbind, a second call throws instead of unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;

    view2131230821.setOnClickListener(null);
    view2131230821 = null;

    super.unbind();
  }
}
