/*
 * Looks up the three optional views of a BaseAccountFormActivity in a view tree, assigns them to
 * the activity's fields, and clears them again on unbind; the base class handles its own bindings
 * first.
 */
package net.grandcentrix.insta.enet.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.EnetRadioGroup;

public class BaseAccountFormActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseAccountFormActivity target;

  @UiThread
  public BaseAccountFormActivity_ViewBinding(BaseAccountFormActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAccountFormActivity_ViewBinding(BaseAccountFormActivity target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups leave a field null when the layout lacks that id instead of failing.
    target.mGroupDescription = Utils.findOptionalViewAsType(source, R.id.user_group_description, "field 'mGroupDescription'", TextView.class);
    target.mRadioAdmin = Utils.findOptionalViewAsType(source, R.id.radio_admin, "field 'mRadioAdmin'", AppCompatRadioButton.class);
    target.mRadioGroup = Utils.findOptionalViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", EnetRadioGroup.class);
  }

  @Override
  public void unbind() {
    BaseAccountFormActivity target = this.target;
    // Clearing target below makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupDescription = null;
    target.mRadioAdmin = null;
    target.mRadioGroup = null;

    super.unbind();
  }
}
