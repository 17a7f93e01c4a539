package net.grandcentrix.insta.enet.actionpicker.item;

/**
 * List item containing UID and checkable status of a location.
 */
public class LocationListItem extends ListItem {

  private final String mLocationUid;

  private boolean mIsChecked;

  /**
   * @param locationUid UID of the location
   * @param title title
   * @param checkable whether the item can be checked
   */
  public LocationListItem(String locationUid, String title, boolean checkable) {
    super(title);

    mLocationUid = locationUid;
    mIsCheckable = checkable;
  }

  private final boolean mIsCheckable;

  public String getLocationUid() {
    return mLocationUid;
  }

  public boolean isCheckable() {
    return mIsCheckable;
  }

  public boolean isChecked() {
    return mIsChecked;
  }

  public void setChecked(final boolean isChecked) {
    mIsChecked = isChecked;
  }
}
