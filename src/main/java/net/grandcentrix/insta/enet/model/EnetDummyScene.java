/*
 * Defines a fixed set of preset scenes, each pairing an EnetSceneIcon with a string resource for
 * its display name. getIconType passes on the libenet IconType read from the icon's iconType
 * field, and getNameResId returns the resource id, which still has to be resolved through a
 * Context.
 */
package net.grandcentrix.insta.enet.model;

import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.libenet.IconType;

public enum EnetDummyScene {

    VACATION(EnetSceneIcon.TRAVEL_CASE, R.string.scene_dummy_vacation_name),
    AWAY(EnetSceneIcon.AWAY, R.string.scene_dummy_away_name),
    HOME(EnetSceneIcon.HOME, R.string.scene_dummy_athome_name),
    SLEEP(EnetSceneIcon.MOON, R.string.scene_dummy_sleep_name),
    PARTY(EnetSceneIcon.WINE, R.string.scene_dummy_party_name);

    private final EnetSceneIcon mEnetSceneIcon;
    @StringRes
    private final int mNameResId;

    EnetDummyScene(final EnetSceneIcon enetSceneIcon,
                   @StringRes final int nameResId) {
        mEnetSceneIcon = enetSceneIcon;
        mNameResId = nameResId;
    }

    public IconType getIconType() {
        return mEnetSceneIcon.iconType;
    }

    @StringRes
    public int getNameResId() {
        return mNameResId;
    }
}
