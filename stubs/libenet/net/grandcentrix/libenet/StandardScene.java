// Stand-in for the client library's record StandardScene (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * A preset scene the app offers by name and icon. Immutable value.
 */
public final class StandardScene {
    /*package*/ final String mName;

    /*package*/ final IconType mIconType;

    public StandardScene(@NonNull String name, @NonNull IconType iconType) {
        this.mName = name;
        this.mIconType = iconType;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public IconType getIconType() {
        return mIconType;
    }

    @Override
    public String toString() {
        return "StandardScene{" +
                "mName=" + mName + "," +
                "mIconType=" + mIconType +
                "}";
    }
}
