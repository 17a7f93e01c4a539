/*
 * Base list item holding a title plus clickable and enabled flags, both true by default. It has
 * value equality over those three fields and a case-insensitive title comparator for sorting.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

import java.util.Comparator;

/**
 * Basic model for list items.
 */
public class ListItem {

    /**
     * For example, "apple" sorts before "Banana"; a null title throws NullPointerException.
     */
    public static final Comparator<ListItem> TITLE_COMPARATOR =
            (item1, item2) -> item1.getTitle().compareToIgnoreCase(item2.getTitle());

    private final String mTitle;

    private final boolean mIsClickable;

    private final boolean mIsEnabled;

    public ListItem(String title) {
        this(title, true, true);
    }

    public ListItem(String title, boolean isClickable, boolean isEnabled) {
        mTitle = title;
        mIsClickable = isClickable;
        mIsEnabled = isEnabled;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isClickable() {
        return mIsClickable;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    public String toString() {
        return String.format("%s[title=%s]", getClass().getSimpleName(), getTitle());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The classes must match exactly, so a subclass instance never equals a plain ListItem
        // with the same fields.
        if (o == null || getClass() != o.getClass())
            return false;

        ListItem listItem = (ListItem) o;

        if (mIsClickable != listItem.mIsClickable)
            return false;
        if (mIsEnabled != listItem.mIsEnabled)
            return false;
        // equals and hashCode call methods on mTitle, so both need a non-null title.
        return mTitle.equals(listItem.mTitle);

    }

    @Override
    public int hashCode() {
        int result = (mIsClickable ? 1 : 0);
        result = 31 * result + (mIsEnabled ? 1 : 0);
        result = 31 * result + mTitle.hashCode();
        return result;
    }
}
