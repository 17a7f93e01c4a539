// Stand-in for the client library's record of the same name.
package net.grandcentrix.libenet;

/**
 * Immutable time of day at which a timer fires.
 */
public final class TriggerTime {
    final int mHour;
    final int mMinute;

    public TriggerTime(int hour, int minute) {
        mHour = hour;
        mMinute = minute;
    }

    public int getHour() {
        return mHour;
    }

    public int getMinute() {
        return mMinute;
    }

    @Override
    public String toString() {
        return "TriggerTime{" + "mHour=" + mHour + "," + "mMinute=" + mMinute + "}";
    }
}
