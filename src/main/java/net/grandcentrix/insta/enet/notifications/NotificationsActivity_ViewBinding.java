/*
 * Binds mRecyclerView to the view with the platform id android.R.id.list and nulls it on unbind,
 * after which the superclass binding clears its own fields.
 */
package net.grandcentrix.insta.enet.notifications;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;

/**
 * Binds the message list of the activity; the list is required.
 */
public class NotificationsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationsActivity target;

  @UiThread
  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    // The window's decor view serves as the root, so the list must be part of the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field, so a second unbind throws instead of running twice.
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
