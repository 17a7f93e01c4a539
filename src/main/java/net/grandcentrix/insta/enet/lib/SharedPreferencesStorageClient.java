/*
 * Backs libenet's SecureStorageClient with a private SharedPreferences file, storing each value as
 * a string under its key.
 */
package net.grandcentrix.insta.enet.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import net.grandcentrix.libenet.SecureStorageClient;

public class SharedPreferencesStorageClient extends SecureStorageClient {

    private static final String SHARED_PREFS_NAME = "libenet_storage";

    @NonNull
    private final SharedPreferences mPrefs;

    public SharedPreferencesStorageClient(final Context context) {
        mPrefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void deleteSecureValueForKey(@NonNull final String key) {
        // apply() writes asynchronously, so a read right after sees the new state from memory
        // while the disk write may still be pending.
        mPrefs.edit().remove(key).apply();
    }

    @NonNull
    @Override
    public String getSecureValueForKey(@NonNull final String key) {
        // A missing key yields an empty string rather than null.
        return mPrefs.getString(key, "");
    }

    @Override
    public void setSecureValueForKey(@NonNull final String key, @NonNull final String value) {
        mPrefs.edit().putString(key, value).apply();
    }
}
