/*
 * Binds an AutomationActivity's views to its fields and wires two click handlers, then clears all
 * of it in unbind. The two-argument constructor lets BaseActivity_ViewBinding bind its share
 * first, then looks up the empty view, the action list, the name row and the add button inside
 * source. The one-argument form uses the window's decor view as source. Views that carry listeners
 * are kept in fields so unbind can detach them later.
 */
package net.grandcentrix.insta.enet.automation;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.EmptyRecyclerView;

public class AutomationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AutomationActivity target;

  private View view2131231089;

  private View view2131230770;

  @UiThread
  public AutomationActivity_ViewBinding(AutomationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutomationActivity_ViewBinding(final AutomationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error.
    target.mActionListEmptyView = Utils.findRequiredView(source, android.R.id.empty, "field 'mActionListEmptyView'");
    target.mActionListView = Utils.findRequiredViewAsType(source, R.id.list_action, "field 'mActionListView'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.property_name, "field 'mNameProperty' and method 'onClickNameItem'");
    // The same view serves both the field and the click method, so it is looked up once and then
    // cast to ViewGroup.
    target.mNameProperty = Utils.castView(view, R.id.property_name, "field 'mNameProperty'", ViewGroup.class);
    view2131231089 = view;
    // A debouncing listener keeps a burst of taps from calling onClickNameItem several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNameItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_action, "method 'startActionPicker'");
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startActionPicker();
      }
    });
  }

  @Override
  public void unbind() {
    AutomationActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of dereferencing the
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionListEmptyView = null;
    target.mActionListView = null;
    target.mNameProperty = null;

    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;

    // The base class is unbound last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
