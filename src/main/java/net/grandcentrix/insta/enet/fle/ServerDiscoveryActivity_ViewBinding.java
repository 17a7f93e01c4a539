/*
 * Looks up the discovery screen's progress bar and two text views in the given root view, stores
 * them in the activity's fields, and nulls them again on unbind. The base activity binding runs
 * first when binding and last when unbinding, so the base class's views are bound before these and
 * released after them.
 */
package net.grandcentrix.insta.enet.fle;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;

/**
 * Binds the progress, status and version views of the discovery screen; each one is required.
 */
public class ServerDiscoveryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServerDiscoveryActivity target;

  @UiThread
  public ServerDiscoveryActivity_ViewBinding(ServerDiscoveryActivity target) {
    // Without an explicit root, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerDiscoveryActivity_ViewBinding(ServerDiscoveryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field that failed.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.discovery_progress, "field 'mProgress'", ProgressBar.class);
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.discovery_status_text, "field 'mStatusText'", TextView.class);
    target.mVersionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'mVersionText'", TextView.class);
  }

  @Override
  public void unbind() {
    ServerDiscoveryActivity target = this.target;
    // Clearing this.target right after this check makes a second unbind throw here instead of
    // silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mStatusText = null;
    target.mVersionText = null;

    super.unbind();
  }
}
