package net.grandcentrix.insta.enet.model;

import android.support.annotation.Nullable;

import java.util.Date;

import net.grandcentrix.libenet.AstroCalendar;

/**
 * Each instance wraps its own AstroCalendar, created in the constructor.
 */
public class EnetAstroCalendar {

    private final AstroCalendar mAstroCalendar;

    public EnetAstroCalendar() {
        mAstroCalendar = AstroCalendar.create();
    }

    /**
     * Get the next sunset/sunrise as a {@link Date}.
     *
     * @param mode the kind of astro event to get the next time for; only {@link EnetAstroMode#SUNRISE}
     *             and {@link EnetAstroMode#SUNSET} make sense here
     * @param date reference date
     * @return the next time for a sunset/sunrise after the provided date; {@code null} for
     * irrelevant modes
     */
    @Nullable
    public Date getAstroForecast(EnetAstroMode mode, Date date) {
        switch (mode) {
            case SUNRISE:
                // true is passed through to the calendar unchanged for both sunrise and sunset.
                return mAstroCalendar.getNextSunrise(date, true);
            case SUNSET:
                return mAstroCalendar.getNextSunset(date, true);
            default:
                // other modes have no forecast date
                return null;
        }
    }
}
