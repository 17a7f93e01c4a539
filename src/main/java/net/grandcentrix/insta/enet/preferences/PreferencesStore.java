/*
 * Declares a key/value store for boolean, int and String values. Each apply method pairs with a
 * getter that takes a default. The store also offers a boolean observable and a reset of
 * everything stored.
 */
package net.grandcentrix.insta.enet.preferences;

import io.reactivex.Observable;

/**
 * A simple wrapper for storing straightforward (key/value) preference data.
 */
public interface PreferencesStore {

    void applyPreference(String key, boolean value);

    void applyPreference(String key, int value);

    void applyPreference(String key, String value);

    boolean getPreference(String key, boolean defaultValue);

    int getPreference(String key, int defaultValue);

    String getPreference(String key, String defaultValue);

    Observable<Boolean> observePreference(String key, boolean defaultValue);

    void resetPreferences();
}
