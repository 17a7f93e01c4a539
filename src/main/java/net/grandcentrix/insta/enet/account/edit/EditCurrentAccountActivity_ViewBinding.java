/*
 * Binds the edit-current-account screen's views to its activity after the base form binding has
 * run. The name TextView is stored in mName, and the change-password view gets a debouncing click
 * listener that calls onClickChangePassword. unbind reverses this only once, clearing the field
 * and the listener before the base class unbinds; a second call throws.
 */
package net.grandcentrix.insta.enet.account.edit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.account.BaseAccountFormActivity_ViewBinding;

public class EditCurrentAccountActivity_ViewBinding extends BaseAccountFormActivity_ViewBinding {
  private EditCurrentAccountActivity target;

  /**
   * Keeps the change-password view so unbind can remove its click listener.
   */
  private View view2131230821;

  @UiThread
  public EditCurrentAccountActivity_ViewBinding(EditCurrentAccountActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCurrentAccountActivity_ViewBinding(final EditCurrentAccountActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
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
    EditCurrentAccountActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes any later unbind call fail fast.
    this.target = null;

    target.mName = null;

    view2131230821.setOnClickListener(null);
    view2131230821 = null;

    super.unbind();
  }
}
