/*
 * Binds ParameterActivity's section title, list and group switch with Butter Knife, after
 * BaseActivity_ViewBinding binds the inherited views. unbind clears this class's fields first and
 * the base fields last, and works only once.
 */
package net.grandcentrix.insta.enet.parameter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;

public class ParameterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ParameterActivity target;

  @UiThread
  public ParameterActivity_ViewBinding(ParameterActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParameterActivity_ViewBinding(ParameterActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id throws at bind time, and the quoted text names the field in that error; the
    // AsType variants also check the view class.
    target.mParameterSectionTitle = Utils.findRequiredView(source, R.id.parameter_title, "field 'mParameterSectionTitle'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mGroupSwitch = Utils.findRequiredViewAsType(source, R.id.group_switch, "field 'mGroupSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ParameterActivity target = this.target;
    // target is set to null right after this check, so a second unbind call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParameterSectionTitle = null;
    target.mRecyclerView = null;
    target.mGroupSwitch = null;

    // Base bindings are cleared only after this class's fields are cleared.
    super.unbind();
  }
}
