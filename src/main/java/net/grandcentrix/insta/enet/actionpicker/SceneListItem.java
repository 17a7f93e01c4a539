/*
 * Describes a selectable scene row with an icon resource, a uid, an empty-scene flag and a mutable
 * checked flag.
 */
package net.grandcentrix.insta.enet.actionpicker;

import android.support.annotation.DrawableRes;

import java.util.Objects;

public class SceneListItem extends ListItem {
    @DrawableRes
    private final int mIconResId;

    private boolean mIsChecked;

    private final boolean mIsEmptyScene;

    private final String mUid;

    public SceneListItem(String uid, @DrawableRes int iconResId, String name, boolean isEmptyScene) {
        super(name);
        mUid = uid;
        mIconResId = iconResId;
        mIsEmptyScene = isEmptyScene;
    }

    /**
     * Two items are equal when their uids match, whatever their name, icon, checked or empty-scene
     * state. Hash-based collections and List.indexOf therefore find an item by uid alone, and
     * hashCode below mirrors this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SceneListItem that = (SceneListItem) o;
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

    public void setChecked(boolean checked) {
        mIsChecked = checked;
    }

    public boolean isEmptyScene() {
        return mIsEmptyScene;
    }
}
