/*
 * Adds a checked flag, starting false, to a titled list item so it can back checkable Android list
 * rows.
 */
package net.grandcentrix.insta.enet.actionpicker;

import android.widget.Checkable;

/**
 * equals and hashCode come from ListItem, so the checked state takes no part in them.
 */
public abstract class CheckableListItem extends ListItem implements Checkable {

    private boolean mIsChecked;

    protected CheckableListItem(final String title) {
        super(title);
    }

    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        mIsChecked = checked;
    }

    @Override
    public String toString() {
        return "CheckableListItem{" +
                "mIsChecked=" + mIsChecked +
                "} " + super.toString();
    }

    @Override
    public void toggle() {
        mIsChecked = !mIsChecked;
    }
}
