// Stand-in: sunrise and sunset from the NOAA general solar position formulas, for the fixed
// location of the installation. No network.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class AstroCalendarImpl extends AstroCalendar {

    // The installation's location (degrees; east positive).
    static final double LATITUDE = 51.22;
    static final double LONGITUDE = 7.63;

    @Nullable
    @Override
    public Date getNextSunrise(@NonNull Date date, boolean afterDate) {
        return next(date, afterDate, true);
    }

    @Nullable
    @Override
    public Date getNextSunset(@NonNull Date date, boolean afterDate) {
        return next(date, afterDate, false);
    }

    @Nullable
    private static Date next(Date date, boolean afterDate, boolean sunrise) {
        final Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_YEAR, -1);
        // Yesterday's UTC day can hold today's local event; a polar day or night has none.
        for (int i = 0; i < 5; i++) {
            final Double minutes = eventMinutes(day.get(Calendar.DAY_OF_YEAR), sunrise);
            if (minutes != null) {
                final Date event = new Date(day.getTimeInMillis() + Math.round(minutes * 60000));
                if (afterDate ? event.after(date) : !event.before(startOfLocalDay(date))) {
                    return event;
                }
            }
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return null;
    }

    private static Date startOfLocalDay(Date date) {
        final Calendar local = Calendar.getInstance();
        local.setTime(date);
        local.set(Calendar.HOUR_OF_DAY, 0);
        local.set(Calendar.MINUTE, 0);
        local.set(Calendar.SECOND, 0);
        local.set(Calendar.MILLISECOND, 0);
        return local.getTime();
    }

    /**
     * Minutes after UTC midnight of the event on that day of the year, or null if there is none.
     */
    @Nullable
    private static Double eventMinutes(int dayOfYear, boolean sunrise) {
        final double gamma = 2 * Math.PI / 365 * (dayOfYear - 1);
        final double equationOfTime = 229.18 * (0.000075 + 0.001868 * Math.cos(gamma)
                - 0.032077 * Math.sin(gamma) - 0.014615 * Math.cos(2 * gamma)
                - 0.040849 * Math.sin(2 * gamma));
        final double declination = 0.006918 - 0.399912 * Math.cos(gamma) + 0.070257 * Math.sin(gamma)
                - 0.006758 * Math.cos(2 * gamma) + 0.000907 * Math.sin(2 * gamma)
                - 0.002697 * Math.cos(3 * gamma) + 0.00148 * Math.sin(3 * gamma);
        final double latitude = Math.toRadians(LATITUDE);
        final double cosHourAngle = Math.cos(Math.toRadians(90.833))
                / (Math.cos(latitude) * Math.cos(declination))
                - Math.tan(latitude) * Math.tan(declination);
        if (cosHourAngle < -1 || cosHourAngle > 1) {
            return null;
        }
        final double hourAngle = Math.toDegrees(Math.acos(cosHourAngle));
        return 720 - 4 * (LONGITUDE + (sunrise ? hourAngle : -hourAngle)) - equationOfTime;
    }
}
