/*
 * Implements PreferencesStore on one Android SharedPreferences file, opened once in the
 * constructor in private mode. Writes use edit() and apply(), which update the in-memory values at
 * once and save to disk in the background. Reads return the given default when the key is absent.
 * The injectable constructor always uses the fixed file name, while the second constructor opens a
 * file the caller names.
 */
package net.grandcentrix.insta.enet.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SharedPreferencesStore implements PreferencesStore {

    private static final String PREFERENCES_NAME = "insta_preferences";

    private final SharedPreferences mSharedPreferences;

    @Inject
    public SharedPreferencesStore(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferencesStore(Context context, String name) {
        mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public void applyPreference(String key, boolean value) {
        mSharedPreferences.edit()
                .putBoolean(key, value)
                .apply();
    }

    @Override
    public void applyPreference(String key, int value) {
        mSharedPreferences.edit()
                .putInt(key, value)
                .apply();
    }

    @Override
    public void applyPreference(String key, String value) {
        mSharedPreferences.edit()
                .putString(key, value)
                .apply();
    }

    @Override
    public boolean getPreference(String key, boolean defValue) {
        // SharedPreferences throws ClassCastException when the key holds a different type, for
        // example an int stored earlier under the same key.
        return mSharedPreferences.getBoolean(key, defValue);
    }

    @Override
    public int getPreference(String key, int defValue) {
        return mSharedPreferences.getInt(key, defValue);
    }

    @Override
    public String getPreference(String key, String defValue) {
        return mSharedPreferences.getString(key, defValue);
    }

    @Override
    public Observable<Boolean> observePreference(String key, boolean defValue) {
        // RxSharedPreferences emits the current value (or defValue if unset) on subscribe, then
        // again on each change to the key. distinctUntilChanged drops repeats of the previous
        // value, so writing true twice emits once.
        RxSharedPreferences rxPreferences = RxSharedPreferences.create(mSharedPreferences);
        Preference<Boolean> preference = rxPreferences.getBoolean(key, defValue);
        return preference.asObservable().distinctUntilChanged();
    }

    @Override
    public void resetPreferences() {
        // Removes every key in this file, so later reads in this class fall back to their
        // defaults.
        mSharedPreferences.edit()
                .clear()
                .apply();
    }
}
