/*
 * Binds Notification items to list rows. It inflates the list_item_notification layout into a
 * NotificationViewHolder and copies each notification's icons, title, subtitle and content text
 * into that holder's views. Title and subtitle are hidden whenever they are null.
 */
package net.grandcentrix.insta.enet.widget.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.notifications.Notification;
import net.grandcentrix.insta.enet.widget.adapter.device.CompatAdapterDelegate;

public class NotificationsAdapterDelegate extends CompatAdapterDelegate<List<Notification>> {

    @Override
    public boolean isForViewType(@NonNull List<Notification> items, int position) {
        // Any non-null item is handled by this delegate. A null entry is not claimed by it.
        return items.get(position) != null;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Notification> items, int position, @NonNull RecyclerView.ViewHolder viewholder) {
        NotificationViewHolder holder = (NotificationViewHolder) viewholder;

        Notification notification = items.get(position);
        holder.mIcon.setImageResource(notification.getIconResourceId());
        holder.mNotificationIcon.setImageResource(notification.getNotificationIconResourceId());
        holder.mNotificationTitle.setText(notification.getTitle());
        // A null title hides the view entirely, so no empty line takes up space. Because the
        // holder is reused, the visibility is set on every bind and not only when the title is
        // null.
        holder.mNotificationTitle.setVisibility(notification.getTitle() == null ? View.GONE : View.VISIBLE);
        holder.mNotificationSubtitle.setText(notification.getSubTitle());
        holder.mNotificationSubtitle.setVisibility(notification.getSubTitle() == null ? View.GONE : View.VISIBLE);
        // The content comes from a string resource id, while title and subtitle are passed in as
        // text.
        holder.mNotificationContent.setText(notification.getNotificationContentResourceId());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself. The
        // parent is still passed so the layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    /**
     * Gets its five view fields from ButterKnife in the constructor, and the delegate reads those
     * fields on every bind.
     */
    static final class NotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView mIcon;

        @BindView(R.id.notification_icon)
        ImageView mNotificationIcon;

        @BindView(R.id.notification_title)
        TextView mNotificationTitle;

        @BindView(R.id.notification_subtitle)
        TextView mNotificationSubtitle;

        @BindView(R.id.notification_content)
        TextView mNotificationContent;

        NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
