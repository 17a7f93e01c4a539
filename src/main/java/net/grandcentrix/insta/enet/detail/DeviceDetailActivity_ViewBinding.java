/*
 * Looks up four views of the detail screen by resource id and stores them in the activity's
 * fields, after the base binding has bound its own views. unbind undoes this once: it clears these
 * fields, then lets the base class clear its fields.
 */
package net.grandcentrix.insta.enet.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;

public class DeviceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeviceDetailActivity target;

  @UiThread
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup fails if the id is absent from source or the view has another type; the
    // quoted field name labels that error.
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", ViewGroup.class);
    target.mFailureText = Utils.findRequiredViewAsType(source, R.id.failure_text, "field 'mFailureText'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", ViewGroup.class);
    target.mWaitProgress = Utils.findRequiredViewAsType(source, R.id.waiting_progress, "field 'mWaitProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // Because target is set to null right after this check, a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mFailureText = null;
    target.mRootView = null;
    target.mWaitProgress = null;

    // The base class is unbound only after this class has cleared its own fields.
    super.unbind();
  }
}
