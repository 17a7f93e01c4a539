/*
 * List item with a mutable checked flag that implements Android's Checkable: setChecked sets the
 * flag, toggle flips it, and toString puts it before the ListItem description.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

import android.widget.Checkable;

public abstract class CheckableListItem extends ListItem implements Checkable {

  /**
   * The flag is not part of ListItem.equals or hashCode, so items that differ only in checked
   * state compare equal.
   */
  private boolean mIsChecked;

  protected CheckableListItem(String title) {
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
