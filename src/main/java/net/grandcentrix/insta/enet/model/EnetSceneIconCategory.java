/*
 * Groups scene icons into named categories, each pairing a heading string resource with a fixed,
 * ordered list of EnetSceneIcon constants. Every EnetSceneIcon except UNDEFINED and
 * ICON_TYPE_COUNT appears in exactly one category, so walking values() and each category's list
 * covers every selectable icon once.
 */
package net.grandcentrix.insta.enet.model;

import android.support.annotation.StringRes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.grandcentrix.insta.enet.R;

public enum EnetSceneIconCategory {
    LOCALITY(R.string.scene_icon_category_locality,
            EnetSceneIcon.HOME,
            EnetSceneIcon.AWAY,
            EnetSceneIcon.TRAVEL_CASE,
            EnetSceneIcon.PALM_TREE,
            EnetSceneIcon.KEYS,
            EnetSceneIcon.SIREN),

    CONTROL(R.string.scene_icon_category_control,
            EnetSceneIcon.BLINDS_DOWN,
            EnetSceneIcon.BLINDS_UP,
            EnetSceneIcon.LIGHTS_OFF,
            EnetSceneIcon.LIGHTS_ON,
            EnetSceneIcon.ENERGY_OFF,
            EnetSceneIcon.ENERGY_ON),

    TIME_OF_DAY(R.string.scene_icon_category_time_of_day,
            EnetSceneIcon.ALARM_CLOCK,
            EnetSceneIcon.WALL_CLOCK,
            EnetSceneIcon.SUNSET,
            EnetSceneIcon.MOON),

    ROOMS(R.string.scene_icon_category_rooms,
            EnetSceneIcon.SOFA,
            EnetSceneIcon.BED,
            EnetSceneIcon.CHEFS_HAT,
            EnetSceneIcon.BATH,
            EnetSceneIcon.TEDDY,
            EnetSceneIcon.CAR),

    MEDIA(R.string.scene_icon_category_media,
            EnetSceneIcon.NOTES,
            EnetSceneIcon.TV,
            EnetSceneIcon.MOVIE_PROJECTOR,
            EnetSceneIcon.GAMEPAD,
            EnetSceneIcon.NOTEBOOK),

    FREE_TIME(R.string.scene_icon_category_free_time,
            EnetSceneIcon.HEART,
            EnetSceneIcon.FITNESS,
            EnetSceneIcon.SOCCER,
            EnetSceneIcon.POT,
            EnetSceneIcon.BOOK,
            EnetSceneIcon.SUITCASE,
            EnetSceneIcon.WINE),

    MEALS(R.string.scene_icon_category_meals,
            EnetSceneIcon.CROISSANT,
            EnetSceneIcon.SILVERWARE,
            EnetSceneIcon.CUP,
            EnetSceneIcon.CUPCAKE,
            EnetSceneIcon.BREAD,
            EnetSceneIcon.DINNER),

    SEASONS(R.string.scene_icon_category_seasons,
            EnetSceneIcon.SUN,
            EnetSceneIcon.RAIN,
            EnetSceneIcon.STORM,
            EnetSceneIcon.LIGHTNING,
            EnetSceneIcon.ICE),

    USER(R.string.scene_icon_category_user,
            EnetSceneIcon.WOMAN,
            EnetSceneIcon.MAN,
            EnetSceneIcon.GIRL,
            EnetSceneIcon.BOY,
            EnetSceneIcon.PEOPLE);

    /**
     * Read-only list in the order the constants were written; a caller that tries to add, remove
     * or set an element gets UnsupportedOperationException.
     */
    private final List<EnetSceneIcon> mEnetSceneIconList;

    @StringRes
    private final int mNameResId;

    EnetSceneIconCategory(@StringRes final int nameResId, final EnetSceneIcon... enetSceneIcons) {
        // Arrays.asList wraps the varargs array built for this constant, and the unmodifiable
        // wrapper keeps its order, e.g. LOCALITY yields HOME, AWAY, TRAVEL_CASE, PALM_TREE, KEYS,
        // SIREN.
        mEnetSceneIconList = Collections.unmodifiableList(Arrays.asList(enetSceneIcons));
        mNameResId = nameResId;
    }

    /**
     * Returns the same shared list on every call rather than a copy, which works only because that
     * list cannot be modified.
     */
    public List<EnetSceneIcon> getEnetSceneIcons() {
        return mEnetSceneIconList;
    }

    @StringRes
    public int getNameResId() {
        return mNameResId;
    }
}
