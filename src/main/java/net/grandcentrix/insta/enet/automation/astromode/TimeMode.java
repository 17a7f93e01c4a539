/*
 * The two ways a timer's time can be set, each carrying the string resource used as its title in
 * the mode spinner.
 */
package net.grandcentrix.insta.enet.automation.astromode;

import android.support.annotation.StringRes;

import net.grandcentrix.insta.enet.R;

enum TimeMode {

    TRIGGER_TIME(R.string.astromode_spinner_time),

    ASTRO_MODE(R.string.astromode_spinner_sunposition);

    @StringRes
    private final int mTitleResId;

    TimeMode(@StringRes int titleResId) {
        mTitleResId = titleResId;
    }

    @StringRes
    public int getTitleResId() {
        return mTitleResId;
    }
}
