/*
 * List item for a scene with a UID, an icon, an empty-scene flag and a mutable checked flag.
 * Unlike ListItem, equality and hash use only the UID, so two items for the same scene match even
 * when their titles or check states differ.
 */
package net.grandcentrix.insta.enet.actionpicker.item;

import android.support.annotation.DrawableRes;

import java.util.Objects;

/**
 * List item for a scene.
 */
public class SceneListItem extends ListItem {

  private final String mUid;

  @DrawableRes
  private final int mIconResId;

  private final boolean mIsEmptyScene;

  private boolean mIsChecked;

  public SceneListItem(String uid, @DrawableRes int iconResId, String title, boolean isEmptyScene) {
    super(title);
    mUid = uid;
    mIconResId = iconResId;
    mIsEmptyScene = isEmptyScene;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SceneListItem that = (SceneListItem) o;
    // Objects.equals lets two null UIDs count as equal.
    return Objects.equals(mUid, that.mUid);
  }

  @DrawableRes
  public int getIconResId() {
    return mIconResId;
  }

  public String getUid() {
    return mUid;
  }

  @Override
  public int hashCode() {
    return Objects.hash(mUid);
  }

  public boolean isChecked() {
    return mIsChecked;
  }

  public void setChecked(boolean isChecked) {
    mIsChecked = isChecked;
  }

  public boolean isEmptyScene() {
    return mIsEmptyScene;
  }
}
