// Stand-in for the client library's record EnetTimezone (its native core is not available).
package net.grandcentrix.libenet;

/**
 * The server's time zone as a whole-hour offset from UTC. Immutable value.
 */
public final class EnetTimezone {
    /*package*/ final int mHourOffset;

    public EnetTimezone(int hourOffset) {
        this.mHourOffset = hourOffset;
    }

    public int getHourOffset() {
        return mHourOffset;
    }

    @Override
    public String toString() {
        return "EnetTimezone{" +
                "mHourOffset=" + mHourOffset +
                "}";
    }
}
