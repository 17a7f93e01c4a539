// Stand-in for the client library's record Event (its native core is not available).
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

/**
 * A change on the server: its kind and the uid of the changed object. Immutable value.
 */
public final class Event {
    /*package*/ final EventType mType;

    /*package*/ final String mUid;

    public Event(@NonNull EventType type, @NonNull String uid) {
        this.mType = type;
        this.mUid = uid;
    }

    @NonNull
    public EventType getType() {
        return mType;
    }

    @NonNull
    public String getUid() {
        return mUid;
    }

    @Override
    public String toString() {
        return "Event{" +
                "mType=" + mType + "," +
                "mUid=" + mUid +
                "}";
    }
}
