/*
 * Finds the five views of a notification row by id and assigns them to a NotificationViewHolder.
 * Unbind clears those same five fields again. The class is final and its unbind has no CallSuper
 * marker, so no subclass is expected to extend it.
 */
package net.grandcentrix.insta.enet.widget.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.R;

public final class NotificationsAdapterDelegate$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapterDelegate.NotificationViewHolder target;

  @UiThread
  public NotificationsAdapterDelegate$NotificationViewHolder_ViewBinding(NotificationsAdapterDelegate.NotificationViewHolder target,
      View source) {
    this.target = target;

    // Each view is found by id and cast to the given type. A missing view or a view of another
    // type raises an error that names the quoted field.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mNotificationContent = Utils.findRequiredViewAsType(source, R.id.notification_content, "field 'mNotificationContent'", TextView.class);
    target.mNotificationIcon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'mNotificationIcon'", ImageView.class);
    target.mNotificationSubtitle = Utils.findRequiredViewAsType(source, R.id.notification_subtitle, "field 'mNotificationSubtitle'", TextView.class);
    target.mNotificationTitle = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'mNotificationTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsAdapterDelegate.NotificationViewHolder target = this.target;
    // The target is cleared before the fields are, so a repeated unbind fails here instead of
    // running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mNotificationContent = null;
    target.mNotificationIcon = null;
    target.mNotificationSubtitle = null;
    target.mNotificationTitle = null;
  }
}
