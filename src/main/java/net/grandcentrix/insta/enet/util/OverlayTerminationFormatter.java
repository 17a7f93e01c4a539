/*
 * Renders a heater's state as a line of text: the mode name, followed by how its overlay ends once
 * a condition applies. The injected short time format gets the server time zone in the
 * constructor, so timer end times are shown in that zone. getOverlayString decides whether a
 * condition is shown, and the private helpers resolve mode and condition strings from resources.
 */
package net.grandcentrix.insta.enet.util;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.di.ServerTimeZone;
import net.grandcentrix.insta.enet.di.ShortTimeFormat;
import net.grandcentrix.libenet.HeaterMode;
import net.grandcentrix.libenet.OverlayTerminationMode;

public class OverlayTerminationFormatter {

    private final Context mContext;

    @ShortTimeFormat
    private final DateFormat mTimeFormat;

    @Inject
    OverlayTerminationFormatter(final Context context, @ServerTimeZone final TimeZone timeZone, @ShortTimeFormat final DateFormat timeFormat) {
        mContext = context;
        mTimeFormat = timeFormat;
        // The passed DateFormat object itself is changed, so its time zone also applies to any
        // other holder of that same instance.
        mTimeFormat.setTimeZone(timeZone);
    }

    public String getOverlayString(final HeaterMode heaterMode, final OverlayTerminationMode terminationMode, final Date timerDate) {
        // Automatic mode shows only its name, without any condition.
        if (heaterMode == HeaterMode.AUTOMATIC) {
            return getMode(mContext, heaterMode);
        }

        // A timer without an end date cannot be shown, so only the mode name is returned.
        if (terminationMode == OverlayTerminationMode.TIMER && timerDate == null) {
            return getMode(mContext, heaterMode);
        }

        // Joins mode and condition as "mode - condition", such as the manual mode name followed by
        // the manual option text.
        return String.format(Locale.getDefault(), "%s - %s", getMode(mContext, heaterMode), getCondition(mContext, terminationMode, timerDate));
    }

    private String getCondition(final Context context, final OverlayTerminationMode terminationMode, final Date timerDate) {
        switch (terminationMode) {
            case MANUAL:
                return context.getString(R.string.dialog_heater_option_manual);
            case AUTOMATIC:
                return context.getString(R.string.dialog_heater_option_automatic);
            case TIMER:
                // Formats in two steps: the timer option template is filled with the time-value
                // string, and the result then serves as the format for the end time in the server
                // zone.
                return String.format(Locale.getDefault(), context.getString(R.string.dialog_heater_option_timer, context.getString(R.string.timer_property_time_value)), mTimeFormat.format(timerDate));
        }
        return "";
    }

    private String getMode(final Context context, final HeaterMode heaterMode) {
        switch (heaterMode) {
            case OFF:
                return context.getString(R.string.heater_mode_off);
            case MANUAL:
                return context.getString(R.string.heater_mode_manual);
            case AUTOMATIC:
                return context.getString(R.string.heater_mode_automatic);
        }
        // Modes not listed give an empty name.
        return "";
    }
}
