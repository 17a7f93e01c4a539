// Stand-in for the client library's interface of the same name.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Date;

/**
 * Sunrise and sunset at the installation.
 */
public abstract class AstroCalendar {

    /**
     * The first sunrise after the date when afterDate is true, else the sunrise on the date's day;
     * null when the sun does not rise in the days looked at.
     */
    @Nullable
    public abstract Date getNextSunrise(@NonNull Date date, boolean afterDate);

    @Nullable
    public abstract Date getNextSunset(@NonNull Date date, boolean afterDate);

    @NonNull
    public static AstroCalendar create() {
        return new AstroCalendarImpl();
    }
}
