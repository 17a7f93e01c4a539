/*
 * Wires clicks on the switch icon and the switch button to toggleSwitch, on top of the field
 * bindings done by BaseSwitchDetailActivity_ViewBinding. Both views are kept so that unbind can
 * remove their listeners again.
 */
package net.grandcentrix.insta.enet.detail.switches;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public class SwitchDetailActivity_ViewBinding extends BaseSwitchDetailActivity_ViewBinding {
  private SwitchDetailActivity target;

  private View view2131231210;

  private View view2131231209;

  @UiThread
  public SwitchDetailActivity_ViewBinding(SwitchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchDetailActivity_ViewBinding(final SwitchDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_icon, "method 'toggleSwitch'");
    view2131231210 = view;
    // A debouncing listener keeps a quick double tap from sending two toggles; the icon and the
    // button share toggleSwitch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toggleSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_button, "method 'toggleSwitch'");
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toggleSwitch();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This target field is separate from the parent's, so each level detects a second unbind on
    // its own.
    target = null;

    // Removing the listeners drops the anonymous classes that captured the activity.
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;

    super.unbind();
  }
}
