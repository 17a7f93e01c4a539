/*
 * Shows a list of Notification items, and every row is drawn by one NotificationsAdapterDelegate
 * that is registered here.
 */
package net.grandcentrix.insta.enet.widget.adapter;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

import net.grandcentrix.insta.enet.notifications.Notification;

public class NotificationsAdapter extends ListDelegationAdapter<List<Notification>> {

    public NotificationsAdapter() {
        super();
        delegatesManager.addDelegate(new NotificationsAdapterDelegate());
    }

}
