/*
 * Represents one location row in a picker list. It carries the location uid next to the display
 * name, a checkable flag fixed at construction, and a checked flag that starts false and can be
 * changed later.
 */
package net.grandcentrix.insta.enet.actionpicker;

public class LocationListItem extends ListItem {
    private boolean mIsChecked;

    private final boolean mIsCheckable;

    private final String mLocationUid;

    public LocationListItem(String locationUid, String name, boolean isCheckable) {
        super(name);
        mLocationUid = locationUid;
        mIsCheckable = isCheckable;
    }

    public boolean isCheckable() {
        return mIsCheckable;
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    public String getLocationUid() {
        return mLocationUid;
    }

    public void setChecked(boolean checked) {
        mIsChecked = checked;
    }
}
