/*
 * Wraps a library TriggerTime, exposing hour and minute with value equality and a Date view.
 */
package net.grandcentrix.insta.enet.model;

import java.util.Calendar;
import java.util.Date;

import net.grandcentrix.libenet.TriggerTime;

public class EnetTriggerTime {

    private final TriggerTime mTriggerTime;

    public EnetTriggerTime(final int hour, final int minute) {
        this(new TriggerTime(hour, minute));
    }

    public EnetTriggerTime(final TriggerTime triggerTime) {
        mTriggerTime = triggerTime;
    }

    public Date asDate() {
        Calendar calendar = Calendar.getInstance();
        //noinspection MagicConstant
        calendar.set(0, 0, 0, getHour(), getMinute(), 0);
        return calendar.getTime();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof EnetTriggerTime)) return false;

        EnetTriggerTime that = (EnetTriggerTime) o;

        return getHour() == that.getHour() && getMinute() == that.getMinute();
    }

    /**
     * Overload for comparing directly with an unwrapped TriggerTime; it does not override
     * equals(Object).
     */
    public boolean equals(final TriggerTime that) {
        return getHour() == that.getHour()
                    && getMinute() == that.getMinute();
    }

    public int getHour() {
        return mTriggerTime.getHour();
    }

    public int getMinute() {
        return mTriggerTime.getMinute();
    }

    public TriggerTime getWrappedTriggerTime() {
        return mTriggerTime;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: 7:30 hashes to 31*7+30 = 247.
        return 31 * getHour() + getMinute();
    }

}
