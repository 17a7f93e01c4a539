/*
 * Value holder that the presenter in this package builds; the constructor is package-private. The
 * getters only return what was passed in. Drawable and string resource ids are kept rather than
 * images or text, so resolving them is left to whatever displays the row.
 */
package net.grandcentrix.insta.enet.notifications;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

/**
 * One row of the messages screen: the icon of the device concerned, the icon of the kind of
 * message, the device and its room, and the text of the message.
 */
public class Notification {

    @DrawableRes
    private final int mIconResourceId;

    @DrawableRes
    private final int mNotificationIconResourceId;

    /**
     * Filled from the message's device name; may be null.
     */
    @Nullable
    private final String mTitle;

    /**
     * Filled from the message's location name, the room; may be null.
     */
    @Nullable
    private final String mSubTitle;

    /**
     * One string for all rows of a message type, for example the low-battery text.
     */
    @StringRes
    private final int mNotificationContentResourceId;

    Notification(@DrawableRes int iconResourceId, @DrawableRes int notificationIconResourceId,
            @Nullable String title, @Nullable String subTitle,
            @StringRes int notificationContentResourceId) {
        mIconResourceId = iconResourceId;
        mNotificationIconResourceId = notificationIconResourceId;
        mTitle = title;
        mSubTitle = subTitle;
        mNotificationContentResourceId = notificationContentResourceId;
    }

    @DrawableRes
    public int getIconResourceId() {
        return mIconResourceId;
    }

    @DrawableRes
    public int getNotificationIconResourceId() {
        return mNotificationIconResourceId;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getSubTitle() {
        return mSubTitle;
    }

    @StringRes
    public int getNotificationContentResourceId() {
        return mNotificationContentResourceId;
    }
}
