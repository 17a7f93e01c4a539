/*
 * Fails fast when code meant only for the main thread runs elsewhere, by comparing the calling
 * thread's Looper with the main one; a thread without a Looper fails too, since myLooper then
 * returns null.
 */
package net.grandcentrix.insta.enet.util;

import android.os.Looper;

public final class UiThreadUtil {

    private UiThreadUtil() {
    }

    /**
     * @throws IllegalStateException when not called on the main thread
     */
    public static void checkUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName());
        }
    }
}
