// Stand-in for the client library's callback ErrorListenerClient (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Implemented by the app; the library reports errors to it, on any thread.
 */
public abstract class ErrorListenerClient {

    public abstract void pushError(@NonNull Error error);

    /**
     * Asks the app to find the server with the given serial again. May block.
     *
     * @return the server's new address, or null if it was not found
     */
    @Nullable
    public abstract String pushServerNotFound(@NonNull String serialOfServer);
}
