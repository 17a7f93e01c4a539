/*
 * Looks up the picker activity's three views in the given root and stores them into its fields; by
 * default the root is the window's decor view. A missing view or a view of the wrong type makes
 * findRequiredViewAsType throw. unbind clears these fields before the base binding clears its own.
 */
package net.grandcentrix.insta.enet.actionpicker;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;

public class AbstractPickerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AbstractPickerActivity target;

  @UiThread
  public AbstractPickerActivity_ViewBinding(AbstractPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbstractPickerActivity_ViewBinding(AbstractPickerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mContextDescription = Utils.findRequiredViewAsType(source, R.id.picker_context_description, "field 'mContextDescription'", TextView.class);
    target.mPickerProgressbar = Utils.findRequiredViewAsType(source, R.id.picker_progressbar, "field 'mPickerProgressbar'", ProgressBar.class);
    target.mStageDescription = Utils.findRequiredViewAsType(source, R.id.picker_stage_description, "field 'mStageDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    AbstractPickerActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContextDescription = null;
    target.mPickerProgressbar = null;
    target.mStageDescription = null;

    super.unbind();
  }
}
