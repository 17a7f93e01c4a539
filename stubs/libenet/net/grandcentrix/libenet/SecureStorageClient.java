// Stand-in for the client library's callback SecureStorageClient (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Implemented by the app; the library keeps its connections and credentials in it.
 */
public abstract class SecureStorageClient {

    public abstract void setSecureValueForKey(@NonNull String key, @NonNull String value);

    /**
     * @return the stored value, or an empty string if there is none
     */
    @NonNull
    public abstract String getSecureValueForKey(@NonNull String key);

    public abstract void deleteSecureValueForKey(@NonNull String key);
}
