/*
 * Base list row with a title and clickable and enabled flags, both true by default. It supports
 * case-insensitive title sorting and equality by title and flags.
 */
package net.grandcentrix.insta.enet.actionpicker;

import java.util.Comparator;

public class ListItem {

    /**
     * {@link Comparator} which compares two ListItems by their title, ignoring case.
     */
    public static final Comparator<ListItem> TITLE_COMPARATOR =
            (lhs, rhs) -> lhs.getTitle().compareToIgnoreCase(rhs.getTitle());

    private final String mTitle;

    private final boolean mIsClickable;

    private final boolean mIsEnabled;

    public ListItem(final String title) {
        this(title, true, true);
    }

    public ListItem(final String title, final boolean isClickable, final boolean isEnabled) {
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

    /**
     * Equality requires the same runtime class, so a subclass item never equals a plain ListItem,
     * and fields added by subclasses are not compared. A null title makes equals, hashCode and
     * TITLE_COMPARATOR throw.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ListItem listItem = (ListItem) o;

        if (mIsClickable != listItem.mIsClickable) return false;
        if (mIsEnabled != listItem.mIsEnabled) return false;
        return mTitle.equals(listItem.mTitle);

    }

    @Override
    public int hashCode() {
        // Example: with clickable and enabled both true this gives 1, then 31*1+1 = 32, then 31*32
        // = 992 plus the title's hash.
        int result = mIsClickable ? 1 : 0;
        result = 31 * result + (mIsEnabled ? 1 : 0);
        result = 31 * result + mTitle.hashCode();
        return result;
    }
}
