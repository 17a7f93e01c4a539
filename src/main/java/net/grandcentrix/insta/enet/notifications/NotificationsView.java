/*
 * The only shown caller, the presenter, passes the complete list to setNotifications, replacing
 * what was shown.
 */
package net.grandcentrix.insta.enet.notifications;

import java.util.List;

/**
 * The view NotificationsActivity shows and NotificationsPresenter drives.
 */
public interface NotificationsView {

    void setNotifications(List<Notification> notifications);
}
