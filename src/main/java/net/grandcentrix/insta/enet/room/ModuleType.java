package net.grandcentrix.insta.enet.room;

import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.R;

/**
 * Defines types of device categories as grouped when creating the various cards in the room
 * overview
 */
public enum ModuleType {

    /**
     * Declaration order is the order values() returns; reordering constants changes any ordering
     * derived from values().
     */
    LIGHTS(R.string.card_title_lighting),
    BLINDS(R.string.card_title_blinds),
    VARIOUS(R.string.card_title_others),
    HEATER(R.string.card_title_heater);

    /**
     * String resource id used as the card's display title, not literal text.
     */
    @StringRes
    private final int mName;

    ModuleType(@StringRes final int name) {
        mName = name;
    }

    @StringRes
    public int getName() {
        return mName;
    }
}
