// Stand-in for the client library's callback EventListenerClient (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * Implemented by the app; the library pushes every server change to it, on any thread.
 */
public abstract class EventListenerClient {

    public abstract void pushEvent(@NonNull Event event);
}
