/*
 * Reads, writes and observes one boolean setting, whether status icons are shown, through an
 * injected PreferencesStore. The getter, setter and observable all use the same key. The getter
 * and observable also share the same default, so a store with nothing saved reads back as true
 * everywhere.
 */
package net.grandcentrix.insta.enet.preferences;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * An easy to use way to read / write the shared preferences.
 */
public class BuildingOverviewPreferences {

    private static final String PREF_STATUS_ICONS_VISIBILITY = "bop_status_icons_visibility";

    private static final boolean DEFAULT_VALUE_PREF_STATUS_ICONS_VISIBILITY = true;


    private final PreferencesStore mPreferencesStore;

    @Inject
    public BuildingOverviewPreferences(PreferencesStore store) {
        mPreferencesStore = store;
    }

    public boolean getStatusIconsVisibility() {
        return mPreferencesStore.getPreference(PREF_STATUS_ICONS_VISIBILITY,
                DEFAULT_VALUE_PREF_STATUS_ICONS_VISIBILITY);
    }

    /**
     * Writes under the key that the getter and observeStatusIconsVisibility read, so both pick up
     * the new value.
     */
    public void setStatusIconsVisibility(boolean value) {
        mPreferencesStore.applyPreference(PREF_STATUS_ICONS_VISIBILITY, value);
    }

    public Observable<Boolean> observeStatusIconsVisibility() {
        return mPreferencesStore.observePreference(PREF_STATUS_ICONS_VISIBILITY,
                DEFAULT_VALUE_PREF_STATUS_ICONS_VISIBILITY);
    }
}
